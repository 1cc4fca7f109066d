/*
 * Binds one payout option row, a LinearLayout with amount, description and tag texts. The payout
 * screen binding calls bind on each of its three included rows, and inflate can also build a
 * standalone row. Either way, bind fails with the name of the first missing text view.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

/**
 * One instance per row; because lookups start at the row's root, repeated ids in sibling rows
 * never resolve to another row's views.
 */
public final class CommonSdkAudioIncludePayoutOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tagText;

  private CommonSdkAudioIncludePayoutOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView descText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.descText = descText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioIncludePayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioIncludePayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this row's own LinearLayout, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.common_sdk_audio_include_payout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For an included row, this receives the view found by the include id, so that view must be the
   * LinearLayout itself. Its three ids are checked in the order amount_text, desc_text, tag_text.
   */
  @NonNull
  public static CommonSdkAudioIncludePayoutOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new CommonSdkAudioIncludePayoutOptionBinding((LinearLayout) rootView, amountText, descText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
