/*
 * Binds the step-count fragment layout to typed references for its date view and grid progress
 * view. Both inflate overloads end in bind, and a root that was inflated elsewhere can be passed
 * to bind directly. bind looks up each child by id in a fixed order and builds the object only
 * when every child is found. Otherwise it throws an exception that names the first id it could not
 * find. The fields are final and set once by the private constructor, so a binding holds exactly
 * the views found at bind time.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringDecoder;

public final class TrafficFragmentStepCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final StepCountDateView date;

  @NonNull
  public final StepCountGridProgressView progress;

  private TrafficFragmentStepCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepCountDateView date, @NonNull StepCountGridProgressView progress) {
    this.root = rootView;
    this.date = date;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no container from which to create
   * layout params for the root.
   */
  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always false here and done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.traffic_fragment_step_count, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.date_view;
      StepCountDateView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.progress_view;
      StepCountGridProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new TrafficFragmentStepCountBinding((ConstraintLayout) rootView, date, progress);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
