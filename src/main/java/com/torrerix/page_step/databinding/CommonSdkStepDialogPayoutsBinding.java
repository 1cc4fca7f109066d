/*
 * Binds the payouts dialog layout: a LinearLayout root holding a close image, a money text, three
 * payout option rows, a progress text and a payout text. bind looks up each child by id in order.
 * Each option row is found as a plain View and then wrapped by
 * CommonSdkAudioIncludePayoutOptionBinding.bind, so the nested rows expose their own typed
 * children. Any missing id aborts binding with an exception naming it.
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

public final class CommonSdkStepDialogPayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoney;

  /**
   * Each option field is the holder for one included row; its root is the view found under
   * option_zero, option_one or option_two in this layout.
   */
  @NonNull
  public final CommonSdkAudioIncludePayoutOptionBinding optionZero;

  @NonNull
  public final CommonSdkAudioIncludePayoutOptionBinding optionOne;

  @NonNull
  public final CommonSdkAudioIncludePayoutOptionBinding optionTwo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPayout;

  private CommonSdkStepDialogPayoutsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvMoney, @NonNull CommonSdkAudioIncludePayoutOptionBinding optionZero, @NonNull CommonSdkAudioIncludePayoutOptionBinding optionOne, @NonNull CommonSdkAudioIncludePayoutOptionBinding optionTwo, @NonNull TextView tvProgress, @NonNull TextView tvPayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMoney = tvMoney;
    this.optionZero = optionZero;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.tvProgress = tvProgress;
    this.tvPayout = tvPayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false so the returned view is the layout root that bind
    // expects; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_payouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Included rows are fetched as plain View because only their presence is checked here; the
      // row's own children are resolved by CommonSdkAudioIncludePayoutOptionBinding.bind on the
      // next line, which runs only once the row was found.
      id = R.id.option_zero;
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

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_payout;
      TextView tvPayout = rootView.findViewById(id);
      if (tvPayout == null) {
        break missingId;
      }

      // All seven children were found by this point; the cast requires the given root to be a
      // LinearLayout, otherwise ClassCastException is thrown instead of the missing-view
      // exception.
      return new CommonSdkStepDialogPayoutsBinding((LinearLayout) rootView, ivClose, tvMoney, optionZero, optionOne, optionTwo, tvProgress, tvPayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
