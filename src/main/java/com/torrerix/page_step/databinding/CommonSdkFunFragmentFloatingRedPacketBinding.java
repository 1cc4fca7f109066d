/*
 * Binds the floating red packet fragment layout, a FrameLayout root around one ImageView, exposing
 * it as redPacketView.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

/**
 * Holds the root and its single child; bind builds it only when red_packet_view exists, so
 * redPacketView is never null.
 */
public final class CommonSdkFunFragmentFloatingRedPacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView redPacketView;

  private CommonSdkFunFragmentFloatingRedPacketBinding(@NonNull FrameLayout rootView, @NonNull ImageView redPacketView) {
    this.rootView = rootView;
    this.redPacketView = redPacketView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentFloatingRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentFloatingRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the FrameLayout root as the return value. The parent only shapes its
    // layout params, and addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_floating_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentFloatingRedPacketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The whole block is one lookup; a missing red_packet_view skips the return and falls through
    // to the throw.
    missingId: {
      id = R.id.red_packet_view;
      ImageView redPacketView = rootView.findViewById(id);
      if (redPacketView == null) {
        break missingId;
      }

      return new CommonSdkFunFragmentFloatingRedPacketBinding((FrameLayout) rootView, redPacketView);
    }
    // Builds the failure message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
