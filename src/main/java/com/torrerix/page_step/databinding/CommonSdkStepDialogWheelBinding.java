/*
 * Binds the wheel dialog layout: a FrameLayout root holding a content frame, a RecyclerView, a
 * PrizeChannelView and a close image. inflate builds the tree and passes it to bind, which
 * resolves the four ids in order. bind returns a holder with every reference, or throws naming the
 * first id it could not find.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.PrizeChannelView;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Found by id only; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PrizeChannelView prizeChannel;

  @NonNull
  public final ImageView ivClose;

  private CommonSdkStepDialogWheelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContent, @NonNull RecyclerView recyclerView, @NonNull PrizeChannelView prizeChannel, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.prizeChannel = prizeChannel;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the layout root; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogWheelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is updated before each lookup so a break leaves it at the missing view. For example, with
    // layout_content and recycler_view found but prize_channel absent, prize_channel is reported
    // and iv_close is not searched.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.prize_channel;
      PrizeChannelView prizeChannel = rootView.findViewById(id);
      if (prizeChannel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new CommonSdkStepDialogWheelBinding((FrameLayout) rootView, layoutContent, recyclerView, prizeChannel, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
