/*
 * Binds the children of the traffic_dialog_practice_detail layout, whose root is a
 * ConstraintLayout, to typed, non-null fields. bind looks up eight views by id in order and builds
 * the instance only when all are found. On the first missing id it throws a NullPointerException
 * carrying that id's resource name. Both inflate overloads create the layout and pass its root to
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogPracticeDetailBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each field name differs from its id: detailRv, ivError, ivRight, ivTitle, tvError, tvRight,
   * tvTitle and view in that order.
   */
  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so whatever view carries R.id.view is accepted without a type check.
   */
  @NonNull
  public final View divider;

  private TrafficDialogPracticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailRecycler, @NonNull ImageView errorIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView titleIcon, @NonNull TextView errorText,
      @NonNull TextView rightText, @NonNull TextView titleText, @NonNull View divider) {
    this.root = rootView;
    this.detailRecycler = detailRecycler;
    this.errorIcon = errorIcon;
    this.rightIcon = rightIcon;
    this.titleIcon = titleIcon;
    this.errorText = errorText;
    this.rightText = rightText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so the throw below can name the one that failed.
    int id;
    // A null lookup breaks out of this block, skipping the constructor; with ivRight and tvTitle
    // both missing, the error names ivRight because it is looked up first.
    missingId: {
      id = R.id.detailRv;
      RecyclerView detailRecycler = rootView.findViewById(id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new TrafficDialogPracticeDetailBinding((ConstraintLayout) rootView, detailRecycler, errorIcon, rightIcon, titleIcon, errorText, rightText, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching so the returned view is the layout's own root; attachment, if
    // requested, happens below and needs a non-null parent.
    View view = inflater.inflate( R.layout.traffic_dialog_practice_detail, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }
}
