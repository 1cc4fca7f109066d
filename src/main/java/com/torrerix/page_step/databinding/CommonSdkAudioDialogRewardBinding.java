/*
 * Binds the reward dialog layout: a LinearLayout root with rotating, reward and bottom images, a
 * reward text, and continue and break buttons. inflate creates the view tree and delegates to
 * bind, which finds all six views or throws a NullPointerException naming the first one absent.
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
 * Every field is final and non-null, fixed when bind constructs the binding; holding a binding
 * keeps references to the six child views as long as it lives.
 */
public final class CommonSdkAudioDialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rotatingImage;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView breakButton;

  private CommonSdkAudioDialogRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView rotatingImage, @NonNull ImageView rewardImage, @NonNull TextView rewardText, @NonNull ImageView bottomImage, @NonNull TextView continueButton, @NonNull TextView breakButton) {
    this.rootView = rootView;
    this.rotatingImage = rotatingImage;
    this.rewardImage = rewardImage;
    this.rewardText = rewardText;
    this.bottomImage = bottomImage;
    this.continueButton = continueButton;
    this.breakButton = breakButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, so inflate still
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.common_sdk_audio_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call casts it. It must also contain all
   * six ids somewhere in its tree, because findViewById searches the view and its descendants at
   * any depth.
   */
  @NonNull
  public static CommonSdkAudioDialogRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run from rotating_image first to break_button last. With only break_button missing,
    // five views are found, id is R.id.break_button at the break, and its name ends the message.
    missingId: {
      id = R.id.rotating_image;
      ImageView rotatingImage = rootView.findViewById(id);
      if (rotatingImage == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = rootView.findViewById(id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.break_button;
      TextView breakButton = rootView.findViewById(id);
      if (breakButton == null) {
        break missingId;
      }

      return new CommonSdkAudioDialogRewardBinding((LinearLayout) rootView, rotatingImage, rewardImage, rewardText, bottomImage, continueButton, breakButton);
    }
    // Only reached through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
