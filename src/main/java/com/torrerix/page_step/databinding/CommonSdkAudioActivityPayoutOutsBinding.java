/*
 * Binds the payout screen layout to typed fields. inflate loads the layout and hands its root to
 * bind. bind looks up each required view by id in a fixed order, then either builds the binding or
 * throws naming the first id it could not find. Three option rows with the same structure are
 * bound through the nested option binding, so each row exposes its own amount, description and tag
 * text. All fields are final and set once in the private constructor, so a binding never changes
 * after bind returns.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, which reaches the private constructor after every lookup has
 * succeeded, so every public field is non-null for the life of the binding.
 */
public final class CommonSdkAudioActivityPayoutOutsBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; bind fails with ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView rulesButton;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final ImageView packetIcon;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView redPacketImage;

  /**
   * Each option field wraps one included row. The three rows carry the same child ids, but each
   * nested binding searches only inside its own row view, so a row never picks up another row's
   * text views.
   */
  @NonNull
  public final CommonSdkAudioIncludePayoutOptionBinding optionZero;

  @NonNull
  public final CommonSdkAudioIncludePayoutOptionBinding optionOne;

  @NonNull
  public final CommonSdkAudioIncludePayoutOptionBinding optionTwo;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final FrameLayout dailyRewardLayout;

  @NonNull
  public final TextView dailyRewardText;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final HorizontalProgressView progressBar;

  @NonNull
  public final TextView watchButton;

  @NonNull
  public final RedPacketFlyView flyView;

  /**
   * Private so that no binding exists without the null checks in bind.
   */
  private CommonSdkAudioActivityPayoutOutsBinding(@NonNull FrameLayout rootView, @NonNull ImageView topImage, @NonNull TextView backButton, @NonNull TextView rulesButton, @NonNull TextView recordButton, @NonNull FrameLayout cardLayout, @NonNull ImageView packetIcon, @NonNull TextView moneyText, @NonNull ImageView redPacketImage, @NonNull CommonSdkAudioIncludePayoutOptionBinding optionZero, @NonNull CommonSdkAudioIncludePayoutOptionBinding optionOne, @NonNull CommonSdkAudioIncludePayoutOptionBinding optionTwo, @NonNull ImageView tagImage, @NonNull FrameLayout actionLayout, @NonNull TextView actionButton, @NonNull ImageView guideImage, @NonNull FrameLayout dailyRewardLayout, @NonNull TextView dailyRewardText, @NonNull TextView progressTitle, @NonNull TextView progressText, @NonNull HorizontalProgressView progressBar, @NonNull TextView watchButton, @NonNull RedPacketFlyView flyView) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.backButton = backButton;
    this.rulesButton = rulesButton;
    this.recordButton = recordButton;
    this.cardLayout = cardLayout;
    this.packetIcon = packetIcon;
    this.moneyText = moneyText;
    this.redPacketImage = redPacketImage;
    this.optionZero = optionZero;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.tagImage = tagImage;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.guideImage = guideImage;
    this.dailyRewardLayout = dailyRewardLayout;
    this.dailyRewardText = dailyRewardText;
    this.progressTitle = progressTitle;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.watchButton = watchButton;
    this.flyView = flyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become parameters for that parent.
    // Always asking the inflater not to attach makes inflate return the layout's own root instead
    // of the parent, which bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.common_sdk_audio_activity_payout_outs, parent, false);
    // Attaching is done here by hand instead; a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view under rootView in declaration order. The first id that yields null
   * stops the walk and is reported, and later ids are never looked up. For example, if card_layout
   * is absent, the four views before it are found, id still holds R.id.card_layout at the break,
   * and the exception message ends with that resource's name.
   */
  @NonNull
  public static CommonSdkAudioActivityPayoutOutsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the throw below
    // only with id set to the missing view.
    missingId: {
      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rules_button;
      TextView rulesButton = rootView.findViewById(id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.record_button;
      TextView recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.card_layout;
      FrameLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.packet_icon;
      ImageView packetIcon = rootView.findViewById(id);
      if (packetIcon == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.red_packet_image;
      ImageView redPacketImage = rootView.findViewById(id);
      if (redPacketImage == null) {
        break missingId;
      }

      id = R.id.option_zero;
      // Found as a plain View and then handed to the option binding, whose own bind casts it to
      // LinearLayout and looks up its three text views. A missing child there throws from that
      // nested bind with the child's id, not from this method.
      View optionZeroView = rootView.findViewById(id);
      if (optionZeroView == null) {
        break missingId;
      }
      CommonSdkAudioIncludePayoutOptionBinding optionZero = CommonSdkAudioIncludePayoutOptionBinding.bind(optionZeroView);

      id = R.id.option_one;
      View optionOneView = rootView.findViewById(id);
      if (optionOneView == null) {
        break missingId;
      }
      CommonSdkAudioIncludePayoutOptionBinding optionOne = CommonSdkAudioIncludePayoutOptionBinding.bind(optionOneView);

      id = R.id.option_two;
      View optionTwoView = rootView.findViewById(id);
      if (optionTwoView == null) {
        break missingId;
      }
      CommonSdkAudioIncludePayoutOptionBinding optionTwo = CommonSdkAudioIncludePayoutOptionBinding.bind(optionTwoView);

      id = R.id.tag_image;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.action_layout;
      FrameLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.daily_reward_layout;
      FrameLayout dailyRewardLayout = rootView.findViewById(id);
      if (dailyRewardLayout == null) {
        break missingId;
      }

      id = R.id.daily_reward_text;
      TextView dailyRewardText = rootView.findViewById(id);
      if (dailyRewardText == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = rootView.findViewById(id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      HorizontalProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.watch_button;
      TextView watchButton = rootView.findViewById(id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.fly_view;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded, so the constructor receives no nulls.
      return new CommonSdkAudioActivityPayoutOutsBinding((FrameLayout) rootView, topImage, backButton, rulesButton, recordButton, cardLayout, packetIcon, moneyText, redPacketImage, optionZero, optionOne, optionTwo, tagImage, actionLayout, actionButton, guideImage, dailyRewardLayout, dailyRewardText, progressTitle, progressText, progressBar, watchButton, flyView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the failure
    // message shows which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so a layout that lacks a view
    // fails at bind time rather than when a field is first used.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
