/*
 * Wraps the traffic_fragment_driver_order_exam_entry layout, holding its root LinearLayout and six
 * TextViews: back, title, answeredCount, correctCount, correctRate and start. inflate builds the
 * tree, and bind resolves each id in that order. bind returns a complete binding or throws on the
 * first absent id. Fields are final, so one binding stays tied to one view tree.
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

public final class TrafficFragmentDriverOrderExamEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView answeredCount;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctRate;

  @NonNull
  public final TextView start;

  /**
   * Private, so instances come only from bind.
   */
  private TrafficFragmentDriverOrderExamEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull TextView title, @NonNull TextView answeredCount, @NonNull TextView correctCount, @NonNull TextView correctRate, @NonNull TextView start) {
    this.root = rootView;
    this.back = back;
    this.title = title;
    this.answeredCount = answeredCount;
    this.correctCount = correctCount;
    this.correctRate = correctRate;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false. Layout params come from parent, but the returned
    // root is the inflated layout itself.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_order_exam_entry, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findViewById also checks rootView itself and nested descendants, so these views need not
      // be direct children.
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

      id = R.id.answeredCount;
      TextView answeredCount = rootView.findViewById(id);
      if (answeredCount == null) {
        break missingId;
      }

      id = R.id.correctCount;
      TextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      // If correctRate is missing, back through correctCount are found and then discarded. start
      // is never searched for, and the message names correctRate.
      id = R.id.correctRate;
      TextView correctRate = rootView.findViewById(id);
      if (correctRate == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new TrafficFragmentDriverOrderExamEntryBinding((LinearLayout) rootView, back, title, answeredCount, correctCount, correctRate, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
