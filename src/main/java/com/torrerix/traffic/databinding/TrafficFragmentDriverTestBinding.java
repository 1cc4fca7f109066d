/*
 * Binds the traffic_fragment_driver_test layout: it inflates or receives the root view and
 * resolves six required text views into public final fields. Inflation always passes through bind,
 * and bind reaches the private constructor only when all six are found. Any gap ends in a
 * NullPointerException that names the missing resource.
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

public final class TrafficFragmentDriverTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tabSubjectOne;

  @NonNull
  public final TextView tabSubjectTwo;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView btnStart;

  private TrafficFragmentDriverTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tabSubjectOne, @NonNull TextView tabSubjectTwo, @NonNull TextView tvTimes, @NonNull TextView tvAverage, @NonNull TextView tvPass, @NonNull TextView btnStart) {
    this.root = rootView;
    this.tabSubjectOne = tabSubjectOne;
    this.tabSubjectTwo = tabSubjectTwo;
    this.tvTimes = tvTimes;
    this.tvAverage = tvAverage;
    this.tvPass = tvPass;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached; the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_fragment_driver_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The first null result breaks out with
      // id still holding the id that was just tried.
      id = R.id.tabSubjectOne;
      TextView tabSubjectOne = rootView.findViewById(id);
      if (tabSubjectOne == null) {
        break missingId;
      }

      id = R.id.tabSubjectTwo;
      TextView tabSubjectTwo = rootView.findViewById(id);
      if (tabSubjectTwo == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvAverage;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null. The root must be a
      // LinearLayout or the cast fails.
      return new TrafficFragmentDriverTestBinding((LinearLayout) rootView, tabSubjectOne, tabSubjectTwo, tvTimes, tvAverage, tvPass, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the text from StringDecoder.decode followed by the missing view's
    // resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
