/*
 * Gives typed access to the traffic_sign_boom_all_view layout, whose root is a
 * RoundConstraintLayout holding an image, a RecyclerView and two text views. bind resolves the
 * four children by id and fails on the first one missing. inflate creates the tree and hands its
 * root to bind.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomAllViewBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootLayout;

    /**
     * Found under id imageView23.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Only the view is looked up here; nothing in this class sets an adapter or a layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * From id textView58. timeView comes from id time.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView timeView;

    private TrafficSignBoomAllViewBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull TextView timeView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookup order is imageView23, recyclerView, textView58, time, so with both recyclerView and
     * time absent, only recyclerView appears in the exception.
     */
    @NonNull
    public static TrafficSignBoomAllViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            ImageView imageView = rootView.findViewById(R.id.imageView23);
            if (imageView == null) {
                id = R.id.imageView23;
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            TextView textView = rootView.findViewById(R.id.textView58);
            if (textView == null) {
                id = R.id.textView58;
                break missingId;
            }

            TextView timeView = rootView.findViewById(R.id.time);
            if (timeView == null) {
                id = R.id.time;
                break missingId;
            }

            // The cast requires rootView to be a RoundConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new TrafficSignBoomAllViewBinding((RoundConstraintLayout) rootView, imageView, recyclerView,
                    textView, timeView);
        }
        // Builds the message from the id's resource name. An id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomAllViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. The parent only
        // supplies layout params, and adding to it is done separately below.
        View root = inflater.inflate(R.layout.traffic_sign_boom_all_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
