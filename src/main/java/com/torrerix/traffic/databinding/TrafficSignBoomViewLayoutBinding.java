/*
 * Inflates the traffic_sign_boom_view_layout resource and binds its views. inflate builds the tree
 * and passes its root to bind, which finds a nested LinearLayout, a TextView and a RecyclerView by
 * id. They are kept as final fields next to the root. A binding exists only when all three views
 * are found; otherwise bind throws and names the first one missing.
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

public final class TrafficSignBoomViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bgView;

    @NonNull
    public final TextView firstTab;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The constructor is private, so only bind creates instances, and every argument has already
     * passed a null check.
     */
    private TrafficSignBoomViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgView, @NonNull TextView firstTab, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.firstTab = firstTab;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficSignBoomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated without container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the inflated root itself, which bind
        // needs. Attaching happens afterwards, and it throws if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.traffic_sign_boom_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficSignBoomViewLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Views are checked in the order bgView, firstTab, recycler, and the first one absent ends
        // the search.
        missingId: {
            LinearLayout bgView = rootView.findViewById(R.id.bgView);
            if (bgView == null) {
                id = R.id.bgView;
                break missingId;
            }

            // firstTab is looked up under the id roundTextView1, not an id matching the field's
            // name. This pairing exists only here, so a change to either name must keep them in
            // step.
            TextView firstTab = rootView.findViewById(R.id.roundTextView1);
            if (firstTab == null) {
                id = R.id.roundTextView1;
                break missingId;
            }

            RecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler == null) {
                id = R.id.recycler;
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new TrafficSignBoomViewLayoutBinding((LinearLayout) rootView, bgView, firstTab, recycler);
        }
        // The failed id is turned into its resource name so the exception tells which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
