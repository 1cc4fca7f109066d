/*
 * Wraps the traffic_fragment_driver_exercise_page_option layout, exposing its root LinearLayout,
 * an ivOption ImageView and a tvOption TextView. bind finds both children by id, ivOption first.
 * It then returns a fully populated binding or throws naming the absent id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverExercisePageOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvOption;

  /**
   * All arguments have already passed the null checks in bind.
   */
  private TrafficFragmentDriverExercisePageOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOption, @NonNull TextView tvOption) {
    this.root = rootView;
    this.ivOption = ivOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverExercisePageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when the caller attaches getRoot itself; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverExercisePageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is only a source of layout params. It becomes the view's parent only through
    // addView below.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverExercisePageOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // If ivOption is missing, the method fails at once and tvOption is never searched for.
      id = R.id.ivOption;
      ImageView ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      return new TrafficFragmentDriverExercisePageOptionBinding((LinearLayout) rootView, ivOption, tvOption);
    }
    // getResourceName converts id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
