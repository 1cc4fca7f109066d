/*
 * Binds the payout records dialog layout, a LinearLayout root with a close image and a records
 * text. inflate builds the tree from common_sdk_step_dialog_payouts_record and passes it to bind,
 * which resolves both children by id or throws naming the first one missing.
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

public final class CommonSdkStepDialogPayoutsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRecords;

  private CommonSdkStepDialogPayoutsRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvRecords) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvRecords = tvRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_payouts_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogPayoutsRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so if iv_close is missing the break leaves id at
    // R.id.iv_close and tv_records is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_records;
      TextView tvRecords = rootView.findViewById(id);
      if (tvRecords == null) {
        break missingId;
      }

      return new CommonSdkStepDialogPayoutsRecordBinding((LinearLayout) rootView, ivClose, tvRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
