/*
 * Gives typed access to the traffic_walk_everyday layout: a FrameLayout root and thirteen views
 * inside it, namely two ImageViews, five RoundTextViews, a RecyclerView and five TextViews. The
 * inflate overloads inflate the layout and hand its root to bind, which is the only path to the
 * private constructor. bind walks the ids in a fixed order. It either returns a binding with every
 * field set or throws naming the first id it could not find, so no partly filled binding exists.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficWalkEverydayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns this same object, so adding it
   * to a container shows every bound view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * The five tabs are separate required fields with their own ids, and a layout that drops any one
   * of them makes bind throw.
   */
  @NonNull
  public final RoundTextView monthTab1;

  @NonNull
  public final RoundTextView monthTab2;

  @NonNull
  public final RoundTextView monthTab3;

  @NonNull
  public final RoundTextView monthTab4;

  @NonNull
  public final RoundTextView monthTab5;

  @NonNull
  public final TextView yearMonthText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView playTimeText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView targetMilesText;

  @NonNull
  public final TextView distanceText;

  private TrafficWalkEverydayBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundLayout, @NonNull ImageView backButton, @NonNull RoundTextView monthTab1, @NonNull RoundTextView monthTab2, @NonNull RoundTextView monthTab3, @NonNull RoundTextView monthTab4, @NonNull RoundTextView monthTab5, @NonNull TextView yearMonthText, @NonNull RecyclerView recyclerView, @NonNull TextView playTimeText, @NonNull TextView caloriesText, @NonNull TextView targetMilesText, @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.backButton = backButton;
    this.monthTab1 = monthTab1;
    this.monthTab2 = monthTab2;
    this.monthTab3 = monthTab3;
    this.monthTab4 = monthTab4;
    this.monthTab5 = monthTab5;
    this.yearMonthText = yearMonthText;
    this.recyclerView = recyclerView;
    this.playTimeText = playTimeText;
    this.caloriesText = caloriesText;
    this.targetMilesText = targetMilesText;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only in the addView below, after params
    // have been built from parent.
    View root = inflater.inflate(R.layout.traffic_walk_everyday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so at a break it already holds the id just searched. Example:
    // with backButton absent, the break comes on the second lookup, id is R.id.backButton, and the
    // twelve later views are never searched.
    missingId: {
      id = R.id.backgroundLayout;
      // findViewById also matches rootView itself, not just its descendants, so an id on the root
      // counts as found.
      ImageView backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.monthTab1;
      RoundTextView monthTab1 = rootView.findViewById(id);
      if (monthTab1 == null) {
        break missingId;
      }

      id = R.id.monthTab2;
      RoundTextView monthTab2 = rootView.findViewById(id);
      if (monthTab2 == null) {
        break missingId;
      }

      id = R.id.monthTab3;
      RoundTextView monthTab3 = rootView.findViewById(id);
      if (monthTab3 == null) {
        break missingId;
      }

      id = R.id.monthTab4;
      RoundTextView monthTab4 = rootView.findViewById(id);
      if (monthTab4 == null) {
        break missingId;
      }

      id = R.id.monthTab5;
      RoundTextView monthTab5 = rootView.findViewById(id);
      if (monthTab5 == null) {
        break missingId;
      }

      id = R.id.yearMonthText;
      TextView yearMonthText = rootView.findViewById(id);
      if (yearMonthText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.playTimeText;
      TextView playTimeText = rootView.findViewById(id);
      if (playTimeText == null) {
        break missingId;
      }

      id = R.id.caloriesText;
      TextView caloriesText = rootView.findViewById(id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.targetMilesText;
      TextView targetMilesText = rootView.findViewById(id);
      if (targetMilesText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type throws ClassCastException only
      // after all thirteen lookups pass.
      return new TrafficWalkEverydayBinding((FrameLayout) rootView, backgroundLayout, backButton, monthTab1, monthTab2, monthTab3, monthTab4, monthTab5, yearMonthText, recyclerView, playTimeText, caloriesText, targetMilesText, distanceText);
    }
    // getResourceName turns the int id into its full package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
