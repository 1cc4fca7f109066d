/*
 * Binds the enjoy-health list item layout to its two round text views, one for the circle and one
 * for the text. The inflate overloads inflate the layout without attaching it, add the root to the
 * parent only on request, and pass it to bind. bind requires item_circle and then item_tv. It
 * throws at the first one it cannot find, naming it by resource name. Both fields are final and
 * fixed at construction.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficItemEnjoyHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView itemCircle;

  @NonNull
  public final RoundTextView itemTv;

  private TrafficItemEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemCircle, @NonNull RoundTextView itemTv) {
    this.root = rootView;
    this.itemCircle = itemCircle;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a free-standing root with no parent layout params, so it suits views that are added
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is left to the check below.
    View root = inflater.inflate(R.layout.traffic_item_enjoy_health, parent, false);
    // If this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // If item_circle is missing, item_tv is never looked up, and the error names item_circle.
      id = R.id.item_circle;
      RoundTextView itemCircle = rootView.findViewById(id);
      if (itemCircle == null) {
        break missingId;
      }

      id = R.id.item_tv;
      RoundTextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new TrafficItemEnjoyHealthBinding((ConstraintLayout) rootView, itemCircle, itemTv);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
