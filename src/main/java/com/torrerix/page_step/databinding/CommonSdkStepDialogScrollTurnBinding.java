/*
 * Binds the scroll-turn dialog layout, a LinearLayout root holding a red-packet image and amount,
 * double and take text views. inflate builds the tree and hands it to bind. bind walks the four
 * ids in declaration order, keeping the current id so that the first view it cannot find is named
 * in the thrown exception.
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

public final class CommonSdkStepDialogScrollTurnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvTake;

  /**
   * Private, so every holder carries four references that bind has already checked for null.
   */
  private CommonSdkStepDialogScrollTurnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedPacket, @NonNull TextView tvAmount, @NonNull TextView tvDouble, @NonNull TextView tvTake) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
    this.tvAmount = tvAmount;
    this.tvDouble = tvDouble;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogScrollTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogScrollTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the method still gets the root view back for bind.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_scroll_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogScrollTurnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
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

      id = R.id.tv_double;
      TextView tvDouble = rootView.findViewById(id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null; the cast needs the root to be a
      // LinearLayout, so a different root type fails with ClassCastException here.
      return new CommonSdkStepDialogScrollTurnBinding((LinearLayout) rootView, ivRedPacket, tvAmount, tvDouble, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
