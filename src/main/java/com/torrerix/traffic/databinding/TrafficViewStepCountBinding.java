/*
 * Binds the twelve named children of the traffic_view_step_count layout to final fields, with a
 * RoundConstraintLayout root. The flow is inflate, which builds the tree from the layout, then
 * bind, which resolves every id in a fixed order. Only when all twelve views are found does bind
 * call the private constructor. A missing view stops the lookups and raises a NullPointerException
 * with its resource name. Callers reach the tree through getRoot and the public fields, which stay
 * the same for the life of the object.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewStepCountBinding implements ViewBinding {
  /**
   * The root is stored as RoundConstraintLayout, the type bind casts to, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView stepCountCalorie;

  @NonNull
  public final TextView stepCountCalorieTv;

  @NonNull
  public final TextView stepCountCount;

  @NonNull
  public final TextView stepCountDate;

  @NonNull
  public final TextView stepCountIv;

  @NonNull
  public final TextView stepCountMileTv;

  @NonNull
  public final CircleProgressView stepCountProgress;

  @NonNull
  public final RoundTextView stepCountSetPlan;

  @NonNull
  public final TextView stepCountTarget;

  @NonNull
  public final TextView stepCountTime;

  @NonNull
  public final TextView stepCountTimeTv;

  @NonNull
  public final TextView stepCountTv;

  /**
   * Stores the views in the order bind found them; the parameter order must match the call in
   * bind, where almost all arguments are TextView and swapping two would still compile.
   */
  private TrafficViewStepCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView stepCountCalorie, @NonNull TextView stepCountCalorieTv,
      @NonNull TextView stepCountCount, @NonNull TextView stepCountDate,
      @NonNull TextView stepCountIv, @NonNull TextView stepCountMileTv,
      @NonNull CircleProgressView stepCountProgress, @NonNull RoundTextView stepCountSetPlan,
      @NonNull TextView stepCountTarget, @NonNull TextView stepCountTime,
      @NonNull TextView stepCountTimeTv, @NonNull TextView stepCountTv) {
    this.rootView = rootView;
    this.stepCountCalorie = stepCountCalorie;
    this.stepCountCalorieTv = stepCountCalorieTv;
    this.stepCountCount = stepCountCount;
    this.stepCountDate = stepCountDate;
    this.stepCountIv = stepCountIv;
    this.stepCountMileTv = stepCountMileTv;
    this.stepCountProgress = stepCountProgress;
    this.stepCountSetPlan = stepCountSetPlan;
    this.stepCountTarget = stepCountTarget;
    this.stepCountTime = stepCountTime;
    this.stepCountTimeTv = stepCountTimeTv;
    this.stepCountTv = stepCountTv;
  }

  /**
   * Hands back the RoundConstraintLayout root, the view to add to a parent when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; attaching, if asked, follows as
    // a separate addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.traffic_view_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The twelve lookups follow field order. If stepCount_date and stepCount_target are both
      // missing, the first three pass, the fourth breaks, and only stepCount_date is named.
      id = R.id.stepCount_calorie;
      TextView stepCountCalorie = rootView.findViewById(id);
      if (stepCountCalorie == null) {
        break missingId;
      }

      id = R.id.stepCount_calorieTv;
      TextView stepCountCalorieTv = rootView.findViewById(id);
      if (stepCountCalorieTv == null) {
        break missingId;
      }

      id = R.id.stepCount_count;
      TextView stepCountCount = rootView.findViewById(id);
      if (stepCountCount == null) {
        break missingId;
      }

      id = R.id.stepCount_date;
      TextView stepCountDate = rootView.findViewById(id);
      if (stepCountDate == null) {
        break missingId;
      }

      id = R.id.stepCount_iv;
      TextView stepCountIv = rootView.findViewById(id);
      if (stepCountIv == null) {
        break missingId;
      }

      id = R.id.stepCount_mileTv;
      TextView stepCountMileTv = rootView.findViewById(id);
      if (stepCountMileTv == null) {
        break missingId;
      }

      // A view with this id that is not a CircleProgressView throws ClassCastException here
      // instead of taking the missing-view path.
      id = R.id.stepCount_progress;
      CircleProgressView stepCountProgress = rootView.findViewById(id);
      if (stepCountProgress == null) {
        break missingId;
      }

      id = R.id.stepCount_setPlan;
      RoundTextView stepCountSetPlan = rootView.findViewById(id);
      if (stepCountSetPlan == null) {
        break missingId;
      }

      id = R.id.stepCount_target;
      TextView stepCountTarget = rootView.findViewById(id);
      if (stepCountTarget == null) {
        break missingId;
      }

      id = R.id.stepCount_time;
      TextView stepCountTime = rootView.findViewById(id);
      if (stepCountTime == null) {
        break missingId;
      }

      id = R.id.stepCount_timeTv;
      TextView stepCountTimeTv = rootView.findViewById(id);
      if (stepCountTimeTv == null) {
        break missingId;
      }

      id = R.id.stepCount_tv;
      TextView stepCountTv = rootView.findViewById(id);
      if (stepCountTv == null) {
        break missingId;
      }

      // All twelve views exist at this point; the cast still fails with ClassCastException if the
      // root is not a RoundConstraintLayout.
      return new TrafficViewStepCountBinding((RoundConstraintLayout) rootView, stepCountCalorie,
          stepCountCalorieTv, stepCountCount, stepCountDate, stepCountIv, stepCountMileTv,
          stepCountProgress, stepCountSetPlan, stepCountTarget, stepCountTime, stepCountTimeTv,
          stepCountTv);
    }
    // id holds the last id tried, so getResourceName reports the view that failed, such as
    // package:id/stepCount_timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
