/*
 * Binds the new red packet dialog layout: a LinearLayout root with five ImageViews, ivClose,
 * ivTitle, ivRedPacket, ivContent and ivCertain. inflate creates the tree, and bind resolves the
 * five ids in that order, throwing with the name of the first missing one.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

/**
 * Immutable after construction; callers read the public fields directly and the root through
 * getRoot.
 */
public final class CommonSdkFunDialogNewRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivCertain;

  private CommonSdkFunDialogNewRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull ImageView ivRedPacket, @NonNull ImageView ivContent, @NonNull ImageView ivCertain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivRedPacket = ivRedPacket;
    this.ivContent = ivContent;
    this.ivCertain = ivCertain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the result is the layout's own
    // LinearLayout root and can be handed to bind.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_new_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds iv_close, iv_title, iv_red_packet, iv_content
   * and iv_certain as ImageViews. For example, if only iv_content is absent, three views are found
   * and the exception names iv_content, without iv_certain being checked.
   */
  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_certain;
      ImageView ivCertain = rootView.findViewById(id);
      if (ivCertain == null) {
        break missingId;
      }

      return new CommonSdkFunDialogNewRedPacketBinding((LinearLayout) rootView, ivClose, ivTitle, ivRedPacket, ivContent, ivCertain);
    }
    // id still holds the failed lookup's id here, which getResourceName maps back to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
