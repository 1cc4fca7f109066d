/*
 * Binds the traffic_dialog_start_walk layout, a ConstraintLayout holding a close icon, an image
 * and a start button, to typed, non-null fields. bindStartWalk finds the three views by id in
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name. The inflate methods feed the newly
 * inflated root into bindStartWalk.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogStartWalkBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bindStartWalk casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final RoundTextView startButton;

  private TrafficDialogStartWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView startIcon,
      @NonNull RoundTextView startButton) {
    this.root = rootView;
    this.closeIcon = closeIcon;
    this.startIcon = startIcon;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogStartWalkBinding bindStartWalk(@NonNull View rootView) {
    // After a failed lookup, still holds the id that was not found, which the error message uses.
    int id;
    // A null result breaks out of this block past the constructor; with dialogStart_iv missing,
    // close is found, the second lookup breaks, and dialogStart_start is never checked.
    missingId: {
      id = R.id.dialogStart_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dialogStart_iv;
      ImageView startIcon = rootView.findViewById(id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.dialogStart_start;
      RoundTextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new TrafficDialogStartWalkBinding((ConstraintLayout) rootView, closeIcon, startIcon, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflateStartWalk(@NonNull LayoutInflater inflater) {
    return inflateStartWalkWithParent(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflateStartWalkWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates unattached so that bindStartWalk receives the layout root; attachment below needs a
    // non-null parent.
    View view = inflater.inflate( R.layout.traffic_dialog_start_walk, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bindStartWalk(view);
  }
}
