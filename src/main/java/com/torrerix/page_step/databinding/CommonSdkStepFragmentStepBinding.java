/*
 * Binds the main step fragment layout, a FrameLayout root with thirty-six named children. These
 * include images, text views, frames, three FloatingGoldView instances, two RedPackRechargeView
 * instances, a HorizontalProgressView and a RedPacketFlyView. inflate creates the tree from
 * common_sdk_step_fragment_step and passes it to bind. bind checks every id in a fixed order,
 * stops at the first one missing and throws naming it, and otherwise returns a holder whose public
 * fields are all non-null.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.FloatingGoldView;
import com.torrerix.page_step.view.RedPackRechargeView;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkStepFragmentStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final FrameLayout layoutPulse;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final ImageView ivRedPacketIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRewardAmount;

  /**
   * floatGoldOne, floatGoldTwo and floatGoldThree are three separate FloatingGoldView instances,
   * each found under its own id.
   */
  @NonNull
  public final FloatingGoldView floatGoldOne;

  @NonNull
  public final FloatingGoldView floatGoldTwo;

  @NonNull
  public final FloatingGoldView floatGoldThree;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final ImageView ivMiddleMan;

  @NonNull
  public final ImageView ivRedBagPick;

  /**
   * redPackRechargeView and audioRedPackRechargeView share the RedPackRechargeView type but are
   * different views found under separate ids.
   */
  @NonNull
  public final RedPackRechargeView redPackRechargeView;

  @NonNull
  public final RedPackRechargeView audioRedPackRechargeView;

  /**
   * One of several FrameLayout children; like layoutAudioCard and layoutFly, it is found by its
   * own id and is never the root.
   */
  @NonNull
  public final FrameLayout layoutSignIn;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final FrameLayout layoutAudioCard;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * Despite the tv prefix this field is an ImageView, matching the type used for the
   * tv_audio_payout lookup in bind, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvAudioPayout;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvWheelTurn;

  @NonNull
  public final TextView tvPayout;

  /**
   * btnPayout is a TextView, the same type as tvPayout; the two are found under different ids.
   */
  @NonNull
  public final TextView btnPayout;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final FrameLayout layoutFly;

  /**
   * A different view from layoutFly, which is looked up separately as a FrameLayout.
   */
  @NonNull
  public final RedPacketFlyView redPacketFlyView;

  /**
   * Private: the root and the thirty-six children are only ever supplied by bind, in the same
   * order as the fields.
   */
  private CommonSdkStepFragmentStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop, @NonNull ImageView ivDecoration, @NonNull FrameLayout layoutPulse, @NonNull ImageView ivRedPacket, @NonNull LinearLayout moneyLayout, @NonNull ImageView ivRedPacketIcon, @NonNull TextView tvMoney, @NonNull TextView tvRewardAmount, @NonNull FloatingGoldView floatGoldOne, @NonNull FloatingGoldView floatGoldTwo, @NonNull FloatingGoldView floatGoldThree, @NonNull ImageView ivStep, @NonNull TextView tvStepTitle, @NonNull TextView tvStepCount, @NonNull TextView tvStepUnit, @NonNull TextView tvStep, @NonNull ImageView ivMiddleMan, @NonNull ImageView ivRedBagPick, @NonNull RedPackRechargeView redPackRechargeView, @NonNull RedPackRechargeView audioRedPackRechargeView, @NonNull FrameLayout layoutSignIn, @NonNull ImageView ivAudio, @NonNull FrameLayout layoutAudioCard, @NonNull ImageView ivSignIn, @NonNull ImageView tvAudioPayout, @NonNull TextView tvProgressTip, @NonNull TextView tvProgressCount, @NonNull HorizontalProgressView progressView, @NonNull TextView tvVideoReward, @NonNull TextView tvWheelTurn, @NonNull TextView tvPayout, @NonNull TextView btnPayout, @NonNull ImageView ivBottom, @NonNull TextView tvVersion, @NonNull FrameLayout layoutFly, @NonNull RedPacketFlyView redPacketFlyView) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ivDecoration = ivDecoration;
    this.layoutPulse = layoutPulse;
    this.ivRedPacket = ivRedPacket;
    this.moneyLayout = moneyLayout;
    this.ivRedPacketIcon = ivRedPacketIcon;
    this.tvMoney = tvMoney;
    this.tvRewardAmount = tvRewardAmount;
    this.floatGoldOne = floatGoldOne;
    this.floatGoldTwo = floatGoldTwo;
    this.floatGoldThree = floatGoldThree;
    this.ivStep = ivStep;
    this.tvStepTitle = tvStepTitle;
    this.tvStepCount = tvStepCount;
    this.tvStepUnit = tvStepUnit;
    this.tvStep = tvStep;
    this.ivMiddleMan = ivMiddleMan;
    this.ivRedBagPick = ivRedBagPick;
    this.redPackRechargeView = redPackRechargeView;
    this.audioRedPackRechargeView = audioRedPackRechargeView;
    this.layoutSignIn = layoutSignIn;
    this.ivAudio = ivAudio;
    this.layoutAudioCard = layoutAudioCard;
    this.ivSignIn = ivSignIn;
    this.tvAudioPayout = tvAudioPayout;
    this.tvProgressTip = tvProgressTip;
    this.tvProgressCount = tvProgressCount;
    this.progressView = progressView;
    this.tvVideoReward = tvVideoReward;
    this.tvWheelTurn = tvWheelTurn;
    this.tvPayout = tvPayout;
    this.btnPayout = btnPayout;
    this.ivBottom = ivBottom;
    this.tvVersion = tvVersion;
    this.layoutFly = layoutFly;
    this.redPacketFlyView = redPacketFlyView;
  }

  /**
   * Returns the FrameLayout the holder was bound to, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // while returning the root itself for bind; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_step_fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepFragmentStepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup sets id first, so the break leaves id on the first absent view in this order.
    // For example, if tv_step and tv_version were both missing, only tv_step would be reported
    // because the search stops there.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.layout_pulse;
      FrameLayout layoutPulse = rootView.findViewById(id);
      if (layoutPulse == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_icon;
      ImageView ivRedPacketIcon = rootView.findViewById(id);
      if (ivRedPacketIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reward_amount;
      TextView tvRewardAmount = rootView.findViewById(id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      // Each lookup assigns directly to the declared custom view type, so a view of another class
      // under that id throws ClassCastException at the assignment instead of reaching the null
      // check.
      id = R.id.float_gold_one;
      FloatingGoldView floatGoldOne = rootView.findViewById(id);
      if (floatGoldOne == null) {
        break missingId;
      }

      id = R.id.float_gold_two;
      FloatingGoldView floatGoldTwo = rootView.findViewById(id);
      if (floatGoldTwo == null) {
        break missingId;
      }

      id = R.id.float_gold_three;
      FloatingGoldView floatGoldThree = rootView.findViewById(id);
      if (floatGoldThree == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = rootView.findViewById(id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = rootView.findViewById(id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      TextView tvStepUnit = rootView.findViewById(id);
      if (tvStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.iv_middle_man;
      ImageView ivMiddleMan = rootView.findViewById(id);
      if (ivMiddleMan == null) {
        break missingId;
      }

      id = R.id.iv_red_bag_pick;
      ImageView ivRedBagPick = rootView.findViewById(id);
      if (ivRedBagPick == null) {
        break missingId;
      }

      id = R.id.red_pack_recharge_view;
      RedPackRechargeView redPackRechargeView = rootView.findViewById(id);
      if (redPackRechargeView == null) {
        break missingId;
      }

      id = R.id.audio_red_pack_recharge_view;
      RedPackRechargeView audioRedPackRechargeView = rootView.findViewById(id);
      if (audioRedPackRechargeView == null) {
        break missingId;
      }

      id = R.id.layout_sign_in;
      FrameLayout layoutSignIn = rootView.findViewById(id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.layout_audio_card;
      FrameLayout layoutAudioCard = rootView.findViewById(id);
      if (layoutAudioCard == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      // Looked up as an ImageView, so the view under tv_audio_payout must be an ImageView or a
      // subclass for binding to succeed.
      id = R.id.tv_audio_payout;
      ImageView tvAudioPayout = rootView.findViewById(id);
      if (tvAudioPayout == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = rootView.findViewById(id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      TextView tvProgressCount = rootView.findViewById(id);
      if (tvProgressCount == null) {
        break missingId;
      }

      // HorizontalProgressView comes from the component.view package rather than page_step.view;
      // only its presence is checked here.
      id = R.id.progress_view;
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_video_reward;
      TextView tvVideoReward = rootView.findViewById(id);
      if (tvVideoReward == null) {
        break missingId;
      }

      id = R.id.tv_wheel_turn;
      TextView tvWheelTurn = rootView.findViewById(id);
      if (tvWheelTurn == null) {
        break missingId;
      }

      id = R.id.tv_payout;
      TextView tvPayout = rootView.findViewById(id);
      if (tvPayout == null) {
        break missingId;
      }

      id = R.id.btn_payout;
      TextView btnPayout = rootView.findViewById(id);
      if (btnPayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.layout_fly;
      FrameLayout layoutFly = rootView.findViewById(id);
      if (layoutFly == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-six children were found.
      id = R.id.red_packet_fly_view;
      RedPacketFlyView redPacketFlyView = rootView.findViewById(id);
      if (redPacketFlyView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. The constructor assigns fields by
      // position, so swapping two arguments of the same type, such as floatGoldOne and
      // floatGoldTwo, would compile but bind the wrong views.
      return new CommonSdkStepFragmentStepBinding((FrameLayout) rootView, ivTop, ivDecoration, layoutPulse, ivRedPacket, moneyLayout, ivRedPacketIcon, tvMoney, tvRewardAmount, floatGoldOne, floatGoldTwo, floatGoldThree, ivStep, tvStepTitle, tvStepCount, tvStepUnit, tvStep, ivMiddleMan, ivRedBagPick, redPackRechargeView, audioRedPackRechargeView, layoutSignIn, ivAudio, layoutAudioCard, ivSignIn, tvAudioPayout, tvProgressTip, tvProgressCount, progressView, tvVideoReward, tvWheelTurn, tvPayout, btnPayout, ivBottom, tvVersion, layoutFly, redPacketFlyView);
    }
    // getResourceName turns the leftover id into its package:type/entry name; it throws
    // Resources.NotFoundException itself if the id is not in these resources. The message is the
    // result of StringDecoder.decode followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
