/*
 * Binds the traffic_view_step_count_vertical_progress layout, a LinearLayout root holding seven
 * sections with ids item1 to item7. bind finds each section's view by id and hands it to
 * TrafficIncludeStepCountProgressBinding.bind. The outer holder therefore exposes seven nested
 * holders instead of raw views. Lookups and nested binds run in order, starting with item1, and
 * stop at the first failure.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficViewStepCountVerticalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven fields share one type and differ only in which id their view was found under.
   */
  @NonNull
  public final TrafficIncludeStepCountProgressBinding item1;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding item2;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding item3;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding item4;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding item5;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding item6;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding item7;

  /**
   * Private; reached only through bind, once all seven nested holders exist.
   */
  private TrafficViewStepCountVerticalProgressBinding(@NonNull LinearLayout rootView, @NonNull TrafficIncludeStepCountProgressBinding item1, @NonNull TrafficIncludeStepCountProgressBinding item2, @NonNull TrafficIncludeStepCountProgressBinding item3, @NonNull TrafficIncludeStepCountProgressBinding item4, @NonNull TrafficIncludeStepCountProgressBinding item5, @NonNull TrafficIncludeStepCountProgressBinding item6, @NonNull TrafficIncludeStepCountProgressBinding item7) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.traffic_view_step_count_vertical_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each section is bound right after it is found. Any exception from the nested bind of item1
    // therefore propagates before item2 is looked up, bypassing the missing-id message below.
    missingId: {
      id = R.id.item1;
      View item1View = rootView.findViewById(id);
      if (item1View == null) {
        break missingId;
      }
      // Only the outer id is checked here; the views inside the section are left to
      // TrafficIncludeStepCountProgressBinding.bind.
      TrafficIncludeStepCountProgressBinding item1 = TrafficIncludeStepCountProgressBinding.bind(item1View);

      id = R.id.item2;
      View item2View = rootView.findViewById(id);
      if (item2View == null) {
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding item2 = TrafficIncludeStepCountProgressBinding.bind(item2View);

      id = R.id.item3;
      View item3View = rootView.findViewById(id);
      if (item3View == null) {
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding item3 = TrafficIncludeStepCountProgressBinding.bind(item3View);

      id = R.id.item4;
      View item4View = rootView.findViewById(id);
      if (item4View == null) {
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding item4 = TrafficIncludeStepCountProgressBinding.bind(item4View);

      id = R.id.item5;
      View item5View = rootView.findViewById(id);
      if (item5View == null) {
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding item5 = TrafficIncludeStepCountProgressBinding.bind(item5View);

      id = R.id.item6;
      View item6View = rootView.findViewById(id);
      if (item6View == null) {
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding item6 = TrafficIncludeStepCountProgressBinding.bind(item6View);

      id = R.id.item7;
      View item7View = rootView.findViewById(id);
      if (item7View == null) {
        break missingId;
      }
      TrafficIncludeStepCountProgressBinding item7 = TrafficIncludeStepCountProgressBinding.bind(item7View);

      // Reached only when all seven sections were found and bound; the cast requires the root
      // itself to be a LinearLayout.
      return new TrafficViewStepCountVerticalProgressBinding((LinearLayout) rootView, item1, item2, item3, item4, item5, item6, item7);
    }
    // Reports only the outer itemN id that was absent, such as item4 when the first three sections
    // were bound and the fourth was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
