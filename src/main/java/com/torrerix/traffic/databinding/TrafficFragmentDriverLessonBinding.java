/*
 * Wraps the traffic_fragment_driver_lesson layout, giving typed access to its root LinearLayout,
 * seven TextViews and four ImageViews. Both inflate overloads reduce to bind, which resolves
 * eleven ids one after another in a fixed order. The reported id is therefore always the earliest
 * missing one in that order. The constructor is private and only bind calls it, so every field of
 * a returned binding is non-null and final.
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

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverLessonBinding implements ViewBinding {
  /**
   * The bound view itself, cast to LinearLayout; getRoot returns this object and no other view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView entryFirstButton;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView entrySecondButton;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView skillButton;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView wrongButton;

  /**
   * The argument order matches the lookup order in bind. Adding a view means updating the fields,
   * this signature and the constructor call in bind together.
   */
  private TrafficFragmentDriverLessonBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTab, @NonNull TextView secondTab, @NonNull TextView countText, @NonNull ImageView firstImage, @NonNull TextView entryFirstButton, @NonNull ImageView secondImage, @NonNull TextView entrySecondButton, @NonNull ImageView thirdImage, @NonNull TextView skillButton, @NonNull ImageView fourthImage, @NonNull TextView wrongButton) {
    this.root = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.countText = countText;
    this.firstImage = firstImage;
    this.entryFirstButton = entryFirstButton;
    this.secondImage = secondImage;
    this.entrySecondButton = entrySecondButton;
    this.thirdImage = thirdImage;
    this.skillButton = skillButton;
    this.fourthImage = fourthImage;
    this.wrongButton = wrongButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the return value is the inflated root, never the parent.
    // Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_lesson, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match. A
      // second view carrying the same id is never bound.
      id = R.id.firstTab;
      TextView firstTab = rootView.findViewById(id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.secondTab;
      TextView secondTab = rootView.findViewById(id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // An ImageView lookup on an id that belongs to another view type throws ClassCastException
      // at this assignment, not NullPointerException.
      id = R.id.firstImage;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.entryFirstButton;
      TextView entryFirstButton = rootView.findViewById(id);
      if (entryFirstButton == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.entrySecondButton;
      TextView entrySecondButton = rootView.findViewById(id);
      if (entrySecondButton == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.skillButton;
      TextView skillButton = rootView.findViewById(id);
      if (skillButton == null) {
        break missingId;
      }

      // Example: with fourthImage and wrongButton both absent, the nine earlier lookups succeed
      // and the break fires here. The message then names fourthImage.
      id = R.id.fourthImage;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.wrongButton;
      TextView wrongButton = rootView.findViewById(id);
      if (wrongButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, even after
      // all eleven lookups succeed.
      return new TrafficFragmentDriverLessonBinding((LinearLayout) rootView, firstTab, secondTab, countText, firstImage, entryFirstButton, secondImage, entrySecondButton, thirdImage, skillButton, fourthImage, wrongButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
