/*
 * Inflates the traffic_view_driver_type_exam resource and binds eight views under its root
 * LinearLayout. These are a title TextView, six TextViews used as buttons and a RecyclerView.
 * inflate builds the tree and passes the root to bind. bind finds each view by id in declaration
 * order and returns a binding whose fields are all non-null, or throws naming the first id it
 * could not find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverTypeExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnOrderPractice;

  @NonNull
  public final TextView btnRandomPractice;

  @NonNull
  public final TextView btnSimulateExam;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView btnVoice;

  @NonNull
  public final TextView btnLight;

  @NonNull
  public final RecyclerView rvTips;

  /**
   * The constructor is private, so only bind creates instances, after null-checking each of the
   * eight children.
   */
  private TrafficViewDriverTypeExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView btnOrderPractice,
      @NonNull TextView btnRandomPractice,
      @NonNull TextView btnSimulateExam,
      @NonNull TextView btnRule,
      @NonNull TextView btnVoice,
      @NonNull TextView btnLight,
      @NonNull RecyclerView rvTips) {
    this.root = rootView;
    this.tvTitle = tvTitle;
    this.btnOrderPractice = btnOrderPractice;
    this.btnRandomPractice = btnRandomPractice;
    this.btnSimulateExam = btnSimulateExam;
    this.btnRule = btnRule;
    this.btnVoice = btnVoice;
    this.btnLight = btnLight;
    this.rvTips = rvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which bind requires.
    // Attaching is done separately and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_type_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order is tvTitle, the six buttons, then rvTips. id is set before each lookup, so a
    // layout missing btnVoice and rvTips reports btnVoice.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnOrderPractice;
      TextView btnOrderPractice = rootView.findViewById(id);
      if (btnOrderPractice == null) {
        break missingId;
      }

      id = R.id.btnRandomPractice;
      TextView btnRandomPractice = rootView.findViewById(id);
      if (btnRandomPractice == null) {
        break missingId;
      }

      id = R.id.btnSimulateExam;
      TextView btnSimulateExam = rootView.findViewById(id);
      if (btnSimulateExam == null) {
        break missingId;
      }

      id = R.id.btnRule;
      TextView btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      TextView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btnLight;
      TextView btnLight = rootView.findViewById(id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.rvTips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a LinearLayout.
      return new TrafficViewDriverTypeExamBinding((LinearLayout) rootView, tvTitle, btnOrderPractice, btnRandomPractice, btnSimulateExam, btnRule, btnVoice, btnLight, rvTips);
    }
    // Reached only after a break. The recorded id becomes its full resource name and ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
