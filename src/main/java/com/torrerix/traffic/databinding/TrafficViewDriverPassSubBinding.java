/*
 * Inflates the traffic_view_driver_pass_sub resource and binds three DriverPassSubsView children
 * under its root LinearLayout. inflate builds the tree and passes the root to bind. bind looks up
 * the children by id in order and stores them only if all three are found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.view.DriverPassSubsView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverPassSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The three fields use the custom type DriverPassSubsView, so each matching view in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final DriverPassSubsView subject2View;

  @NonNull
  public final DriverPassSubsView subject3View;

  @NonNull
  public final DriverPassSubsView subject4View;

  /**
   * The constructor is private, so only bind supplies its arguments, each checked for null.
   */
  private TrafficViewDriverPassSubBinding(@NonNull LinearLayout rootView, @NonNull DriverPassSubsView subject2View, @NonNull DriverPassSubsView subject3View, @NonNull DriverPassSubsView subject4View) {
    this.root = rootView;
    this.subject2View = subject2View;
    this.subject3View = subject3View;
    this.subject4View = subject4View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. Attaching is done
    // afterwards and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A view that has one of these ids but is not a DriverPassSubsView throws ClassCastException
    // at the assignment. Only an absent view leads to the named-id exception below.
    missingId: {
      id = R.id.subject2View;
      DriverPassSubsView subject2View = rootView.findViewById(id);
      if (subject2View == null) {
        break missingId;
      }

      id = R.id.subject3View;
      DriverPassSubsView subject3View = rootView.findViewById(id);
      if (subject3View == null) {
        break missingId;
      }

      id = R.id.subject4View;
      DriverPassSubsView subject4View = rootView.findViewById(id);
      if (subject4View == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new TrafficViewDriverPassSubBinding((LinearLayout) rootView, subject2View, subject3View, subject4View);
    }
    // id holds the last id tried, which is the one whose lookup returned null. Its resource name
    // is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
