/*
 * Binds the test layout, whose only looked-up child is a ViewPager2 under a FrameLayout root.
 * inflate builds the layout, and bind finds the pager or throws with its resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficActivityDriverTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after finding the pager, so neither argument is null.
   */
  private TrafficActivityDriverTestBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root itself rather than letting the inflater attach it, so bind gets the layout's
    // root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_activity_driver_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new TrafficActivityDriverTestBinding((FrameLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the pager's resource name from getResourceName.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
