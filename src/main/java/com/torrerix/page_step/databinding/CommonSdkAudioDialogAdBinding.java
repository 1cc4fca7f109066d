/*
 * Binds the ad dialog layout: a LinearLayout root holding an icon, a nested content layout with
 * its text, and reward and cancel buttons. inflate produces the root, and bind resolves the five
 * views in order, throwing with the first missing id's resource name.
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

/**
 * Built only by bind after all five lookups succeed, so no field is ever null.
 */
public final class CommonSdkAudioDialogAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final TextView cancelButton;

  private CommonSdkAudioDialogAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout, @NonNull TextView contentText, @NonNull TextView rewardButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.rewardButton = rewardButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root,
    // which bind casts to LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_audio_dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioDialogAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if reward_button is
    // missing, icon_image, content_layout and content_text are found first, the message names
    // reward_button, and cancel_button is never searched.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // content_layout is looked up from rootView like the others, so contentText need not be its
      // child for bind to succeed.
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.reward_button;
      TextView rewardButton = rootView.findViewById(id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      return new CommonSdkAudioDialogAdBinding((LinearLayout) rootView, iconImage, contentLayout, contentText, rewardButton, cancelButton);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
