/*
 * Inflates the driver class fragment layout and exposes eleven views found by id, a mix of
 * TextViews and ImageViews, under a LinearLayout root. inflate always calls bind, which may also
 * wrap a tree inflated elsewhere. bind looks up the ids in field order and throws on the first
 * miss, so a binding is returned only when all eleven are present. The fields are final and set
 * once in the private constructor, so they stay tied to the tree bind was given.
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

public final class TrafficFragmentDriverClassBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it.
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
  public final ImageView imageFirst;

  @NonNull
  public final TextView entryFirstButton;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView entrySecondButton;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView skillButton;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final TextView wrongButton;

  private TrafficFragmentDriverClassBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTab, @NonNull TextView secondTab, @NonNull TextView countText, @NonNull ImageView imageFirst, @NonNull TextView entryFirstButton, @NonNull ImageView imageSecond, @NonNull TextView entrySecondButton, @NonNull ImageView imageThird, @NonNull TextView skillButton, @NonNull ImageView imageFourth, @NonNull TextView wrongButton) {
    this.root = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.countText = countText;
    this.imageFirst = imageFirst;
    this.entryFirstButton = entryFirstButton;
    this.imageSecond = imageSecond;
    this.entrySecondButton = entrySecondButton;
    this.imageThird = imageThird;
    this.skillButton = skillButton;
    this.imageFourth = imageFourth;
    this.wrongButton = wrongButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added below instead, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming the failed view.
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

      // The ImageView type comes from the local variable, so a view with this id of another class
      // throws ClassCastException, not the missing-id error.
      id = R.id.imageFirst;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.entryFirstButton;
      TextView entryFirstButton = rootView.findViewById(id);
      if (entryFirstButton == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.entrySecondButton;
      TextView entrySecondButton = rootView.findViewById(id);
      if (entrySecondButton == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = rootView.findViewById(id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.skillButton;
      TextView skillButton = rootView.findViewById(id);
      if (skillButton == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      ImageView imageFourth = rootView.findViewById(id);
      if (imageFourth == null) {
        break missingId;
      }

      // wrongButton is checked last, so it is reported only when the ten views before it were all
      // found.
      id = R.id.wrongButton;
      TextView wrongButton = rootView.findViewById(id);
      if (wrongButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new TrafficFragmentDriverClassBinding((LinearLayout) rootView, firstTab, secondTab, countText, imageFirst, entryFirstButton, imageSecond, entrySecondButton, imageThird, skillButton, imageFourth, wrongButton);
    }
    // For example, if imageThird and wrongButton are both absent, id holds R.id.imageThird here
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
