/*
 * Inflates the traffic_view_driver_exam resource and binds eight views found under its root
 * LinearLayout. These are a header LinearLayout, six TextViews and a RecyclerView. inflate builds
 * the tree and passes its root to bind. bind finds each view by id in declaration order and either
 * returns a fully populated binding or throws with the first missing id. The fields are final, so
 * one binding always refers to the same view instances.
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

public final class TrafficViewDriverExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView subject1Tab;

  @NonNull
  public final TextView subject4Tab;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView startTestButton;

  @NonNull
  public final TextView predictButton;

  /**
   * emptyView is a required TextView like the others. bind fails if the layout does not contain
   * it.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so only bind creates instances, and all eight children have passed
   * a null check.
   */
  private TrafficViewDriverExamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull TextView subject1Tab, @NonNull TextView subject4Tab, @NonNull TextView subjectTitle, @NonNull TextView startTestButton, @NonNull TextView predictButton, @NonNull TextView emptyView, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.subject1Tab = subject1Tab;
    this.subject4Tab = subject4Tab;
    this.subjectTitle = subjectTitle;
    this.startTestButton = startTestButton;
    this.predictButton = predictButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the inflated root and not the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.traffic_view_driver_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so a failed lookup leaves id pointing at that view. A layout
    // missing both predictButton and emptyView reports predictButton.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.subject1Tab;
      TextView subject1Tab = rootView.findViewById(id);
      if (subject1Tab == null) {
        break missingId;
      }

      id = R.id.subject4Tab;
      TextView subject4Tab = rootView.findViewById(id);
      if (subject4Tab == null) {
        break missingId;
      }

      id = R.id.subjectTitle;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.startTestButton;
      TextView startTestButton = rootView.findViewById(id);
      if (startTestButton == null) {
        break missingId;
      }

      id = R.id.predictButton;
      TextView predictButton = rootView.findViewById(id);
      if (predictButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new TrafficViewDriverExamBinding((LinearLayout) rootView, headerLayout, subject1Tab, subject4Tab, subjectTitle, startTestButton, predictButton, emptyView, recyclerView);
    }
    // Only failed lookups reach here. The stored id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
