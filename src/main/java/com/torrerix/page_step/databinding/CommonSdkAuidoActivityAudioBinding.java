/*
 * Binds the audio screen layout, a FrameLayout root holding twenty-five views typed as ImageView,
 * TextView, RoundTextView, FrameLayout and RedPacketFlyView, most of them named by single letters.
 * inflate builds the tree, and bind resolves every id in one fixed sequence. It constructs the
 * binding only when all ids are present and otherwise throws with the resource name of the first
 * absent id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringDecoder;

/**
 * Fields are public, final and non-null. Their declaration order, which is not alphabetical,
 * matches both the constructor parameters and the lookup order in bind, so adding a view means
 * updating all three in step.
 */
public final class CommonSdkAuidoActivityAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView g;

  @NonNull
  public final TextView u;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView w;

  @NonNull
  public final ImageView x;

  @NonNull
  public final ImageView ivFlyOrigin;

  @NonNull
  public final FrameLayout h;

  @NonNull
  public final ImageView o;

  /**
   * i, j, k and l are declared as RoundTextView, so the views with those ids must be that class or
   * a subclass; the generic findViewById result is cast on assignment in bind.
   */
  @NonNull
  public final RoundTextView i;

  @NonNull
  public final TextView m;

  @NonNull
  public final ImageView p;

  @NonNull
  public final RoundTextView j;

  @NonNull
  public final TextView n;

  @NonNull
  public final ImageView q;

  @NonNull
  public final RoundTextView k;

  @NonNull
  public final TextView s;

  @NonNull
  public final ImageView r;

  @NonNull
  public final RoundTextView l;

  @NonNull
  public final TextView t;

  @NonNull
  public final ImageView y;

  @NonNull
  public final ImageView v;

  @NonNull
  public final RedPacketFlyView redPacketFlyView;

  /**
   * Private; only bind calls it, and only after all twenty-five lookups returned non-null.
   */
  private CommonSdkAuidoActivityAudioBinding(@NonNull FrameLayout rootView, @NonNull ImageView e, @NonNull ImageView c, @NonNull ImageView d, @NonNull ImageView g, @NonNull TextView u, @NonNull ImageView f, @NonNull ImageView w, @NonNull ImageView x, @NonNull ImageView ivFlyOrigin, @NonNull FrameLayout h, @NonNull ImageView o, @NonNull RoundTextView i, @NonNull TextView m, @NonNull ImageView p, @NonNull RoundTextView j, @NonNull TextView n, @NonNull ImageView q, @NonNull RoundTextView k, @NonNull TextView s, @NonNull ImageView r, @NonNull RoundTextView l, @NonNull TextView t, @NonNull ImageView y, @NonNull ImageView v, @NonNull RedPacketFlyView redPacketFlyView) {
    this.rootView = rootView;
    this.e = e;
    this.c = c;
    this.d = d;
    this.g = g;
    this.u = u;
    this.f = f;
    this.w = w;
    this.x = x;
    this.ivFlyOrigin = ivFlyOrigin;
    this.h = h;
    this.o = o;
    this.i = i;
    this.m = m;
    this.p = p;
    this.j = j;
    this.n = n;
    this.q = q;
    this.k = k;
    this.s = s;
    this.r = r;
    this.l = l;
    this.t = t;
    this.y = y;
    this.v = v;
    this.redPacketFlyView = redPacketFlyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout's FrameLayout root, not the parent;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_sdk_auido_activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from e to red_packet_fly_view. A view found under the wrong class fails the
   * implicit cast with ClassCastException, while a missing one breaks out of the block.
   */
  @NonNull
  public static CommonSdkAuidoActivityAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // For example, if R.id.h is missing, the nine lookups before it succeed, id equals R.id.h at
    // the break, and o and every later id are never searched.
    missingId: {
      id = R.id.e;
      ImageView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = rootView.findViewById(id);
      if (u == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.w;
      ImageView w = rootView.findViewById(id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      id = R.id.iv_fly_origin;
      ImageView ivFlyOrigin = rootView.findViewById(id);
      if (ivFlyOrigin == null) {
        break missingId;
      }

      id = R.id.h;
      FrameLayout h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.o;
      ImageView o = rootView.findViewById(id);
      if (o == null) {
        break missingId;
      }

      id = R.id.i;
      RoundTextView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      id = R.id.j;
      RoundTextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView q = rootView.findViewById(id);
      if (q == null) {
        break missingId;
      }

      id = R.id.k;
      RoundTextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      id = R.id.r;
      ImageView r = rootView.findViewById(id);
      if (r == null) {
        break missingId;
      }

      id = R.id.l;
      RoundTextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.y;
      ImageView y = rootView.findViewById(id);
      if (y == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The last lookup; passing it is what allows the constructor call below.
      id = R.id.red_packet_fly_view;
      RedPacketFlyView redPacketFlyView = rootView.findViewById(id);
      if (redPacketFlyView == null) {
        break missingId;
      }

      return new CommonSdkAuidoActivityAudioBinding((FrameLayout) rootView, e, c, d, g, u, f, w, x, ivFlyOrigin, h, o, i, m, p, j, n, q, k, s, r, l, t, y, v, redPacketFlyView);
    }
    // The resource name rather than the raw int is reported, so a missing single-letter id still
    // appears by name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
