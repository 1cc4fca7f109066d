/*
 * Binds the traffic_view_enjoy_health_entry layout: a LinearLayout root with two ImageViews, a
 * CircleProgressView, two TextViews and three EnjoyHealthProgressViews. inflate builds the tree
 * and passes it to bind, which checks the ids in declaration order. It either returns a holder
 * whose public final fields point at those views or throws with the resource name of the first
 * missing id. The holder never looks views up again after construction.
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
import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;
import unnamed.StringDecoder;

public final class TrafficViewEnjoyHealthEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPreviousDay;

  @NonNull
  public final ImageView ivNextDay;

  /**
   * Typed CircleProgressView, so the arcProgress view in the layout must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressView arcProgress;

  @NonNull
  public final TextView tvCarRest;

  @NonNull
  public final TextView tvCarLimit;

  @NonNull
  public final EnjoyHealthProgressView progressC;

  @NonNull
  public final EnjoyHealthProgressView progressProtein;

  @NonNull
  public final EnjoyHealthProgressView progressFat;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private TrafficViewEnjoyHealthEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPreviousDay, @NonNull ImageView ivNextDay, @NonNull CircleProgressView arcProgress, @NonNull TextView tvCarRest, @NonNull TextView tvCarLimit, @NonNull EnjoyHealthProgressView progressC, @NonNull EnjoyHealthProgressView progressProtein, @NonNull EnjoyHealthProgressView progressFat) {
    this.rootView = rootView;
    this.btnPreviousDay = btnPreviousDay;
    this.ivNextDay = ivNextDay;
    this.arcProgress = arcProgress;
    this.tvCarRest = tvCarRest;
    this.tvCarLimit = tvCarLimit;
    this.progressC = progressC;
    this.progressProtein = progressProtein;
    this.progressFat = progressFat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the parent supply the root's
    // LayoutParams. Attaching, if requested, is done by addView below, and a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first id whose
    // findViewById returned null; later ids are never looked up.
    missingId: {
      id = R.id.btnPreviousDay;
      ImageView btnPreviousDay = rootView.findViewById(id);
      if (btnPreviousDay == null) {
        break missingId;
      }

      id = R.id.ivNextDay;
      ImageView ivNextDay = rootView.findViewById(id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.arcProgress;
      CircleProgressView arcProgress = rootView.findViewById(id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.tvCarRest;
      TextView tvCarRest = rootView.findViewById(id);
      if (tvCarRest == null) {
        break missingId;
      }

      id = R.id.tvCarLimit;
      TextView tvCarLimit = rootView.findViewById(id);
      if (tvCarLimit == null) {
        break missingId;
      }

      id = R.id.progressC;
      EnjoyHealthProgressView progressC = rootView.findViewById(id);
      if (progressC == null) {
        break missingId;
      }

      id = R.id.progressProtein;
      EnjoyHealthProgressView progressProtein = rootView.findViewById(id);
      if (progressProtein == null) {
        break missingId;
      }

      id = R.id.progressFat;
      EnjoyHealthProgressView progressFat = rootView.findViewById(id);
      if (progressFat == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TrafficViewEnjoyHealthEntryBinding((LinearLayout) rootView, btnPreviousDay, ivNextDay, arcProgress, tvCarRest, tvCarLimit, progressC, progressProtein, progressFat);
    }
    // Turns the numeric id into its full resource name, so the failure message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
