/*
 * Wraps the traffic_fragment_driver_order_exam_entry_second layout, exposing its root LinearLayout
 * and six TextViews, backButton through startButton. bind looks them up in declaration order. It
 * either calls the private constructor with all six or throws naming the first missing id. The
 * views are only referenced, not configured: text and click handling come from whoever holds the
 * binding.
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

public final class TrafficFragmentDriverOrderExamEntrySecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView answeredCount;

  @NonNull
  public final TextView markedCount;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView startButton;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private TrafficFragmentDriverOrderExamEntrySecondBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView titleText, @NonNull TextView answeredCount, @NonNull TextView markedCount, @NonNull TextView percentText, @NonNull TextView startButton) {
    this.root = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.answeredCount = answeredCount;
    this.markedCount = markedCount;
    this.percentText = percentText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntrySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntrySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind requires;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_order_exam_entry_second, parent, false);
    // With a null parent this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntrySecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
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

      id = R.id.answeredCount;
      TextView answeredCount = rootView.findViewById(id);
      if (answeredCount == null) {
        break missingId;
      }

      // A view with this id that is not a TextView causes ClassCastException on assignment, which
      // the null check never sees.
      id = R.id.markedCount;
      TextView markedCount = rootView.findViewById(id);
      if (markedCount == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      // This is the last lookup. If only startButton is absent, the five earlier views are
      // discarded and the message names startButton.
      id = R.id.startButton;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException.
      return new TrafficFragmentDriverOrderExamEntrySecondBinding((LinearLayout) rootView, backButton, titleText, answeredCount, markedCount, percentText, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns id into its full resource name, which is appended after the string
    // from StringDecoder.decode.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
