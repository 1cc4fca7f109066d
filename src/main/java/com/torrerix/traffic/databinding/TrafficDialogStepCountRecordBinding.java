/*
 * Binds the children of the traffic_dialog_step_count_record layout to typed, non-null fields,
 * including the custom StepCountDateView and StepCountGridProgressView and two
 * RoundConstraintLayout containers. bindStepCountRecord resolves ten ids in a fixed order and
 * builds the instance only if every lookup returns a view. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. Both inflate methods create
 * the layout and pass its root to bindStepCountRecord.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringDecoder;

public final class TrafficDialogStepCountRecordBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bindStepCountRecord casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.back; that id, like close, date and up, is also used in the enjoy-health
   * layout, and each lookup searches only the given root's tree.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView bgText;

  /**
   * Bound from R.id.bo_layout; topContainer comes from R.id.top_layout.
   */
  @NonNull
  public final RoundConstraintLayout boContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView dateText;

  /**
   * Bound from R.id.date_view and gridProgressView from R.id.grid_view; a view of another class
   * under either id makes the assignment throw ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final StepCountDateView dateView;

  @NonNull
  public final StepCountGridProgressView gridProgressView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundConstraintLayout topContainer;

  @NonNull
  public final ImageView upIcon;

  /**
   * Private, so instances come only from bindStepCountRecord after all ten lookups succeed.
   */
  private TrafficDialogStepCountRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView bgText,
      @NonNull RoundConstraintLayout boContainer, @NonNull ImageView closeIcon,
      @NonNull TextView dateText, @NonNull StepCountDateView dateView,
      @NonNull StepCountGridProgressView gridProgressView, @NonNull TextView titleText,
      @NonNull RoundConstraintLayout topContainer, @NonNull ImageView upIcon) {
    this.root = rootView;
    this.backIcon = backIcon;
    this.bgText = bgText;
    this.boContainer = boContainer;
    this.closeIcon = closeIcon;
    this.dateText = dateText;
    this.dateView = dateView;
    this.gridProgressView = gridProgressView;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding bindStepCountRecord(@NonNull View rootView) {
    // Set before each lookup so the failing id survives the break for the error message.
    int id;
    // Lookups run in this order, and the first null exits the block. If both date_view and title
    // are absent, seven lookups run, the sixth fails, and the message names date_view.
    missingId: {
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bgText = rootView.findViewById(id);
      if (bgText == null) {
        break missingId;
      }

      id = R.id.bo_layout;
      RoundConstraintLayout boContainer = rootView.findViewById(id);
      if (boContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_view;
      StepCountDateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      StepCountGridProgressView gridProgressView = rootView.findViewById(id);
      if (gridProgressView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upIcon = rootView.findViewById(id);
      if (upIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a ConstraintLayout.
      return new TrafficDialogStepCountRecordBinding((ConstraintLayout) rootView, backIcon, bgText, boContainer, closeIcon, dateText, dateView, gridProgressView, titleText, topContainer, upIcon);
    }
    // Only reached through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflateStepCountRecord(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without container layout
    // parameters.
    return inflateStepCountRecordWithParent(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflateStepCountRecordWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Keeps attachToRoot false in the call so the returned view is the layout root needed by
    // bindStepCountRecord; a non-null parent still supplies layout parameters.
    View view = inflater.inflate( R.layout.traffic_dialog_step_count_record, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent when attachToRoot is true, otherwise this call throws
      // NullPointerException.
      parent.addView(view);
    }
    return bindStepCountRecord(view);
  }
}
