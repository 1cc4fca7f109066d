/*
 * Binds the rule content list item layout, whose root is a LinearLayout, to its content text view
 * and its round order text view. Each inflate overload inflates the layout detached, optionally
 * adds the root to the parent, and returns bind's result. bind finds tvContent and then tvOrder.
 * It throws on the first one that is absent, naming its resource. getRoot returns the root as a
 * LinearLayout.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

/**
 * The root type is LinearLayout, so getRoot returns that class, and bind casts the root to it.
 */
public final class TrafficItemRuleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvOrder;

  private TrafficItemRuleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull RoundTextView tvOrder) {
    this.root = rootView;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficItemRuleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemRuleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent is used only for layout params, and
    // adding is handled below.
    View root = inflater.inflate(R.layout.traffic_item_rule_content, parent, false);
    // With this flag set, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemRuleContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // tvContent is checked first, so if both children are absent the exception names tvContent.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      RoundTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new TrafficItemRuleContentBinding((LinearLayout) rootView, tvContent, tvOrder);
    }
    // Looks up the resource name of the missing id for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
