/*
 * Inflates the exercise page layout and exposes five views found by id, four TextViews and one
 * RecyclerView, under a LinearLayout root. inflate ends in bind, which can also wrap a tree
 * inflated elsewhere. bind throws on the first id it cannot find instead of returning a binding
 * with a null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassExercisePageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView wrongCount;

  private TrafficFragmentDriverClassExercisePageBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView questionText, @NonNull RecyclerView optionList, @NonNull TextView correctCount, @NonNull TextView wrongCount) {
    this.root = rootView;
    this.backButton = backButton;
    this.questionText = questionText;
    this.optionList = optionList;
    this.correctCount = correctCount;
    this.wrongCount = wrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_exercise_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      // The RecyclerView type comes from the local variable, so a view with this id of another
      // class throws ClassCastException.
      id = R.id.optionList;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.correctCount;
      TextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.wrongCount;
      TextView wrongCount = rootView.findViewById(id);
      if (wrongCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new TrafficFragmentDriverClassExercisePageBinding((LinearLayout) rootView, backButton, questionText, optionList, correctCount, wrongCount);
    }
    // With questionText and wrongCount both missing, questionText is reported, since lookup stops
    // at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
