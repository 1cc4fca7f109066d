/*
 * Binds the traffic_activity_driver_type_rule layout: a back TextView, a title TextView, three
 * plain background Views and a RecyclerView for the rules list. inflate produces the root and
 * delegates to bind, which resolves the six children by id in declaration order. bind builds the
 * binding only when all six are present. A missing child ends in a NullPointerException carrying
 * that child's resource name.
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

public final class TrafficActivityDriverTypeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View themeBgTop;

  @NonNull
  public final View themeBgMiddle;

  @NonNull
  public final View themeBgBottom;

  /**
   * The binding sets no adapter on this list, so the caller must attach one before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView rvRules;

  private TrafficActivityDriverTypeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBack,
      @NonNull TextView tvTitle,
      @NonNull View themeBgTop,
      @NonNull View themeBgMiddle,
      @NonNull View themeBgBottom,
      @NonNull RecyclerView rvRules) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.themeBgTop = themeBgTop;
    this.themeBgMiddle = themeBgMiddle;
    this.themeBgBottom = themeBgBottom;
    this.rvRules = rvRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take layout params from that parent
    // without being added to it.
    View root = inflater.inflate(R.layout.traffic_activity_driver_type_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTypeRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the child that was not
    // found.
    missingId: {
      id = R.id.ivBack;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.themeBgTop;
      View themeBgTop = rootView.findViewById(id);
      if (themeBgTop == null) {
        break missingId;
      }

      id = R.id.themeBgMiddle;
      View themeBgMiddle = rootView.findViewById(id);
      if (themeBgMiddle == null) {
        break missingId;
      }

      id = R.id.themeBgBottom;
      View themeBgBottom = rootView.findViewById(id);
      if (themeBgBottom == null) {
        break missingId;
      }

      // rvRules is checked last, so a layout lacking both tvTitle and rvRules reports tvTitle.
      id = R.id.rvRules;
      RecyclerView rvRules = rootView.findViewById(id);
      if (rvRules == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so any other root type throws ClassCastException at
      // this point.
      return new TrafficActivityDriverTypeRuleBinding((LinearLayout) rootView, ivBack, tvTitle, themeBgTop, themeBgMiddle, themeBgBottom, rvRules);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
