/*
 * Binds the driver-practice grid item layout, whose root is a RoundConstraintLayout, to that root
 * and its title text view. inflate creates the root, optionally adds it to the parent, and calls
 * bind. bind casts the root first and then looks up the one child, tvTitle. If tvTitle is missing,
 * bind throws naming it. The root appears twice: as the private root field and as the public
 * gridRoot field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficItemDriverPracticeGridBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  /**
   * Holds the same object as root, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final RoundConstraintLayout gridRoot;

  @NonNull
  public final TextView tvTitle;

  private TrafficItemDriverPracticeGridBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout gridRoot, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.gridRoot = gridRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_item_driver_practice_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // even when tvTitle exists.
    RoundConstraintLayout gridRoot = (RoundConstraintLayout) rootView;

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // tvTitle is the only child this layout requires, so it is the only id that can appear in
      // the error.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TrafficItemDriverPracticeGridBinding((RoundConstraintLayout) rootView, gridRoot,
          tvTitle);
    }
    // Reports the missing child by its resource name instead of its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
