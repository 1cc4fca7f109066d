/*
 * Binds the traffic_activity_enjoy_health_view layout, which has just a close ImageView and an
 * EnjoyHealthView, to typed fields. inflate creates the root without letting the inflater attach
 * it, adds it to the parent if asked, then calls bind. bind resolves closeButton and then
 * healthView, and throws a NullPointerException naming the first one that is missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthView;
import unnamed.StringDecoder;

public final class TrafficActivityEnjoyHealthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The lookup in bind succeeds only if the view under this id is an EnjoyHealthView or a
   * subclass; any other type throws ClassCastException.
   */
  @NonNull
  public final EnjoyHealthView healthView;

  private TrafficActivityEnjoyHealthViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull EnjoyHealthView healthView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.healthView = healthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_activity_enjoy_health_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // closeButton is checked first, so when both ids are absent only closeButton appears in the
      // exception.
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.healthView;
      EnjoyHealthView healthView = rootView.findViewById(id);
      if (healthView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because this cast is not checked.
      return new TrafficActivityEnjoyHealthViewBinding((LinearLayout) rootView, closeButton, healthView);
    }
    // The message is built from the id left by the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
