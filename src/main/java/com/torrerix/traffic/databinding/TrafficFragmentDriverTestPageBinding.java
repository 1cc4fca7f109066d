/*
 * Gives typed access to the traffic_fragment_driver_test_page layout: seven text views plus the
 * optionList RecyclerView become public final fields. The inflate overloads create the view tree
 * and then delegate to bind, which checks each child in order and builds the object only when none
 * is absent. Callers get either a complete binding or a NullPointerException naming the first
 * missing id.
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

public final class TrafficFragmentDriverTestPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView rightCountText;

  @NonNull
  public final TextView wrongCountText;

  @NonNull
  public final TextView submitText;

  /**
   * Stores the references without checking them. Non-nullness is guaranteed only because bind is
   * the sole caller.
   */
  private TrafficFragmentDriverTestPageBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView questionText, @NonNull RecyclerView optionList, @NonNull TextView rightCountText, @NonNull TextView wrongCountText, @NonNull TextView submitText) {
    this.root = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.timeText = timeText;
    this.questionText = questionText;
    this.optionList = optionList;
    this.rightCountText = rightCountText;
    this.wrongCountText = wrongCountText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverTestPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent still shapes the root's layout
    // params, and the attach step happens separately below.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_test_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTestPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so at the break id always names the view that was just
      // found missing.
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

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.optionList;
      // findViewById is generic, so the declared RecyclerView type acts as a cast. A view with
      // this id of another class throws ClassCastException instead of taking the null path.
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.rightCountText;
      TextView rightCountText = rootView.findViewById(id);
      if (rightCountText == null) {
        break missingId;
      }

      id = R.id.wrongCountText;
      TextView wrongCountText = rootView.findViewById(id);
      if (wrongCountText == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = rootView.findViewById(id);
      if (submitText == null) {
        break missingId;
      }

      // All eight children are present here. The root itself must be a LinearLayout.
      return new TrafficFragmentDriverTestPageBinding((LinearLayout) rootView, backButton, titleText, timeText, questionText, optionList, rightCountText, wrongCountText, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
