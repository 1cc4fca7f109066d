/*
 * Binds the sign-in cell layout to typed view fields. inflate builds the view from the layout
 * resource and hands it to bind. bind looks up the day text and the two images by id and wraps
 * them together with the root. The root is cast to LinearLayout, so the layout's top element has
 * to be one. The first missing view stops the lookup and throws with that view's resource name.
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

public final class CommonSdkStepIncludeSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSigned;

  private CommonSdkStepIncludeSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay, @NonNull ImageView ivIcon, @NonNull ImageView ivSigned) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.ivIcon = ivIcon;
    this.ivSigned = ivSigned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies the parent's layout params; the view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_sdk_step_include_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Only a failed lookup leaves this block by break; when all three views exist, bind returns
    // from inside it.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_signed;
      ImageView ivSigned = rootView.findViewById(id);
      if (ivSigned == null) {
        break missingId;
      }

      return new CommonSdkStepIncludeSignInBinding((LinearLayout) rootView, tvDay, ivIcon, ivSigned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
