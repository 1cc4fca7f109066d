/*
 * Binds the step-count progress include layout to typed references for two text views and a
 * circle-rect progress view. Each inflate overload inflates without attaching, optionally adds the
 * root to the parent, then calls bind. bind checks the children in a fixed order: date, number,
 * then progress. It stops at the first id it cannot find and throws with that id's resource name,
 * so a layout missing both number and progress reports only number.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.CircleRectProgressView;

import unnamed.StringDecoder;

public final class TrafficIncludeStepCountProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleRectProgressView progress;

  private TrafficIncludeStepCountProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView number, @NonNull CircleRectProgressView progress) {
    this.root = rootView;
    this.date = date;
    this.number = number;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Suits roots that will be added to a container later, because no layout params come from a
   * parent.
   */
  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the view itself. That keeps
    // adding to the parent in one place, below.
    View root = inflater.inflate(R.layout.traffic_include_step_count_progress, parent, false);
    // parent must be non-null when this is true. A null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which missing id is reported when several are absent.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleRectProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new TrafficIncludeStepCountProgressBinding((ConstraintLayout) rootView, date, number,
          progress);
    }
    // The resource name replaces the bare integer id in the message, so the broken layout is easy
    // to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
