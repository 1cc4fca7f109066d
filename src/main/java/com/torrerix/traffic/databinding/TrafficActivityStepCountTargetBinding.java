/*
 * Binds the traffic_activity_step_count_target layout to fourteen typed child references: four
 * ImageViews, three EditTexts and seven TextViews, each field named like its view id. The inflate
 * overloads create the root LinearLayout and hand it to bind. bind looks up every id in a fixed
 * order and constructs the binding only when all fourteen exist. The first id that is not found
 * stops the lookups and is reported by resource name in a NullPointerException.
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

public final class TrafficActivityStepCountTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once from bind's lookup of the id with the same name,
   * so a field and its id must be renamed together.
   */
  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final EditText e;

  @NonNull
  public final TextView d;

  @NonNull
  public final ImageView n;

  @NonNull
  public final TextView p;

  @NonNull
  public final EditText m;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView u;

  @NonNull
  public final TextView w;

  @NonNull
  public final EditText t;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView j;

  /**
   * The arguments come in the same order that bind looks them up, which is not alphabetical.
   * Swapping two arguments of the same type, such as h and d, would still compile but would bind
   * the wrong views.
   */
  private TrafficActivityStepCountTargetBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull ImageView f, @NonNull TextView h, @NonNull EditText e, @NonNull TextView d, @NonNull ImageView n, @NonNull TextView p, @NonNull EditText m, @NonNull TextView k, @NonNull ImageView u, @NonNull TextView w, @NonNull EditText t, @NonNull TextView r, @NonNull TextView j) {
    this.rootView = rootView;
    this.b = b;
    this.f = f;
    this.h = h;
    this.e = e;
    this.d = d;
    this.n = n;
    this.p = p;
    this.m = m;
    this.k = k;
    this.u = u;
    this.w = w;
    this.t = t;
    this.r = r;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs as its
    // search root and cast target.
    View root = inflater.inflate(R.layout.traffic_activity_step_count_target, parent, false);
    if (attachToParent) {
      // This line is reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookup order is b, f, h, e, d, n, p, m, k, u, w, t, r, j. With both e and r missing, e
    // is the one reported.
    missingId: {
      id = R.id.b;
      ImageView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      // e, m and t are looked up as EditText, so a plain TextView under one of these ids fails
      // with ClassCastException instead of the missing-id message.
      id = R.id.e;
      EditText e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      id = R.id.m;
      EditText m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView u = rootView.findViewById(id);
      if (u == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = rootView.findViewById(id);
      if (w == null) {
        break missingId;
      }

      id = R.id.t;
      EditText t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = rootView.findViewById(id);
      if (r == null) {
        break missingId;
      }

      // j is the fourteenth and last check; past it, every field argument is known to be non-null.
      id = R.id.j;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      // The unchecked cast requires the root passed to bind to be a LinearLayout.
      return new TrafficActivityStepCountTargetBinding((LinearLayout) rootView, b, f, h, e, d, n, p, m, k, u, w, t, r, j);
    }
    // The resource name of the failing id is appended to the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
