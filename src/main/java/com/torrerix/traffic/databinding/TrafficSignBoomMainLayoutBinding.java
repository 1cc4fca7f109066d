/*
 * Exposes the views of the traffic_sign_boom_main_layout layout: a top and bottom image, one text
 * view and a RecyclerView. inflate delegates to bind, which searches the tree for each id in order
 * and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficSignBoomMainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView topBanner;

    @NonNull
    public final TextView firstTab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView bottomBanner;

    /**
     * Only bind invokes this, after all four lookups have succeeded.
     */
    private TrafficSignBoomMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBanner, @NonNull TextView firstTab, @NonNull RecyclerView recyclerView, @NonNull ImageView bottomBanner) {
        this.rootView = rootView;
        this.topBanner = topBanner;
        this.firstTab = firstTab;
        this.recyclerView = recyclerView;
        this.bottomBanner = bottomBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficSignBoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached. The parent contributes layout params, and attachment depends on
        // attachToParent below, which requires a non-null parent when true.
        View root = inflater.inflate(R.layout.traffic_sign_boom_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficSignBoomMainLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            ImageView topBanner = rootView.findViewById(R.id.topBanner);
            if (topBanner == null) {
                id = R.id.topBanner;
                break missingId;
            }

            // The field firstTab is read from the id roundTextView1. Field and id names differ, so
            // a layout change must keep that id, or bind reports roundTextView1 as missing.
            TextView firstTab = rootView.findViewById(R.id.roundTextView1);
            if (firstTab == null) {
                id = R.id.roundTextView1;
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            ImageView bottomBanner = rootView.findViewById(R.id.bottomBanner);
            if (bottomBanner == null) {
                id = R.id.bottomBanner;
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new TrafficSignBoomMainLayoutBinding((LinearLayout) rootView, topBanner, firstTab, recyclerView, bottomBanner);
        }
        // Turns the failing integer id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
