/*
 * Wraps the traffic_fragment_driver_order_exam_entry1 layout, exposing its root LinearLayout and
 * six TextViews, btnBack through btnStart. bind checks the ids in field declaration order and
 * returns a binding only when all six exist. Otherwise it throws with the first missing id's name.
 * The class only holds references and sets no text or listeners.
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

public final class TrafficFragmentDriverOrderExamEntry1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvAnsweredCount;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView btnStart;

  /**
   * Private; bind is its only caller and passes views already checked non-null.
   */
  private TrafficFragmentDriverOrderExamEntry1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView tvStartLabel, @NonNull TextView tvAnsweredCount, @NonNull TextView tvCorrectCount, @NonNull TextView tvAccuracy, @NonNull TextView btnStart) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.tvStartLabel = tvStartLabel;
    this.tvAnsweredCount = tvAnsweredCount;
    this.tvCorrectCount = tvCorrectCount;
    this.tvAccuracy = tvAccuracy;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntry1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntry1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_order_exam_entry1, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntry1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvStartLabel;
      TextView tvStartLabel = rootView.findViewById(id);
      if (tvStartLabel == null) {
        break missingId;
      }

      // If tvAnsweredCount is missing, the exception names it, and tvCorrectCount, tvAccuracy and
      // btnStart are never searched for.
      id = R.id.tvAnsweredCount;
      TextView tvAnsweredCount = rootView.findViewById(id);
      if (tvAnsweredCount == null) {
        break missingId;
      }

      id = R.id.tvCorrectCount;
      TextView tvCorrectCount = rootView.findViewById(id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new TrafficFragmentDriverOrderExamEntry1Binding((LinearLayout) rootView, btnBack, tvStartLabel, tvAnsweredCount, tvCorrectCount, tvAccuracy, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever StringDecoder.decode returns, followed by the resource name from
    // getResourceName.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
