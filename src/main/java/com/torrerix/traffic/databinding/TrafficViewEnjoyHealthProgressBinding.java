/*
 * Binds the traffic_view_enjoy_health_progress layout: a LinearLayout root with three TextViews
 * and a HorizontalProgressView. inflate creates the tree, optionally adds it to a parent, then
 * calls bind. bind finds tvTitle, tvConsume, tvMax and progressBar in that order. It returns a
 * holder of them, or throws with the resource name of the first id not found.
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
import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficViewEnjoyHealthProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvMax;

  /**
   * Typed HorizontalProgressView, so the progressBar id must belong to that class or a subclass;
   * otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalProgressView progressBar;

  /**
   * Private so a holder can only be built by bind, with views that are all non-null.
   */
  private TrafficViewEnjoyHealthProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvConsume, @NonNull TextView tvMax, @NonNull HorizontalProgressView progressBar) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvConsume = tvConsume;
    this.tvMax = tvMax;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; the explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A miss at tvTitle ends the lookups at once, so nothing after it is checked; the reported id
    // is always the earliest missing one in this order.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvConsume;
      TextView tvConsume = rootView.findViewById(id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.progressBar;
      HorizontalProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new TrafficViewEnjoyHealthProgressBinding((LinearLayout) rootView, tvTitle, tvConsume, tvMax, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
