/*
 * Inflates the voice broadcast layout and exposes its four id-bearing child views as final fields,
 * so callers look each one up only once. Both inflate overloads end in bind. bind can also wrap a
 * tree inflated elsewhere if its root is a LinearLayout. Any missing id makes bind throw rather
 * than return a binding with a null field.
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

public final class TrafficActivityVoiceBordcastBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView voiceList;

  private TrafficActivityVoiceBordcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton,
      @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView voiceList) {
    this.root = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.voiceList = voiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_activity_voice_bordcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityVoiceBordcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.voiceList;
      RecyclerView voiceList = rootView.findViewById(id);
      if (voiceList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every id
      // was found.
      return new TrafficActivityVoiceBordcastBinding((LinearLayout) rootView, backButton, titleText, contentLayout, voiceList);
    }
    // Reached only by a break; with both titleText and voiceList absent, id still holds
    // R.id.titleText because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
