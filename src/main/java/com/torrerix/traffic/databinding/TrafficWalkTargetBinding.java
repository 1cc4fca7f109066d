/*
 * Gives typed access to the traffic_walk_target layout: a FrameLayout root and nineteen views
 * within it, namely three ImageViews, a Switch, three LinearLayouts and twelve TextViews. Both
 * inflate overloads create the layout and hand its root to bind, the only caller of the private
 * constructor. bind finds the ids in a fixed order and throws on the first one absent, and none of
 * the nineteen views is optional.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficWalkTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * imgBg, ivBackTarget and ivClose are the first three lookups, so a missing one of these stops
   * bind before any TextView is searched.
   */
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivBackTarget;

  @NonNull
  public final ImageView ivClose;

  /**
   * The twelve TextViews come in four runs of three ids, each with a minus field, a middle field
   * and an add field, and bind looks up each run side by side.
   */
  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAdd;

  /**
   * Declared as android.widget.Switch, so the view with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swCus;

  /**
   * glCus, clRound and clV are all declared as LinearLayout, so each of those ids must carry that
   * class or a subclass in the layout.
   */
  @NonNull
  public final LinearLayout glCus;

  @NonNull
  public final TextView tvMinusDur;

  @NonNull
  public final TextView tvInter;

  @NonNull
  public final TextView tvAddDur;

  @NonNull
  public final LinearLayout clRound;

  @NonNull
  public final TextView tvMinusCcc;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvAddCcc;

  @NonNull
  public final LinearLayout clV;

  @NonNull
  public final TextView tvMinusCiji;

  @NonNull
  public final TextView tvCiji;

  @NonNull
  public final TextView tvAddCiji;

  /**
   * Stores the nineteen views in the order bind finds them and does no checks of its own, relying
   * on bind's.
   */
  private TrafficWalkTargetBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg, @NonNull ImageView ivBackTarget, @NonNull ImageView ivClose, @NonNull TextView tvMinus, @NonNull TextView tvTime, @NonNull TextView tvAdd, @NonNull Switch swCus, @NonNull LinearLayout glCus, @NonNull TextView tvMinusDur, @NonNull TextView tvInter, @NonNull TextView tvAddDur, @NonNull LinearLayout clRound, @NonNull TextView tvMinusCcc, @NonNull TextView tvCc, @NonNull TextView tvAddCcc, @NonNull LinearLayout clV, @NonNull TextView tvMinusCiji, @NonNull TextView tvCiji, @NonNull TextView tvAddCiji) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.ivBackTarget = ivBackTarget;
    this.ivClose = ivClose;
    this.tvMinus = tvMinus;
    this.tvTime = tvTime;
    this.tvAdd = tvAdd;
    this.swCus = swCus;
    this.glCus = glCus;
    this.tvMinusDur = tvMinusDur;
    this.tvInter = tvInter;
    this.tvAddDur = tvAddDur;
    this.clRound = clRound;
    this.tvMinusCcc = tvMinusCcc;
    this.tvCc = tvCc;
    this.tvAddCcc = tvAddCcc;
    this.clV = clV;
    this.tvMinusCiji = tvMinusCiji;
    this.tvCiji = tvCiji;
    this.tvAddCiji = tvAddCiji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the addView below attaches only when asked, and the params
    // built from parent stay on the root.
    View root = inflater.inflate(R.layout.traffic_walk_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id on the view just missed. Example:
    // if tvCc is absent, thirteen lookups succeed first, id is R.id.tvCc at the break, and the
    // five views after it, from tvAddCcc to tvAddCiji, are never searched.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ivBackTarget;
      ImageView ivBackTarget = rootView.findViewById(id);
      if (ivBackTarget == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.swCus;
      Switch swCus = rootView.findViewById(id);
      if (swCus == null) {
        break missingId;
      }

      id = R.id.glCus;
      LinearLayout glCus = rootView.findViewById(id);
      if (glCus == null) {
        break missingId;
      }

      id = R.id.tvMinusDur;
      TextView tvMinusDur = rootView.findViewById(id);
      if (tvMinusDur == null) {
        break missingId;
      }

      id = R.id.tvInter;
      TextView tvInter = rootView.findViewById(id);
      if (tvInter == null) {
        break missingId;
      }

      id = R.id.tvAddDur;
      TextView tvAddDur = rootView.findViewById(id);
      if (tvAddDur == null) {
        break missingId;
      }

      id = R.id.clRound;
      LinearLayout clRound = rootView.findViewById(id);
      if (clRound == null) {
        break missingId;
      }

      id = R.id.tvMinusCcc;
      TextView tvMinusCcc = rootView.findViewById(id);
      if (tvMinusCcc == null) {
        break missingId;
      }

      id = R.id.tvCc;
      TextView tvCc = rootView.findViewById(id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tvAddCcc;
      TextView tvAddCcc = rootView.findViewById(id);
      if (tvAddCcc == null) {
        break missingId;
      }

      id = R.id.clV;
      LinearLayout clV = rootView.findViewById(id);
      if (clV == null) {
        break missingId;
      }

      id = R.id.tvMinusCiji;
      TextView tvMinusCiji = rootView.findViewById(id);
      if (tvMinusCiji == null) {
        break missingId;
      }

      id = R.id.tvCiji;
      TextView tvCiji = rootView.findViewById(id);
      if (tvCiji == null) {
        break missingId;
      }

      id = R.id.tvAddCiji;
      TextView tvAddCiji = rootView.findViewById(id);
      if (tvAddCiji == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all nineteen lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new TrafficWalkTargetBinding((FrameLayout) rootView, imgBg, ivBackTarget, ivClose, tvMinus, tvTime, tvAdd, swCus, glCus, tvMinusDur, tvInter, tvAddDur, clRound, tvMinusCcc, tvCc, tvAddCcc, clV, tvMinusCiji, tvCiji, tvAddCiji);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which forms the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
