/*
 * Wraps the views of the traffic_dialog_enjoy_health layout so callers reach each child through a
 * typed, non-null field instead of repeated lookups. The inflate methods create the layout and
 * pass its root to bindEnjoyHealth. That method looks up ten child views by id and only then
 * builds an instance through the private constructor. If any child is absent, binding stops at the
 * first missing one and throws a NullPointerException naming that id's resource, so a layout edit
 * that drops or renames a view fails at binding time rather than on first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogEnjoyHealthBinding implements ViewBinding {
  /**
   * The layout's top-level view; the cast in bindEnjoyHealth means the root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView backTodayButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RoundTextView greenCircle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView redCircle;

  @NonNull
  public final TextView suitableText;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final LinearLayout weekLayout;

  /**
   * Private, so every instance comes from bindEnjoyHealth, which has already checked each argument
   * for null.
   */
  private TrafficDialogEnjoyHealthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView backTodayButton,
      @NonNull ImageView closeButton, @NonNull TextView dateText,
      @NonNull RoundTextView greenCircle, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView redCircle, @NonNull TextView suitableText, @NonNull ImageView upButton,
      @NonNull LinearLayout weekLayout) {
    this.root = rootView;
    this.backButton = backButton;
    this.backTodayButton = backTodayButton;
    this.closeButton = closeButton;
    this.dateText = dateText;
    this.greenCircle = greenCircle;
    this.recyclerView = recyclerView;
    this.redCircle = redCircle;
    this.suitableText = suitableText;
    this.upButton = upButton;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding bindEnjoyHealth(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message relies on that.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw. Lookups run in this order, so if both back and date are absent
    // the error reports back.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_today;
      RoundTextView backTodayButton = rootView.findViewById(id);
      if (backTodayButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.green_circle;
      RoundTextView greenCircle = rootView.findViewById(id);
      if (greenCircle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_circle;
      RoundTextView redCircle = rootView.findViewById(id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.suitable_tv;
      TextView suitableText = rootView.findViewById(id);
      if (suitableText == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child id resolves.
      return new TrafficDialogEnjoyHealthBinding((LinearLayout) rootView, backButton, backTodayButton, closeButton, dateText, greenCircle, recyclerView, redCircle, suitableText, upButton, weekLayout);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding inflateEnjoyHealth(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflateEnjoyHealthWithParent(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding inflateEnjoyHealthWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passes attachToRoot as false even when attaching, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout parameters.
    View view = inflater.inflate( R.layout.traffic_dialog_enjoy_health, parent, false);
    if (attachToRoot) {
      // A true attachToRoot needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(view);
    }
    return bindEnjoyHealth(view);
  }
}
