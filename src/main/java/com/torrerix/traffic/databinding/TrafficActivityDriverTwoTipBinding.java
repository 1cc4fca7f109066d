/*
 * Binds the traffic_activity_driver_two_tip layout to typed references: a back TextView, a title
 * TextView and a content LinearLayout. The inflate overloads build the view tree and hand its root
 * to bind. bind looks up each child by id and stores it in a final field. It fails fast with a
 * NullPointerException naming the first missing id, so a binding object exists only when every
 * view was found. getRoot returns the LinearLayout that the tree was inflated into.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficActivityDriverTwoTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentContainer;

  private TrafficActivityDriverTwoTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton,
      @NonNull TextView titleView,
      @NonNull LinearLayout contentContainer) {
    this.root = rootView;
    this.backButton = backButton;
    this.titleView = titleView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the returned view is the root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.traffic_activity_driver_two_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument inflate
      // always passes null and false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTwoTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in a fixed order, so if several ids are missing, only the first one checked
    // is reported; backButton comes first.
    missingId: {
      id = R.id.backButton;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even when all children exist.
      return new TrafficActivityDriverTwoTipBinding((LinearLayout) rootView, backButton, titleView, contentContainer);
    }
    // This line is reached only through a break, so id always holds the lookup that failed, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
