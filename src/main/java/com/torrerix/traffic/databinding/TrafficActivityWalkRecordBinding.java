/*
 * Inflates the walk record layout and keeps seven id-bearing views from it in final fields so a
 * screen can reach them directly. inflate always goes through bind, which can also wrap a tree
 * inflated elsewhere provided its root is a FrameLayout. bind either finds every id or throws, so
 * a returned binding has no null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficActivityWalkRecordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView previousYear;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ImageView nextYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  private TrafficActivityWalkRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage, @NonNull ImageView back, @NonNull ImageView previousYear, @NonNull TextView yearText, @NonNull ImageView nextYear, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.back = back;
    this.previousYear = previousYear;
    this.yearText = yearText;
    this.nextYear = nextYear;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added below instead, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.traffic_activity_walk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in declared order, so with several misses the earliest one listed is the
      // one reported.
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.previousYear;
      ImageView previousYear = rootView.findViewById(id);
      if (previousYear == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.nextYear;
      ImageView nextYear = rootView.findViewById(id);
      if (nextYear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The FrameLayout cast is done last, so a wrong root type only surfaces once all seven views
      // were found.
      return new TrafficActivityWalkRecordBinding((FrameLayout) rootView, bgImage, back, previousYear, yearText, nextYear, recyclerView, emptyView);
    }
    // getResourceName gives the package:type/entry form, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
