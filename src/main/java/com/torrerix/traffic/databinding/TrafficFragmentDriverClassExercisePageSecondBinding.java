/*
 * Inflates the second exercise page layout and keeps five views found by id, four TextViews and
 * one RecyclerView, under a LinearLayout root. inflate ends in bind, which checks the ids in field
 * order and throws on the first one it cannot find. A returned binding therefore has no null
 * field.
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

public final class TrafficFragmentDriverClassExercisePageSecondBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView g;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView k;

  private TrafficFragmentDriverClassExercisePageSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView g, @NonNull RecyclerView f, @NonNull TextView d, @NonNull TextView k) {
    this.root = rootView;
    this.b = b;
    this.g = g;
    this.f = f;
    this.d = d;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is left detached and its root layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_exercise_page_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.b;
      TextView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      // Typed by the local variable, this lookup throws ClassCastException if the view with this
      // id is not a RecyclerView.
      id = R.id.f;
      RecyclerView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new TrafficFragmentDriverClassExercisePageSecondBinding((LinearLayout) rootView, b, g, f, d, k);
    }
    // If R.id.g and R.id.k are both missing, id holds R.id.g here, because lookup stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
