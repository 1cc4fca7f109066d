/*
 * Wraps the traffic_fragment_driver_class_second layout, exposing its root LinearLayout and six
 * required child views as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws naming the first id it
 * could not find. Fields never change after construction.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTabFirst;

  @NonNull
  public final TextView tvTabSecond;

  @NonNull
  public final ImageView ivEntryFirst;

  @NonNull
  public final ImageView ivEntrySecond;

  @NonNull
  public final ImageView ivSkill;

  @NonNull
  public final ImageView ivWrong;

  /**
   * Private, so every instance comes from bind, and every argument has already been checked
   * non-null.
   */
  private TrafficFragmentDriverClassSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabFirst, @NonNull TextView tvTabSecond, @NonNull ImageView ivEntryFirst, @NonNull ImageView ivEntrySecond, @NonNull ImageView ivSkill, @NonNull ImageView ivWrong) {
    this.root = rootView;
    this.tvTabFirst = tvTabFirst;
    this.tvTabSecond = tvTabSecond;
    this.ivEntryFirst = ivEntryFirst;
    this.ivEntrySecond = ivEntrySecond;
    this.ivSkill = ivSkill;
    this.ivWrong = ivWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to parent
    // without adding the view. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With both ivSkill and ivWrong absent, the break
      // fires at ivSkill and the message names ivSkill.
      id = R.id.tvTabFirst;
      TextView tvTabFirst = rootView.findViewById(id);
      if (tvTabFirst == null) {
        break missingId;
      }

      id = R.id.tvTabSecond;
      TextView tvTabSecond = rootView.findViewById(id);
      if (tvTabSecond == null) {
        break missingId;
      }

      id = R.id.ivEntryFirst;
      ImageView ivEntryFirst = rootView.findViewById(id);
      if (ivEntryFirst == null) {
        break missingId;
      }

      id = R.id.ivEntrySecond;
      ImageView ivEntrySecond = rootView.findViewById(id);
      if (ivEntrySecond == null) {
        break missingId;
      }

      id = R.id.ivSkill;
      ImageView ivSkill = rootView.findViewById(id);
      if (ivSkill == null) {
        break missingId;
      }

      id = R.id.ivWrong;
      ImageView ivWrong = rootView.findViewById(id);
      if (ivWrong == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout, even if all
      // six children exist.
      return new TrafficFragmentDriverClassSecondBinding((LinearLayout) rootView, tvTabFirst, tvTabSecond, ivEntryFirst, ivEntrySecond, ivSkill, ivWrong);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
