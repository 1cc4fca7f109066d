/*
 * Binds the traffic_activity_tourist_collect layout, exposing a back TextView and a RecyclerView.
 * inflate builds the root without letting the inflater attach it, adds it to the parent if asked,
 * then calls bind. bind looks up both children and, if either is absent, throws a
 * NullPointerException with the first missing id's name.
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

public final class TrafficActivityTouristCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backButton;

    /**
     * The binding attaches no adapter, so the caller supplies one before the list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private TrafficActivityTouristCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficActivityTouristCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityTouristCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; the root is returned unattached.
        View root = inflater.inflate(R.layout.traffic_activity_tourist_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficActivityTouristCollectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Here id is assigned only inside each failing branch. Every break is preceded by an
        // assignment, which is what lets Java accept the read of id after the block.
        missingId: {
            TextView backButton = rootView.findViewById(R.id.backButton);
            if (backButton == null) {
                id = R.id.backButton;
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            // The root is cast unchecked to LinearLayout, so any other root type fails here.
            return new TrafficActivityTouristCollectBinding((LinearLayout) rootView, backButton, recyclerView);
        }
        // The failing id's resource name is placed at the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
