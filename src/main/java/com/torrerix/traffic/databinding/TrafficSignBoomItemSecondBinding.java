/*
 * Gives typed access to the traffic_sign_boom_item_second layout, whose ConstraintLayout root
 * holds a plain view, a rounded layout and a rounded text view. bind resolves the three children
 * by id and throws on the first missing one. inflate creates the tree and passes its root to bind.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomItemSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under id mach. It is typed as a plain View, so any view class under that id is
     * accepted without a cast failure.
     */
    @NonNull
    public final View machView;

    /**
     * Found under id rounback.
     */
    @NonNull
    public final RoundConstraintLayout roundBackLayout;

    /**
     * Found under id textimage.
     */
    @NonNull
    public final RoundTextView textImageView;

    private TrafficSignBoomItemSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull View machView,
            @NonNull RoundConstraintLayout roundBackLayout,
            @NonNull RoundTextView textImageView) {
        this.rootLayout = rootView;
        this.machView = machView;
        this.roundBackLayout = roundBackLayout;
        this.textImageView = textImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks mach, rounback and textimage in that order, and stops at the first one absent.
     */
    @NonNull
    public static TrafficSignBoomItemSecondBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            View machView = rootView.findViewById(R.id.mach);
            if (machView == null) {
                id = R.id.mach;
                break missingId;
            }

            RoundConstraintLayout roundBackLayout = rootView.findViewById(R.id.rounback);
            if (roundBackLayout == null) {
                id = R.id.rounback;
                break missingId;
            }

            RoundTextView textImageView = rootView.findViewById(R.id.textimage);
            if (textImageView == null) {
                id = R.id.textimage;
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, otherwise ClassCastException is
            // thrown.
            return new TrafficSignBoomItemSecondBinding((ConstraintLayout) rootView, machView, roundBackLayout,
                    textImageView);
        }
        // The message ends with the missing id's full resource name. An id these resources do not
        // know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root, which bind
        // expects. Adding it to parent is done by hand below.
        View root = inflater.inflate(R.layout.traffic_sign_boom_item_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
