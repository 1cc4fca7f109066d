/*
 * Inflates the traffic_view_driver_pass_subs resource and binds eight views under its root
 * LinearLayout. These are a header ImageView, title and time TextViews, a score EditText, and two
 * pairs made of a View and a TextView. inflate builds the tree and passes its root to bind. bind
 * finds the views by id in field order and builds the binding only when all are present, otherwise
 * it throws with the first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverPassSubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTestTime;

  /**
   * etScore is typed as EditText, so the view with this id in the layout must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText etScore;

  /**
   * viewPass and viewFail are plain View fields. Only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewPass;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final View viewFail;

  @NonNull
  public final TextView tvFail;

  /**
   * The constructor is private, so only bind creates instances, and all eight children have been
   * checked for null.
   */
  private TrafficViewDriverPassSubsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvSubjectTitle, @NonNull TextView tvTestTime, @NonNull EditText etScore, @NonNull View viewPass, @NonNull TextView tvPass, @NonNull View viewFail, @NonNull TextView tvFail) {
    this.root = rootView;
    this.ivHeader = ivHeader;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTestTime = tvTestTime;
    this.etScore = etScore;
    this.viewPass = viewPass;
    this.tvPass = tvPass;
    this.viewFail = viewFail;
    this.tvFail = tvFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root, not the parent, goes to bind. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before every lookup. For example, if etScore is missing, the three earlier
    // views are found, id is R.id.etScore, and the block is left there.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvTestTime;
      TextView tvTestTime = rootView.findViewById(id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.etScore;
      EditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.viewPass;
      View viewPass = rootView.findViewById(id);
      if (viewPass == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.viewFail;
      View viewFail = rootView.findViewById(id);
      if (viewFail == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new TrafficViewDriverPassSubsBinding((LinearLayout) rootView, ivHeader, tvSubjectTitle, tvTestTime, etScore, viewPass, tvPass, viewFail, tvFail);
    }
    // Reached only when a lookup returned null. The stored id is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
