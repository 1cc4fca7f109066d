/*
 * Binds a layout that hosts a single RedPacketFlyView inside a FrameLayout root. inflate creates
 * the tree and passes it to bind, which finds the fly_view child by id and returns a holder with
 * it, or throws when it is absent.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

public final class CommonSdkStepDialogFlyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RedPacketFlyView flyView;

  private CommonSdkStepDialogFlyViewBinding(@NonNull FrameLayout rootView, @NonNull RedPacketFlyView flyView) {
    this.rootView = rootView;
    this.flyView = flyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_fly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogFlyViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup result is cast by the assignment, so a fly_view id on a view that is not a
      // RedPacketFlyView fails with ClassCastException rather than reaching the null branch.
      id = R.id.fly_view;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      return new CommonSdkStepDialogFlyViewBinding((FrameLayout) rootView, flyView);
    }
    // Reached only after a break; getResourceName turns id into its full package:type/entry name
    // so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
