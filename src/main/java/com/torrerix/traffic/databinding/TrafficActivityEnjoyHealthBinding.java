/*
 * Binds the traffic_activity_enjoy_health layout. It holds image views, EditText inputs for a food
 * entry (name, number, unit, calories, protein, fat, carbs), a label with a toggle image, an extra
 * LinearLayout and a save TextView. The inflate overloads create the root and pass it to bind.
 * bind resolves all thirteen children by id in declaration order and returns a binding only when
 * each one exists. The first absent id stops the lookups and is reported in a
 * NullPointerException, so a binding never holds a null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficActivityEnjoyHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText foodNameInput;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final EditText unitInput;

  @NonNull
  public final EditText calorieInput;

  /**
   * The binding sets no listener or visibility on this image or on the extra section below; any
   * toggling happens in the caller.
   */
  @NonNull
  public final ImageView toggleImage;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final EditText proteinInput;

  @NonNull
  public final EditText fatInput;

  @NonNull
  public final EditText carbInput;

  @NonNull
  public final TextView saveButton;

  /**
   * Field order matches the argument order of this constructor and of the return in bind, so
   * adding a view means extending all three together.
   */
  private TrafficActivityEnjoyHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage, @NonNull ImageView closeButton, @NonNull EditText foodNameInput, @NonNull EditText numberInput, @NonNull EditText unitInput, @NonNull EditText calorieInput, @NonNull ImageView toggleImage, @NonNull TextView extraLabel, @NonNull LinearLayout extraLayout, @NonNull EditText proteinInput, @NonNull EditText fatInput, @NonNull EditText carbInput, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.closeButton = closeButton;
    this.foodNameInput = foodNameInput;
    this.numberInput = numberInput;
    this.unitInput = unitInput;
    this.calorieInput = calorieInput;
    this.toggleImage = toggleImage;
    this.extraLabel = extraLabel;
    this.extraLayout = extraLayout;
    this.proteinInput = proteinInput;
    this.fatInput = fatInput;
    this.carbInput = carbInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done separately below.
    View root = inflater.inflate(R.layout.traffic_activity_enjoy_health, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; only the three-argument overload can reach it with
      // attachToParent set to true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityEnjoyHealthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported: with closeButton and fatInput both
    // absent, closeButton is named.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The EditTexts are returned as inflated; no text, input type or listener is set here, so
      // their initial contents come from the layout or the caller.
      id = R.id.foodNameInput;
      EditText foodNameInput = rootView.findViewById(id);
      if (foodNameInput == null) {
        break missingId;
      }

      id = R.id.numberInput;
      EditText numberInput = rootView.findViewById(id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.unitInput;
      EditText unitInput = rootView.findViewById(id);
      if (unitInput == null) {
        break missingId;
      }

      id = R.id.calorieInput;
      EditText calorieInput = rootView.findViewById(id);
      if (calorieInput == null) {
        break missingId;
      }

      id = R.id.toggleImage;
      ImageView toggleImage = rootView.findViewById(id);
      if (toggleImage == null) {
        break missingId;
      }

      id = R.id.extraLabel;
      TextView extraLabel = rootView.findViewById(id);
      if (extraLabel == null) {
        break missingId;
      }

      // This lookup is typed as LinearLayout. If the id sits on another ViewGroup, the assignment
      // throws ClassCastException instead of reaching the missing-id path.
      id = R.id.extraLayout;
      LinearLayout extraLayout = rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.proteinInput;
      EditText proteinInput = rootView.findViewById(id);
      if (proteinInput == null) {
        break missingId;
      }

      id = R.id.fatInput;
      EditText fatInput = rootView.findViewById(id);
      if (fatInput == null) {
        break missingId;
      }

      id = R.id.carbInput;
      EditText carbInput = rootView.findViewById(id);
      if (carbInput == null) {
        break missingId;
      }

      // saveButton is the last of the thirteen checks, so reaching the return means every earlier
      // id resolved.
      id = R.id.saveButton;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new TrafficActivityEnjoyHealthBinding((LinearLayout) rootView, headerImage, closeButton, foodNameInput, numberInput, unitInput, calorieInput, toggleImage, extraLabel, extraLayout, proteinInput, fatInput, carbInput, saveButton);
    }
    // The exception message ends with the full resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
