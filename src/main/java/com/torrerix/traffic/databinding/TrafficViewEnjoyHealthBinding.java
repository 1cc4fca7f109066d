/*
 * Holds typed references to the twenty id'd views of the traffic_view_enjoy_health layout, whose
 * root is a LinearLayout. The inflate methods build the view tree from that layout and pass it to
 * bind. bind looks each id up in a fixed order and returns a holder whose public final fields
 * point at the views. If a lookup fails, it throws an exception naming the first id it could not
 * find. After bind, callers use the fields and getRoot directly, so views are never looked up
 * again.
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
import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.EnjoyHealthProgressView;
import com.torrerix.traffic.view.EnjoyHealthRecordView;
import unnamed.StringDecoder;

public final class TrafficViewEnjoyHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding root
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView previousDayButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView nextDayButton;

  @NonNull
  public final CircleProgressView carProgress;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView carLimitText;

  /**
   * cProgress, proteinProgress and fatProgress share one type, so only their ids tell them apart;
   * swapping those ids in the layout changes which view each field holds without any error.
   */
  @NonNull
  public final EnjoyHealthProgressView cProgress;

  @NonNull
  public final EnjoyHealthProgressView proteinProgress;

  @NonNull
  public final EnjoyHealthProgressView fatProgress;

  /**
   * novelEntry, musicEntry and videoEntry are typed LinearLayout, so their views in the layout
   * must be LinearLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout novelEntry;

  @NonNull
  public final ImageView novelIcon;

  @NonNull
  public final LinearLayout musicEntry;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final LinearLayout videoEntry;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EnjoyHealthRecordView novelListView;

  @NonNull
  public final EnjoyHealthRecordView musicListView;

  @NonNull
  public final EnjoyHealthRecordView videoListView;

  /**
   * Private so instances only come from bind, which null-checks every argument before calling it.
   */
  private TrafficViewEnjoyHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage, @NonNull ImageView previousDayButton, @NonNull TextView dateText, @NonNull ImageView nextDayButton, @NonNull CircleProgressView carProgress, @NonNull TextView remainText, @NonNull TextView carLimitText, @NonNull EnjoyHealthProgressView cProgress, @NonNull EnjoyHealthProgressView proteinProgress, @NonNull EnjoyHealthProgressView fatProgress, @NonNull LinearLayout novelEntry, @NonNull ImageView novelIcon, @NonNull LinearLayout musicEntry, @NonNull ImageView musicIcon, @NonNull LinearLayout videoEntry, @NonNull ImageView videoIcon, @NonNull TextView emptyView, @NonNull EnjoyHealthRecordView novelListView, @NonNull EnjoyHealthRecordView musicListView, @NonNull EnjoyHealthRecordView videoListView) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.previousDayButton = previousDayButton;
    this.dateText = dateText;
    this.nextDayButton = nextDayButton;
    this.carProgress = carProgress;
    this.remainText = remainText;
    this.carLimitText = carLimitText;
    this.cProgress = cProgress;
    this.proteinProgress = proteinProgress;
    this.fatProgress = fatProgress;
    this.novelEntry = novelEntry;
    this.novelIcon = novelIcon;
    this.musicEntry = musicEntry;
    this.musicIcon = musicIcon;
    this.videoEntry = videoEntry;
    this.videoIcon = videoIcon;
    this.emptyView = emptyView;
    this.novelListView = novelListView;
    this.musicListView = musicListView;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent only
    // supplies LayoutParams for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers
    // passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root may already be in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a null result leaves the block with that exact id.
    // Lookups stop at the first miss: if both dateText and fatProgress are absent, only dateText's
    // id is reported.
    missingId: {
      id = R.id.headerImage;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at assignment. A view with the right id but another type therefore throws
      // ClassCastException instead of breaking out.
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.previousDayButton;
      ImageView previousDayButton = rootView.findViewById(id);
      if (previousDayButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.nextDayButton;
      ImageView nextDayButton = rootView.findViewById(id);
      if (nextDayButton == null) {
        break missingId;
      }

      id = R.id.carProgress;
      CircleProgressView carProgress = rootView.findViewById(id);
      if (carProgress == null) {
        break missingId;
      }

      id = R.id.remainText;
      TextView remainText = rootView.findViewById(id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.carLimitText;
      TextView carLimitText = rootView.findViewById(id);
      if (carLimitText == null) {
        break missingId;
      }

      id = R.id.cProgress;
      EnjoyHealthProgressView cProgress = rootView.findViewById(id);
      if (cProgress == null) {
        break missingId;
      }

      id = R.id.proteinProgress;
      EnjoyHealthProgressView proteinProgress = rootView.findViewById(id);
      if (proteinProgress == null) {
        break missingId;
      }

      id = R.id.fatProgress;
      EnjoyHealthProgressView fatProgress = rootView.findViewById(id);
      if (fatProgress == null) {
        break missingId;
      }

      id = R.id.novelEntry;
      LinearLayout novelEntry = rootView.findViewById(id);
      if (novelEntry == null) {
        break missingId;
      }

      id = R.id.novelIcon;
      ImageView novelIcon = rootView.findViewById(id);
      if (novelIcon == null) {
        break missingId;
      }

      id = R.id.musicEntry;
      LinearLayout musicEntry = rootView.findViewById(id);
      if (musicEntry == null) {
        break missingId;
      }

      id = R.id.musicIcon;
      ImageView musicIcon = rootView.findViewById(id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.videoEntry;
      LinearLayout videoEntry = rootView.findViewById(id);
      if (videoEntry == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.novelListView;
      EnjoyHealthRecordView novelListView = rootView.findViewById(id);
      if (novelListView == null) {
        break missingId;
      }

      id = R.id.musicListView;
      EnjoyHealthRecordView musicListView = rootView.findViewById(id);
      if (musicListView == null) {
        break missingId;
      }

      id = R.id.videoListView;
      EnjoyHealthRecordView videoListView = rootView.findViewById(id);
      if (videoListView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root itself
      // to be a LinearLayout.
      return new TrafficViewEnjoyHealthBinding((LinearLayout) rootView, headerImage, previousDayButton, dateText, nextDayButton, carProgress, remainText, carLimitText, cProgress, proteinProgress, fatProgress, novelEntry, novelIcon, musicEntry, musicIcon, videoEntry, videoIcon, emptyView, novelListView, musicListView, videoListView);
    }
    // Only the break path gets here, with id holding the first missing id; its full resource name
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
