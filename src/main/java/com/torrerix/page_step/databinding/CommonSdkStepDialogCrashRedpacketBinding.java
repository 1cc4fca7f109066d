/*
 * Binds the FrameLayout-rooted crash red-packet dialog layout to typed references: a background
 * frame, decoration, animated, open and close images, and a countdown text. inflate creates the
 * tree and hands it to bind, and bind may also be called on a tree inflated elsewhere. bind
 * resolves the six ids in declaration order and stops at the first miss.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogCrashRedpacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutBackground;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivAnimated;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private CommonSdkStepDialogCrashRedpacketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutBackground, @NonNull ImageView ivDecoration, @NonNull ImageView ivAnimated, @NonNull ImageView ivOpen, @NonNull TextView tvCountdown, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.ivDecoration = ivDecoration;
    this.ivAnimated = ivAnimated;
    this.ivOpen = ivOpen;
    this.tvCountdown = tvCountdown;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView is called on parent, so a non-null parent is required in
   * that case; with the single-argument overload the root gets no parent layout params.
   */
  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_crash_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogCrashRedpacketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order shown and id is reassigned before each, so when several views are
    // missing only the first one in this order is reported, e.g. layout_background ahead of
    // iv_close.
    missingId: {
      id = R.id.layout_background;
      FrameLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_animated;
      ImageView ivAnimated = rootView.findViewById(id);
      if (ivAnimated == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs the supplied root to be a FrameLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new CommonSdkStepDialogCrashRedpacketBinding((FrameLayout) rootView, layoutBackground, ivDecoration, ivAnimated, ivOpen, tvCountdown, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
