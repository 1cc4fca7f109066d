/*
 * Wraps the views of the traffic_dialog_enjoy_health_limit layout in typed, non-null fields. The
 * layout holds four groups of an edit field, a label and a unit text (c, car, fat, protein), plus
 * a confirm button, a close icon and a title. bindEnjoyHealthLimit resolves all fifteen children
 * by id in a fixed order and constructs the binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. The inflate
 * methods create the layout and then route it through that same binding step.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogEnjoyHealthLimitBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bindEnjoyHealthLimit casts the given view to that
   * type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each field name differs from its id, for example cEditText comes from R.id.c_et and cUnitText
   * from R.id.c_unit.
   */
  @NonNull
  public final RoundEditText cEditText;

  @NonNull
  public final TextView cText;

  @NonNull
  public final TextView cUnitText;

  @NonNull
  public final RoundEditText carEditText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView carUnitText;

  /**
   * Bound from R.id.certain.
   */
  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundEditText fatEditText;

  @NonNull
  public final TextView fatText;

  @NonNull
  public final TextView fatUnitText;

  @NonNull
  public final RoundEditText proteinEditText;

  @NonNull
  public final TextView proteinText;

  @NonNull
  public final TextView proteinUnitText;

  @NonNull
  public final TextView topTitleText;

  /**
   * Reached only from bindEnjoyHealthLimit, so all fifteen child arguments have already passed a
   * null check.
   */
  private TrafficDialogEnjoyHealthLimitBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditText cEditText, @NonNull TextView cText, @NonNull TextView cUnitText,
      @NonNull RoundEditText carEditText, @NonNull TextView carText, @NonNull TextView carUnitText,
      @NonNull RoundTextView certainButton, @NonNull ImageView closeButton,
      @NonNull RoundEditText fatEditText, @NonNull TextView fatText, @NonNull TextView fatUnitText,
      @NonNull RoundEditText proteinEditText, @NonNull TextView proteinText,
      @NonNull TextView proteinUnitText, @NonNull TextView topTitleText) {
    this.root = rootView;
    this.cEditText = cEditText;
    this.cText = cText;
    this.cUnitText = cUnitText;
    this.carEditText = carEditText;
    this.carText = carText;
    this.carUnitText = carUnitText;
    this.certainButton = certainButton;
    this.closeButton = closeButton;
    this.fatEditText = fatEditText;
    this.fatText = fatText;
    this.fatUnitText = fatUnitText;
    this.proteinEditText = proteinEditText;
    this.proteinText = proteinText;
    this.proteinUnitText = proteinUnitText;
    this.topTitleText = topTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding bindEnjoyHealthLimit(@NonNull View rootView) {
    // Updated before every lookup, so once a lookup fails it keeps the failing id for the error
    // message.
    int id;
    // Breaking out of this block bypasses the constructor. For example, if fat_et is missing, the
    // first eight lookups succeed, the ninth breaks with id set to R.id.fat_et, and the remaining
    // six are never attempted.
    missingId: {
      id = R.id.c_et;
      RoundEditText cEditText = rootView.findViewById(id);
      if (cEditText == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView cText = rootView.findViewById(id);
      if (cText == null) {
        break missingId;
      }

      id = R.id.c_unit;
      TextView cUnitText = rootView.findViewById(id);
      if (cUnitText == null) {
        break missingId;
      }

      id = R.id.car_et;
      RoundEditText carEditText = rootView.findViewById(id);
      if (carEditText == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carText = rootView.findViewById(id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.car_unit;
      TextView carUnitText = rootView.findViewById(id);
      if (carUnitText == null) {
        break missingId;
      }

      // Bound as a RoundTextView; a view of an unrelated class under this id makes the assignment
      // throw ClassCastException rather than reporting a missing view.
      id = R.id.certain;
      RoundTextView certainButton = rootView.findViewById(id);
      if (certainButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fat_et;
      RoundEditText fatEditText = rootView.findViewById(id);
      if (fatEditText == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatText = rootView.findViewById(id);
      if (fatText == null) {
        break missingId;
      }

      id = R.id.fat_unit;
      TextView fatUnitText = rootView.findViewById(id);
      if (fatUnitText == null) {
        break missingId;
      }

      id = R.id.protein_et;
      RoundEditText proteinEditText = rootView.findViewById(id);
      if (proteinEditText == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinText = rootView.findViewById(id);
      if (proteinText == null) {
        break missingId;
      }

      id = R.id.protein_unit;
      TextView proteinUnitText = rootView.findViewById(id);
      if (proteinUnitText == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitleText = rootView.findViewById(id);
      if (topTitleText == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new TrafficDialogEnjoyHealthLimitBinding((LinearLayout) rootView, cEditText, cText, cUnitText, carEditText, carText, carUnitText, certainButton, closeButton, fatEditText, fatText, fatUnitText, proteinEditText, proteinText, proteinUnitText, topTitleText);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflateEnjoyHealthLimit(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the inflated root without container
    // layout parameters.
    return inflateEnjoyHealthLimitWithParent(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflateEnjoyHealthLimitWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Keeps attachToRoot false in the call so inflate returns the layout root itself, which
    // bindEnjoyHealthLimit needs; a non-null parent still shapes the layout parameters.
    View view = inflater.inflate( R.layout.traffic_dialog_enjoy_health_limit, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent when attachToRoot is true.
      parent.addView(view);
    }
    return bindEnjoyHealthLimit(view);
  }
}
