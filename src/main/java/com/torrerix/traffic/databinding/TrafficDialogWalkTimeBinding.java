/*
 * Inflates the walk time dialog and keeps seven views found by id, two ImageViews and five
 * TextViews, under a LinearLayout root. Both inflate overloads end in bind, which can also wrap a
 * tree built elsewhere. bind stops at the first id it cannot find and throws, so every field of a
 * returned binding is set.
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

public final class TrafficDialogWalkTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView sportsText;

  @NonNull
  public final TextView toggleButton;

  @NonNull
  public final TextView confirmButton;

  private TrafficDialogWalkTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView imageView, @NonNull TextView timeText, @NonNull TextView calorieText, @NonNull TextView sportsText, @NonNull TextView toggleButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.timeText = timeText;
    this.calorieText = calorieText;
    this.sportsText = sportsText;
    this.toggleButton = toggleButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on by addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_dialog_walk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting: with closeButton and confirmButton both absent, the
      // exception names closeButton.
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.calorieText;
      TextView calorieText = rootView.findViewById(id);
      if (calorieText == null) {
        break missingId;
      }

      id = R.id.sportsText;
      TextView sportsText = rootView.findViewById(id);
      if (sportsText == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      TextView toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all seven lookups, so a wrong root type throws
      // ClassCastException only once every id was found.
      return new TrafficDialogWalkTimeBinding((LinearLayout) rootView, closeButton, imageView, timeText, calorieText, sportsText, toggleButton, confirmButton);
    }
    // Only reached through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded text, so the message always ends with the
    // missing id's name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
