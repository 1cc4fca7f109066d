/*
 * Wraps an inflated traffic_fragment_driver_test1 layout and keeps typed references to its seven
 * named child views, so callers read fields instead of searching the hierarchy themselves. Both
 * inflate overloads end in bind, which looks each child up once and calls the private constructor
 * only after every lookup succeeds. A returned instance therefore never holds a null field. A
 * missing child raises an exception rather than producing a partial binding.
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

public final class TrafficFragmentDriverTest1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvSubject4;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView btnStartExam;

  @NonNull
  public final TextView btnPredict;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerRecord;

  private TrafficFragmentDriverTest1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvSubject1, @NonNull TextView tvSubject4, @NonNull TextView tvTotal, @NonNull TextView btnStartExam, @NonNull TextView btnPredict, @NonNull TextView layoutEmpty, @NonNull RecyclerView recyclerRecord) {
    this.root = rootView;
    this.tvSubject1 = tvSubject1;
    this.tvSubject4 = tvSubject4;
    this.tvTotal = tvTotal;
    this.btnStartExam = btnStartExam;
    this.btnPredict = btnPredict;
    this.layoutEmpty = layoutEmpty;
    this.recyclerRecord = recyclerRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent, if any, only supplies layout
    // params here, and addView below attaches the view, so bind always receives the detached root.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_test1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverTest1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // one, e.g. tvSubject1 before recyclerRecord.
      id = R.id.tvSubject1;
      TextView tvSubject1 = rootView.findViewById(id);
      if (tvSubject1 == null) {
        break missingId;
      }

      id = R.id.tvSubject4;
      TextView tvSubject4 = rootView.findViewById(id);
      if (tvSubject4 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.btnStartExam;
      TextView btnStartExam = rootView.findViewById(id);
      if (btnStartExam == null) {
        break missingId;
      }

      id = R.id.btnPredict;
      TextView btnPredict = rootView.findViewById(id);
      if (btnPredict == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      TextView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerRecord;
      RecyclerView recyclerRecord = rootView.findViewById(id);
      if (recyclerRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new TrafficFragmentDriverTest1Binding((LinearLayout) rootView, tvSubject1, tvSubject4, tvTotal, btnStartExam, btnPredict, layoutEmpty, recyclerRecord);
    }
    // Converts the numeric id into its package:type/name resource string, so the error shows a
    // readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
