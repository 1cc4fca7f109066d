/*
 * Binds the traffic_fragment_driver_class_skill layout to a root LinearLayout and three TextViews:
 * backButton, titleText and descriptionText. Callers either inflate, which creates the tree and
 * passes it to bind, or call bind on a tree they already have. Either way, bind checks every id
 * before the constructor runs.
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

public final class TrafficFragmentDriverClassSkillBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private TrafficFragmentDriverClassSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.root = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_skill, parent, false);
    // When true, parent must be non-null. The view is added after inflation, with the layout
    // params the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // A failed lookup here leaves id at this value, so the message names backButton and the
      // later lookups are never made.
      id = R.id.backButton;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // All three views are non-null here. The cast requires the layout root to be a LinearLayout,
      // or ClassCastException is thrown.
      return new TrafficFragmentDriverClassSkillBinding((LinearLayout) rootView, backButton, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
