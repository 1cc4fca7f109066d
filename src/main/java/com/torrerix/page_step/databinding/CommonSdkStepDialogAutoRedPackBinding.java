/*
 * Wraps an inflated LinearLayout tree holding a red-packet image and two text views in one typed
 * holder. Both inflate overloads funnel into bind, which looks each child up by id in a fixed
 * order and either returns the filled holder or throws naming the first id it could not find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogAutoRedPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOpen;

  private CommonSdkStepDialogAutoRedPackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedPacket, @NonNull TextView tvAmount, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
    this.tvAmount = tvAmount;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // the parent but still return the layout's own root, which bind needs; addView then attaches
    // it only on request.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_auto_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogAutoRedPackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that came back null;
    // e.g. if tv_open is absent, id is R.id.tv_open when the throw below runs.
    missingId: {
      id = R.id.iv_red_packet;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      return new CommonSdkStepDialogAutoRedPackBinding((LinearLayout) rootView, ivRedPacket, tvAmount, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
