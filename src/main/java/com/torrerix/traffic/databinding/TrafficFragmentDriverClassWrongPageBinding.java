/*
 * Wraps the traffic_fragment_driver_class_wrong_page layout, giving typed access to its root
 * LinearLayout, a titleText TextView and an optionList RecyclerView. bind looks both up by id,
 * titleText first, and fails fast with the missing id's name. Nothing here sets an adapter or
 * layout manager on optionList.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassWrongPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  /**
   * Handed out exactly as findViewById returned it; this class configures nothing on the list.
   */
  @NonNull
  public final RecyclerView optionList;

  private TrafficFragmentDriverClassWrongPageBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull RecyclerView optionList) {
    this.root = rootView;
    this.titleText = titleText;
    this.optionList = optionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong_page, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The lookup must yield a RecyclerView. A view of another type with this id fails the
      // assignment with ClassCastException rather than reaching the null check.
      id = R.id.optionList;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new TrafficFragmentDriverClassWrongPageBinding((LinearLayout) rootView, titleText, optionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
