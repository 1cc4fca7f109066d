/*
 * Inflates the practice continue dialog, rooted at a StrokeCardView, and holds that root with four
 * TextViews found by id. outlineCard and the private root field are the same object, obtained by
 * casting the view passed to bind. bind either fills every field or throws with the name of the
 * first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StrokeCardView;

import unnamed.StringDecoder;

public final class TrafficDialogDriverPracticeContinueBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to outlineCard.
   */
  @NonNull
  private final StrokeCardView root;

  @NonNull
  public final StrokeCardView outlineCard;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private TrafficDialogDriverPracticeContinueBinding(@NonNull StrokeCardView rootView,
      @NonNull StrokeCardView outlineCard,
      @NonNull TextView closeButton,
      @NonNull TextView contentText,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton) {
    this.root = rootView;
    this.outlineCard = outlineCard;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public StrokeCardView getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached and its root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_practice_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a root of another type throws ClassCastException
    // ahead of any missing-id check.
    StrokeCardView outlineCard = (StrokeCardView) rootView;

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // Lookups run in field order; if contentText and confirmButton are both missing, id holds
      // R.id.contentText when the block is left.
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      return new TrafficDialogDriverPracticeContinueBinding((StrokeCardView) rootView, outlineCard, closeButton, contentText, cancelButton, confirmButton);
    }
    // The exception message ends with the resource name of that first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
