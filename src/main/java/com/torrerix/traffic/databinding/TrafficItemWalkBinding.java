/*
 * Holds typed references for the traffic_item_walk layout: five text views and the itemWalkClose
 * image. Inflation goes through bind, which looks up each id in a fixed order and constructs the
 * binding only when all are present. A single missing view turns the whole bind into a
 * NullPointerException carrying that view's resource name.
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

public final class TrafficItemWalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvWalkStatus;

  @NonNull
  public final TextView tvWalkDesc;

  @NonNull
  public final ImageView itemWalkClose;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private TrafficItemWalkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvCalorie, @NonNull TextView tvWalkStatus, @NonNull TextView tvWalkDesc, @NonNull ImageView itemWalkClose) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvCalorie = tvCalorie;
    this.tvWalkStatus = tvWalkStatus;
    this.tvWalkDesc = tvWalkDesc;
    this.itemWalkClose = itemWalkClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The optional parent only determines layout params, and addView
    // below handles attachment when requested.
    View root = inflater.inflate(R.layout.traffic_item_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemWalkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvCalorie;
      TextView tvCalorie = rootView.findViewById(id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tvWalkStatus;
      TextView tvWalkStatus = rootView.findViewById(id);
      if (tvWalkStatus == null) {
        break missingId;
      }

      id = R.id.tvWalkDesc;
      TextView tvWalkDesc = rootView.findViewById(id);
      if (tvWalkDesc == null) {
        break missingId;
      }

      // The field itemWalkClose is filled from the id itemWalk_close. Renaming either in the
      // layout breaks this lookup and reports the missing id.
      id = R.id.itemWalk_close;
      ImageView itemWalkClose = rootView.findViewById(id);
      if (itemWalkClose == null) {
        break missingId;
      }

      // All six children are found at this point. A root that is not a LinearLayout fails the
      // cast.
      return new TrafficItemWalkBinding((LinearLayout) rootView, tvDate, tvTime, tvCalorie, tvWalkStatus, tvWalkDesc, itemWalkClose);
    }
    // getResourceName gives the readable form of the id, which is appended after the
    // StringDecoder.decode text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
