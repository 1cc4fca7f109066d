/*
 * Inflates the traffic_view_driver_lesson resource and binds seven views under its root
 * LinearLayout. These are two tab TextViews, a content LinearLayout and four ImageView cards.
 * inflate builds the tree and passes it to bind, which finds each view by id. bind constructs the
 * binding only when every lookup succeeds, and otherwise throws naming the first absent id.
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

public final class TrafficViewDriverLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  /**
   * contentContainer is a LinearLayout found inside the tree, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView entry1Card;

  @NonNull
  public final ImageView entry2Card;

  @NonNull
  public final ImageView skillCard;

  @NonNull
  public final ImageView wrongCard;

  /**
   * The constructor is private, so only bind fills these fields, each after a null check.
   */
  private TrafficViewDriverLessonBinding(@NonNull LinearLayout rootView, @NonNull TextView tab1, @NonNull TextView tab2, @NonNull LinearLayout contentContainer, @NonNull ImageView entry1Card, @NonNull ImageView entry2Card, @NonNull ImageView skillCard, @NonNull ImageView wrongCard) {
    this.root = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.contentContainer = contentContainer;
    this.entry1Card = entry1Card;
    this.entry2Card = entry2Card;
    this.skillCard = skillCard;
    this.wrongCard = wrongCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching inside the inflater keeps the returned view equal to the layout root that
    // bind expects. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_driver_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run tab1, tab2, contentContainer, then the four cards. id is updated before each
    // one, so it names the view whose lookup failed.
    missingId: {
      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.entry1Card;
      ImageView entry1Card = rootView.findViewById(id);
      if (entry1Card == null) {
        break missingId;
      }

      id = R.id.entry2Card;
      ImageView entry2Card = rootView.findViewById(id);
      if (entry2Card == null) {
        break missingId;
      }

      id = R.id.skillCard;
      ImageView skillCard = rootView.findViewById(id);
      if (skillCard == null) {
        break missingId;
      }

      id = R.id.wrongCard;
      ImageView wrongCard = rootView.findViewById(id);
      if (wrongCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new TrafficViewDriverLessonBinding((LinearLayout) rootView, tab1, tab2, contentContainer, entry1Card, entry2Card, skillCard, wrongCard);
    }
    // Reached only after a break, and converts the recorded id into a resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
