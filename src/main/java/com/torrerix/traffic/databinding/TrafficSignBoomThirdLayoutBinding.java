/*
 * Inflates the traffic_sign_boom_third_layout resource and binds its views into one immutable
 * object. The inflate methods build the tree and pass its root to bind, which finds two TextViews
 * and a RecyclerView by id and keeps them next to the root LinearLayout. Code that inflated the
 * tree some other way can call bind directly. Callers use the public final fields for the children
 * and getRoot for the root.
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

public final class TrafficSignBoomThirdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor is private, so only bind creates instances, and bind has already checked
     * every argument for null.
     */
    private TrafficSignBoomThirdLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvTime, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTime = tvTime;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent. A parent, when given, only supplies layout params, and attaching is done by
        // hand below. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.traffic_sign_boom_third_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficSignBoomThirdLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Views are checked in field order. If both tvTime and recyclerView are absent, the
        // exception names tvTime.
        missingId: {
            TextView ivBack = rootView.findViewById(R.id.ivBack);
            if (ivBack == null) {
                id = R.id.ivBack;
                break missingId;
            }

            TextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                id = R.id.tvTime;
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new TrafficSignBoomThirdLayoutBinding((LinearLayout) rootView, ivBack, tvTime, recyclerView);
        }
        // Reached only after a failed lookup. The numeric id becomes its full resource name, so
        // the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
