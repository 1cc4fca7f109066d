/*
 * Binds the sign-in dialog layout: a FrameLayout root containing a container frame, a content
 * LinearLayout, a close image, seven included day rows and a sign-in text. bind looks up the
 * twelve ids in order. Each day row is found as a plain View and then wrapped by
 * CommonSdkStepIncludeSignInBinding.bind, so its children are reachable through day1 to day7. The
 * first missing id stops binding and is named in the thrown exception.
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

import com.torrerix.page_step.R;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogSignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child found under container; it is a different view from rootView even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * day1 to day7 are seven separate holders, one per included row, each built from the view found
   * under the matching day id.
   */
  @NonNull
  public final CommonSdkStepIncludeSignInBinding day1;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding day2;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding day3;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding day4;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding day5;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding day6;

  @NonNull
  public final CommonSdkStepIncludeSignInBinding day7;

  @NonNull
  public final TextView tvSignIn;

  private CommonSdkStepDialogSignInBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull LinearLayout clContent, @NonNull ImageView ivClose, @NonNull CommonSdkStepIncludeSignInBinding day1, @NonNull CommonSdkStepIncludeSignInBinding day2, @NonNull CommonSdkStepIncludeSignInBinding day3, @NonNull CommonSdkStepIncludeSignInBinding day4, @NonNull CommonSdkStepIncludeSignInBinding day5, @NonNull CommonSdkStepIncludeSignInBinding day6, @NonNull CommonSdkStepIncludeSignInBinding day7, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.container = container;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; when
    // attachToParent is true, addView is called on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogSignInBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order shown and id is set before each. If, for example, day3 and
    // tv_sign_in are both absent, the break happens at day3 and that is the id reported; later
    // views are never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.day1;
      // Only the row's presence is checked here; the nested CommonSdkStepIncludeSignInBinding.bind
      // on the next line runs only after this non-null check.
      View day1View = rootView.findViewById(id);
      if (day1View == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding day1 = CommonSdkStepIncludeSignInBinding.bind(day1View);

      id = R.id.day2;
      View day2View = rootView.findViewById(id);
      if (day2View == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding day2 = CommonSdkStepIncludeSignInBinding.bind(day2View);

      id = R.id.day3;
      View day3View = rootView.findViewById(id);
      if (day3View == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding day3 = CommonSdkStepIncludeSignInBinding.bind(day3View);

      id = R.id.day4;
      View day4View = rootView.findViewById(id);
      if (day4View == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding day4 = CommonSdkStepIncludeSignInBinding.bind(day4View);

      id = R.id.day5;
      View day5View = rootView.findViewById(id);
      if (day5View == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding day5 = CommonSdkStepIncludeSignInBinding.bind(day5View);

      id = R.id.day6;
      View day6View = rootView.findViewById(id);
      if (day6View == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding day6 = CommonSdkStepIncludeSignInBinding.bind(day6View);

      id = R.id.day7;
      View day7View = rootView.findViewById(id);
      if (day7View == null) {
        break missingId;
      }
      CommonSdkStepIncludeSignInBinding day7 = CommonSdkStepIncludeSignInBinding.bind(day7View);

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // All twelve references are non-null here; the cast requires the root to be a FrameLayout.
      return new CommonSdkStepDialogSignInBinding((FrameLayout) rootView, container, clContent, ivClose, day1, day2, day3, day4, day5, day6, day7, tvSignIn);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
