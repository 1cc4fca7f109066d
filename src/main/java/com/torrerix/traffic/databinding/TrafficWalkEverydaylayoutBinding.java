/*
 * Gives typed access to the traffic_walk_everydaylayout layout: a FrameLayout root and eleven
 * views within it, among them two LinearLayouts and a RoundProgressView. The inflate overloads
 * create the hierarchy and route it through bind, the only caller of the private constructor. bind
 * searches the ids one after another and throws on the first one not found, so every public field
 * of a returned binding is non-null. The final fields keep pointing at those same views for the
 * binding's life.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.RoundProgressView;
import unnamed.StringDecoder;

public final class TrafficWalkEverydaylayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout walkCard;

  /**
   * findViewById is generic, so the view with this id must be a RoundProgressView or a subclass;
   * any other class throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundProgressView roundView;

  @NonNull
  public final TextView stepCountText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView targetButton;

  /**
   * Visibility does not affect findViewById, so permissionLayout and permissionButton must exist
   * in the layout even while hidden.
   */
  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView permissionButton;

  private TrafficWalkEverydaylayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage, @NonNull LinearLayout walkCard, @NonNull RoundProgressView roundView, @NonNull TextView stepCountText, @NonNull TextView stepText, @NonNull TextView calorieText, @NonNull TextView heightText, @NonNull TextView timeText, @NonNull TextView targetButton, @NonNull LinearLayout permissionLayout, @NonNull TextView permissionButton) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.walkCard = walkCard;
    this.roundView = roundView;
    this.stepCountText = stepCountText;
    this.stepText = stepText;
    this.calorieText = calorieText;
    this.heightText = heightText;
    this.timeText = timeText;
    this.targetButton = targetButton;
    this.permissionLayout = permissionLayout;
    this.permissionButton = permissionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without a container to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does so only on request, and bind
    // runs on the root either way.
    View root = inflater.inflate(R.layout.traffic_walk_everydaylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id first, so a break leaves id on the view just found missing. Example: if
    // timeText is absent, the seven earlier lookups succeed, id is R.id.timeText at the break, and
    // targetButton, permissionLayout and permissionButton are never searched.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.walkCard;
      LinearLayout walkCard = rootView.findViewById(id);
      if (walkCard == null) {
        break missingId;
      }

      id = R.id.roundView;
      RoundProgressView roundView = rootView.findViewById(id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.stepCountText;
      TextView stepCountText = rootView.findViewById(id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.stepText;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.calorieText;
      TextView calorieText = rootView.findViewById(id);
      if (calorieText == null) {
        break missingId;
      }

      id = R.id.heightText;
      TextView heightText = rootView.findViewById(id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.targetButton;
      TextView targetButton = rootView.findViewById(id);
      if (targetButton == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionButton;
      TextView permissionButton = rootView.findViewById(id);
      if (permissionButton == null) {
        break missingId;
      }

      return new TrafficWalkEverydaylayoutBinding((FrameLayout) rootView, bgImage, walkCard, roundView, stepCountText, stepText, calorieText, heightText, timeText, targetButton, permissionLayout, permissionButton);
    }
    // Reached only through a break; the full resource name of id ends the NullPointerException's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
