/*
 * Maps the traffic_fragment_driver_test_second layout onto six public final TextView fields.
 * inflate builds the view tree and bind resolves each child, so code that holds an instance can
 * use every field without null checks. A layout missing any of these ids fails fast in bind with
 * the resource name in the message.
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

public final class TrafficFragmentDriverTestSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView subjectOne;

  @NonNull
  public final TextView subjectTwo;

  @NonNull
  public final TextView timesText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView startTest;

  private TrafficFragmentDriverTestSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView subjectOne, @NonNull TextView subjectTwo, @NonNull TextView timesText, @NonNull TextView averageText, @NonNull TextView passText, @NonNull TextView startTest) {
    this.root = rootView;
    this.subjectOne = subjectOne;
    this.subjectTwo = subjectTwo;
    this.timesText = timesText;
    this.averageText = averageText;
    this.passText = passText;
    this.startTest = startTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverTestSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTestSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is requested. addView then attaches it
    // only if attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_test_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTestSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The check order fixes which id is reported. If both subjectOne and startTest are absent,
      // only subjectOne appears in the error.
      id = R.id.subjectOne;
      TextView subjectOne = rootView.findViewById(id);
      if (subjectOne == null) {
        break missingId;
      }

      id = R.id.subjectTwo;
      TextView subjectTwo = rootView.findViewById(id);
      if (subjectTwo == null) {
        break missingId;
      }

      id = R.id.timesText;
      TextView timesText = rootView.findViewById(id);
      if (timesText == null) {
        break missingId;
      }

      id = R.id.averageText;
      TextView averageText = rootView.findViewById(id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.passText;
      TextView passText = rootView.findViewById(id);
      if (passText == null) {
        break missingId;
      }

      id = R.id.startTest;
      TextView startTest = rootView.findViewById(id);
      if (startTest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TrafficFragmentDriverTestSecondBinding((LinearLayout) rootView, subjectOne, subjectTwo, timesText, averageText, passText, startTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
