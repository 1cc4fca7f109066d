/*
 * Binds one row of the traffic_view_enjoy_health_item layout: a LinearLayout root holding ivIcon,
 * tvFoodName and tvCar. The two inflate forms build the row and call bind. bind looks the three
 * ids up in order and throws on the first one missing, naming it. On success the returned holder
 * exposes the views as final fields.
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

public final class TrafficViewEnjoyHealthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvCar;

  private TrafficViewEnjoyHealthItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvFoodName, @NonNull TextView tvCar) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFoodName = tvFoodName;
    this.tvCar = tvCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true the row is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order ivIcon, tvFoodName, tvCar decides which id is reported when several are absent.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvFoodName;
      TextView tvFoodName = rootView.findViewById(id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      // The cast requires the row's root view to be a LinearLayout.
      return new TrafficViewEnjoyHealthItemBinding((LinearLayout) rootView, ivIcon, tvFoodName, tvCar);
    }
    // id is always assigned here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
