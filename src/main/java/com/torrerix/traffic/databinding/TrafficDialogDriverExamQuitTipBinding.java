/*
 * Inflates the driver exam quit tip dialog, whose root is a StrokeCardView, and holds that root
 * plus four TextViews found by id. strokeView and the private root field refer to the same object,
 * taken from the root cast in bind. bind either returns a binding with every view set or throws,
 * naming the first id it could not find.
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

public final class TrafficDialogDriverExamQuitTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to strokeView.
   */
  @NonNull
  private final StrokeCardView root;

  @NonNull
  public final StrokeCardView strokeView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView remainCountText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private TrafficDialogDriverExamQuitTipBinding(@NonNull StrokeCardView rootView,
      @NonNull StrokeCardView strokeView,
      @NonNull TextView closeButton,
      @NonNull TextView remainCountText,
      @NonNull TextView cancelButton,
      @NonNull TextView confirmButton) {
    this.root = rootView;
    this.strokeView = strokeView;
    this.closeButton = closeButton;
    this.remainCountText = remainCountText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public StrokeCardView getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached and its root layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true flag adds the view afterwards and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_exam_quit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than a missing-id error.
    StrokeCardView strokeView = (StrokeCardView) rootView;

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.remainCountText;
      TextView remainCountText = rootView.findViewById(id);
      if (remainCountText == null) {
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

      // The second cast repeats the one above and cannot fail once that one succeeded.
      return new TrafficDialogDriverExamQuitTipBinding((StrokeCardView) rootView, strokeView, closeButton, remainCountText, cancelButton, confirmButton);
    }
    // Reached only through a break; id is the first of the four that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
