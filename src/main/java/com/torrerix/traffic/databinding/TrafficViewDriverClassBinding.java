/*
 * Inflates the traffic_view_driver_class resource and binds its ten child views. These are two tab
 * TextViews, each with an indicator View, and six ImageViews. inflate creates the tree and passes
 * the root to bind, which looks every view up by id in a fixed order. An instance is built only
 * when all ten are present, so every public field is non-null once a binding exists.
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

public final class TrafficViewDriverClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTabFirst;

  /**
   * indicatorFirst and indicatorSecond are typed as plain View. Only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View indicatorFirst;

  @NonNull
  public final TextView tvTabSecond;

  @NonNull
  public final View indicatorSecond;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivChoose100;

  @NonNull
  public final ImageView ivSkill;

  @NonNull
  public final ImageView ivWrong;

  @NonNull
  public final ImageView ivSimulation;

  @NonNull
  public final ImageView ivMust;

  /**
   * The constructor is private, so only bind supplies its eleven arguments, each already checked
   * for null.
   */
  private TrafficViewDriverClassBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabFirst, @NonNull View indicatorFirst, @NonNull TextView tvTabSecond, @NonNull View indicatorSecond, @NonNull ImageView ivOrder, @NonNull ImageView ivChoose100, @NonNull ImageView ivSkill, @NonNull ImageView ivWrong, @NonNull ImageView ivSimulation, @NonNull ImageView ivMust) {
    this.root = rootView;
    this.tvTabFirst = tvTabFirst;
    this.indicatorFirst = indicatorFirst;
    this.tvTabSecond = tvTabSecond;
    this.indicatorSecond = indicatorSecond;
    this.ivOrder = ivOrder;
    this.ivChoose100 = ivChoose100;
    this.ivSkill = ivSkill;
    this.ivWrong = ivWrong;
    this.ivSimulation = ivSimulation;
    this.ivMust = ivMust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated LinearLayout rather
    // than the parent. Attaching is done by hand just below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null, id already names
    // that view. Because id is assigned before any break, it is always set when read after the
    // block.
    missingId: {
      id = R.id.tvTabFirst;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but of another class throws ClassCastException instead of ending
      // the search.
      TextView tvTabFirst = rootView.findViewById(id);
      if (tvTabFirst == null) {
        break missingId;
      }

      id = R.id.indicatorFirst;
      View indicatorFirst = rootView.findViewById(id);
      if (indicatorFirst == null) {
        break missingId;
      }

      id = R.id.tvTabSecond;
      TextView tvTabSecond = rootView.findViewById(id);
      if (tvTabSecond == null) {
        break missingId;
      }

      id = R.id.indicatorSecond;
      View indicatorSecond = rootView.findViewById(id);
      if (indicatorSecond == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivChoose100;
      ImageView ivChoose100 = rootView.findViewById(id);
      if (ivChoose100 == null) {
        break missingId;
      }

      id = R.id.ivSkill;
      ImageView ivSkill = rootView.findViewById(id);
      if (ivSkill == null) {
        break missingId;
      }

      id = R.id.ivWrong;
      ImageView ivWrong = rootView.findViewById(id);
      if (ivWrong == null) {
        break missingId;
      }

      id = R.id.ivSimulation;
      ImageView ivSimulation = rootView.findViewById(id);
      if (ivSimulation == null) {
        break missingId;
      }

      id = R.id.ivMust;
      ImageView ivMust = rootView.findViewById(id);
      if (ivMust == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new TrafficViewDriverClassBinding((LinearLayout) rootView, tvTabFirst, indicatorFirst, tvTabSecond, indicatorSecond, ivOrder, ivChoose100, ivSkill, ivWrong, ivSimulation, ivMust);
    }
    // Reached only through a break. For example, if ivSkill is missing, id holds R.id.ivSkill and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
