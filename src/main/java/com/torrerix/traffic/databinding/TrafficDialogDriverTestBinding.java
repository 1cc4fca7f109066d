/*
 * Inflates the driver test dialog and exposes six views found by id, three TextViews and three
 * ImageViews, beneath a LinearLayout root. inflate always routes through bind, which checks the
 * ids in field order and throws on the first one not found. A returned binding therefore never
 * carries a null view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogDriverTestBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView unansweredCountText;

  @NonNull
  public final TextView wrongCountText;

  @NonNull
  public final TextView rightCountText;

  @NonNull
  public final ImageView thinkButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView longConfirmButton;

  private TrafficDialogDriverTestBinding(@NonNull LinearLayout rootView, @NonNull TextView unansweredCountText, @NonNull TextView wrongCountText, @NonNull TextView rightCountText, @NonNull ImageView thinkButton, @NonNull ImageView confirmButton, @NonNull ImageView longConfirmButton) {
    this.root = rootView;
    this.unansweredCountText = unansweredCountText;
    this.wrongCountText = wrongCountText;
    this.rightCountText = rightCountText;
    this.thinkButton = thinkButton;
    this.confirmButton = confirmButton;
    this.longConfirmButton = longConfirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached and its root layout_ attributes are dropped by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before the lookup so that, on a break, id names the view that
      // failed; for example, a missing thinkButton leaves R.id.thinkButton there.
      id = R.id.unansweredCountText;
      TextView unansweredCountText = rootView.findViewById(id);
      if (unansweredCountText == null) {
        break missingId;
      }

      id = R.id.wrongCountText;
      TextView wrongCountText = rootView.findViewById(id);
      if (wrongCountText == null) {
        break missingId;
      }

      id = R.id.rightCountText;
      TextView rightCountText = rootView.findViewById(id);
      if (rightCountText == null) {
        break missingId;
      }

      id = R.id.thinkButton;
      ImageView thinkButton = rootView.findViewById(id);
      if (thinkButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ImageView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // Even when every other view exists, a missing longConfirmButton still aborts the whole
      // bind.
      id = R.id.longConfirmButton;
      ImageView longConfirmButton = rootView.findViewById(id);
      if (longConfirmButton == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the tree's root is not a LinearLayout.
      return new TrafficDialogDriverTestBinding((LinearLayout) rootView, unansweredCountText, wrongCountText, rightCountText, thinkButton, confirmButton, longConfirmButton);
    }
    // getResourceName returns the package:type/entry form used to finish the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
