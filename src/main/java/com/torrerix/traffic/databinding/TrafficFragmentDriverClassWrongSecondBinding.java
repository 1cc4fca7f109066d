/*
 * Binds the traffic_fragment_driver_class_wrong_second layout: a root LinearLayout, a ViewPager2,
 * and five TextViews named back, title, previous, next and delete. inflate creates the tree, and
 * bind resolves the six ids in declaration order, throwing at the first missing one. So a returned
 * binding never has a null field. Nothing here sets listeners, adapters or text; the caller wires
 * those through the public fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassWrongSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  /**
   * Not configured here; it is handed out exactly as findViewById returned it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView previous;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView delete;

  /**
   * Private; bind is the only caller, and it calls this only after all six lookups returned
   * non-null.
   */
  private TrafficFragmentDriverClassWrongSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull TextView title, @NonNull ViewPager2 viewPager, @NonNull TextView previous, @NonNull TextView next, @NonNull TextView delete) {
    this.root = rootView;
    this.back = back;
    this.title = title;
    this.viewPager = viewPager;
    this.previous = previous;
    this.next = next;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. Attachment, if requested,
    // follows through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // If the view with this id is not a ViewPager2, the assignment throws ClassCastException
      // instead of taking the null branch.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // Example: with back through next found and delete absent, id is R.id.delete when the block
      // exits, so only delete is named.
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      return new TrafficFragmentDriverClassWrongSecondBinding((LinearLayout) rootView, back, title, viewPager, previous, next, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
