/*
 * Binds the traffic_view_step_count_record layout, a LinearLayout root. Its children are day and
 * month tabs with indicators, a CircleProgressView, a step count TextView, three TextView buttons,
 * three StepCountItemProgressViews and a ViewPager2. inflate builds the tree, optionally attaches
 * it, and calls bind, which looks up the thirteen ids in declaration order. bind returns a holder
 * whose public final fields reference those views, or throws with the resource name of the first
 * missing id. Callers use the fields directly, so nothing is looked up again after bind.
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
import androidx.viewpager2.widget.ViewPager2;
import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StepCountItemProgressView;
import unnamed.StringDecoder;

public final class TrafficViewStepCountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTab;

  /**
   * dayIndicator and monthIndicator are declared as plain View, so any view class may carry those
   * ids without a cast failure in bind.
   */
  @NonNull
  public final View dayIndicator;

  @NonNull
  public final TextView monthTab;

  @NonNull
  public final View monthIndicator;

  @NonNull
  public final CircleProgressView arcProgress;

  @NonNull
  public final TextView stepCountText;

  /**
   * startButton, targetButton and historyButton are TextViews, so the layout must use TextView or
   * a subclass such as Button for them.
   */
  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView targetButton;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final StepCountItemProgressView stepProgressItem;

  @NonNull
  public final StepCountItemProgressView carProgressItem;

  @NonNull
  public final StepCountItemProgressView milesProgressItem;

  /**
   * Typed ViewPager2, so the viewPager id must belong to that widget or a subclass.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after all thirteen views were found.
   */
  private TrafficViewStepCountRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTab, @NonNull View dayIndicator, @NonNull TextView monthTab, @NonNull View monthIndicator, @NonNull CircleProgressView arcProgress, @NonNull TextView stepCountText, @NonNull TextView startButton, @NonNull TextView targetButton, @NonNull TextView historyButton, @NonNull StepCountItemProgressView stepProgressItem, @NonNull StepCountItemProgressView carProgressItem, @NonNull StepCountItemProgressView milesProgressItem, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dayTab = dayTab;
    this.dayIndicator = dayIndicator;
    this.monthTab = monthTab;
    this.monthIndicator = monthIndicator;
    this.arcProgress = arcProgress;
    this.stepCountText = stepCountText;
    this.startButton = startButton;
    this.targetButton = targetButton;
    this.historyButton = historyButton;
    this.stepProgressItem = stepProgressItem;
    this.carProgressItem = carProgressItem;
    this.milesProgressItem = milesProgressItem;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView below does the attaching and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.traffic_view_step_count_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Thirteen lookups in declaration order. If viewPager alone is missing, the first twelve
    // succeed and the break carries R.id.viewPager.
    missingId: {
      id = R.id.dayTab;
      TextView dayTab = rootView.findViewById(id);
      if (dayTab == null) {
        break missingId;
      }

      id = R.id.dayIndicator;
      View dayIndicator = rootView.findViewById(id);
      if (dayIndicator == null) {
        break missingId;
      }

      id = R.id.monthTab;
      TextView monthTab = rootView.findViewById(id);
      if (monthTab == null) {
        break missingId;
      }

      id = R.id.monthIndicator;
      View monthIndicator = rootView.findViewById(id);
      if (monthIndicator == null) {
        break missingId;
      }

      id = R.id.arcProgress;
      // A view with id arcProgress that is not a CircleProgressView throws ClassCastException here
      // instead of breaking out.
      CircleProgressView arcProgress = rootView.findViewById(id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.stepCountText;
      TextView stepCountText = rootView.findViewById(id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.targetButton;
      TextView targetButton = rootView.findViewById(id);
      if (targetButton == null) {
        break missingId;
      }

      id = R.id.historyButton;
      TextView historyButton = rootView.findViewById(id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.stepProgressItem;
      StepCountItemProgressView stepProgressItem = rootView.findViewById(id);
      if (stepProgressItem == null) {
        break missingId;
      }

      id = R.id.carProgressItem;
      StepCountItemProgressView carProgressItem = rootView.findViewById(id);
      if (carProgressItem == null) {
        break missingId;
      }

      id = R.id.milesProgressItem;
      StepCountItemProgressView milesProgressItem = rootView.findViewById(id);
      if (milesProgressItem == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new TrafficViewStepCountRecordBinding((LinearLayout) rootView, dayTab, dayIndicator, monthTab, monthIndicator, arcProgress, stepCountText, startButton, targetButton, historyButton, stepProgressItem, carProgressItem, milesProgressItem, viewPager);
    }
    // Only the break path reaches this; the resource name of the first missing id ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
