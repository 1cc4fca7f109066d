/*
 * Binds the challenge list item layout, whose root is a RoundConstraintLayout, to its background
 * image, click image and rounded image views. inflate creates the root and hands it to bind,
 * adding it to the parent first when asked. bind looks up item_bg, item_click and item_iv in that
 * order. It constructs the binding only if all three exist, and otherwise throws naming the first
 * one that is missing. getRoot returns the same root object that bind received.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundedImageView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * The root type is RoundConstraintLayout, so getRoot returns that class rather than a plain
 * ConstraintLayout.
 */
public final class TrafficItemChanllengeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView itemClick;

  @NonNull
  public final RoundedImageView itemIv;

  private TrafficItemChanllengeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView itemBg, @NonNull ImageView itemClick, @NonNull RoundedImageView itemIv) {
    this.root = rootView;
    this.itemBg = itemBg;
    this.itemClick = itemClick;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so layout params come from the
    // parent while the view stays detached.
    View root = inflater.inflate(R.layout.traffic_item_chanllenge, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemChanllengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so if item_bg and item_iv are both absent, the error
      // names item_bg.
      id = R.id.item_bg;
      ImageView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_click;
      ImageView itemClick = rootView.findViewById(id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RoundedImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // A root of any type other than RoundConstraintLayout makes this cast throw
      // ClassCastException.
      return new TrafficItemChanllengeBinding((RoundConstraintLayout) rootView, itemBg, itemClick,
          itemIv);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
