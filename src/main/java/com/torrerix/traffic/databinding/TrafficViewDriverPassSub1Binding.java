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

public final class TrafficViewDriverPassSub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvPassDate;

  @NonNull
  public final TextView tvContestDate;

  private TrafficViewDriverPassSub1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvPassDate, @NonNull TextView tvContestDate) {
    this.root = rootView;
    this.ivHeader = ivHeader;
    this.tvPassDate = tvPassDate;
    this.tvContestDate = tvContestDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvPassDate;
      TextView tvPassDate = rootView.findViewById(id);
      if (tvPassDate == null) {
        break missingId;
      }

      id = R.id.tvContestDate;
      TextView tvContestDate = rootView.findViewById(id);
      if (tvContestDate == null) {
        break missingId;
      }

      return new TrafficViewDriverPassSub1Binding((LinearLayout) rootView, ivHeader, tvPassDate, tvContestDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
