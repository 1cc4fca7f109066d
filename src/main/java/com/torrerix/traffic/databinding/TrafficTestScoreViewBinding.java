/*
 * Inflates the traffic_test_score_view resource and binds five views found under it. These are an
 * ImageView, three TextViews and a LinearLayout, each stored in a one-letter field named after its
 * id. inflate builds the tree and passes the root to bind, which checks every lookup for null.
 * bind either returns a complete binding or throws with the name of the first id it could not
 * find.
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

public final class TrafficTestScoreViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView e;

    @NonNull
    public final TextView m;

    @NonNull
    public final TextView b;

    /**
     * j holds a LinearLayout found inside the tree, separate from the root LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout j;

    @NonNull
    public final TextView c;

    /**
     * The constructor is private, so all fields are set only by bind after their null checks.
     */
    private TrafficTestScoreViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView e, @NonNull TextView m, @NonNull TextView b, @NonNull LinearLayout j, @NonNull TextView c) {
        this.rootView = rootView;
        this.e = e;
        this.m = m;
        this.b = b;
        this.j = j;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the layout's own root.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.traffic_test_score_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficTestScoreViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookup order is e, m, b, j, c. For example, a layout lacking only b and c reports b,
        // because the block is left at the first null.
        missingId: {
            ImageView e = rootView.findViewById(R.id.e);
            if (e == null) {
                id = R.id.e;
                break missingId;
            }

            TextView m = rootView.findViewById(R.id.m);
            if (m == null) {
                id = R.id.m;
                break missingId;
            }

            TextView b = rootView.findViewById(R.id.b);
            if (b == null) {
                id = R.id.b;
                break missingId;
            }

            LinearLayout j = rootView.findViewById(R.id.j);
            if (j == null) {
                id = R.id.j;
                break missingId;
            }

            TextView c = rootView.findViewById(R.id.c);
            if (c == null) {
                id = R.id.c;
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root is another view type throws
            // ClassCastException here.
            return new TrafficTestScoreViewBinding((LinearLayout) rootView, e, m, b, j, c);
        }
        // Runs only when a lookup failed, and converts the stored numeric id into a resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
