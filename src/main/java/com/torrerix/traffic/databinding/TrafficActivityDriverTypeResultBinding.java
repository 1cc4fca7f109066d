/*
 * Binds the traffic_activity_driver_type_result layout, giving typed access to fourteen child
 * views: TextViews for the title, exam type, score, result, status and summary, three plain
 * background Views and a HorizontalProgressView. inflate builds the tree without letting the
 * inflater attach it, adds it to the parent itself if asked, then passes the root to bind. bind
 * finds each child by id in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id, so every public field is non-null once an
 * instance exists.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficActivityDriverTypeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvExamType;

  /**
   * The three background views are held as plain View, so bind accepts any widget type under these
   * ids; only the more specific fields are type-checked at lookup.
   */
  @NonNull
  public final View themeBgTop;

  @NonNull
  public final View themeBgMiddle;

  @NonNull
  public final View themeBgBottom;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSummary;

  /**
   * This is the one custom view in the layout. Its id must resolve to a HorizontalProgressView or
   * a subclass; otherwise the typed lookup in bind fails with ClassCastException instead of the
   * missing-id exception.
   */
  @NonNull
  public final HorizontalProgressView progressView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private TrafficActivityDriverTypeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBack,
      @NonNull TextView tvTitle,
      @NonNull TextView tvExamType,
      @NonNull View themeBgTop,
      @NonNull View themeBgMiddle,
      @NonNull View themeBgBottom,
      @NonNull TextView tvScoreLabel,
      @NonNull TextView tvScore,
      @NonNull TextView tvScoreUnit,
      @NonNull TextView tvResult,
      @NonNull TextView tvStatusLabel,
      @NonNull TextView tvStatus,
      @NonNull TextView tvSummary,
      @NonNull HorizontalProgressView progressView) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvExamType = tvExamType;
    this.themeBgTop = themeBgTop;
    this.themeBgMiddle = themeBgMiddle;
    this.themeBgBottom = themeBgBottom;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvResult = tvResult;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatus = tvStatus;
    this.tvSummary = tvSummary;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach, so the root view,
    // not the parent, goes on to bind.
    View root = inflater.inflate(R.layout.traffic_activity_driver_type_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityDriverTypeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Fourteen ids are checked from ivBack down to progressView. For example, with both tvScore
    // and tvSummary absent, the checks stop at tvScore, the eighth lookup, and only that name is
    // reported.
    missingId: {
      id = R.id.ivBack;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvExamType;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.themeBgTop;
      View themeBgTop = rootView.findViewById(id);
      if (themeBgTop == null) {
        break missingId;
      }

      id = R.id.themeBgMiddle;
      View themeBgMiddle = rootView.findViewById(id);
      if (themeBgMiddle == null) {
        break missingId;
      }

      id = R.id.themeBgBottom;
      View themeBgBottom = rootView.findViewById(id);
      if (themeBgBottom == null) {
        break missingId;
      }

      id = R.id.tvScoreLabel;
      TextView tvScoreLabel = rootView.findViewById(id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreUnit;
      TextView tvScoreUnit = rootView.findViewById(id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = rootView.findViewById(id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.progressView;
      // This is the last lookup; reaching it means the thirteen earlier views were all found.
      HorizontalProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The unchecked cast means bind needs its root, whether inflated here or passed in by a
      // caller, to be a LinearLayout.
      return new TrafficActivityDriverTypeResultBinding((LinearLayout) rootView, ivBack, tvTitle, tvExamType, themeBgTop, themeBgMiddle, themeBgBottom, tvScoreLabel, tvScore, tvScoreUnit, tvResult, tvStatusLabel, tvStatus, tvSummary, progressView);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
