/*
 * Gives typed access to the traffic_sign_boom_item_first layout, whose ConstraintLayout root holds
 * a rounded layout, an image and a text view. bind looks up the three children by id and throws
 * naming the first one missing. inflate builds the tree and passes its root to bind.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomItemFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under id cons.
     */
    @NonNull
    public final RoundConstraintLayout consLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Found under the all-lowercase id textview.
     */
    @NonNull
    public final TextView textView;

    private TrafficSignBoomItemFirstBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundConstraintLayout consLayout,
            @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.consLayout = consLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks cons, image and textview in that order. The first null result ends the search and
     * becomes the reported id.
     */
    @NonNull
    public static TrafficSignBoomItemFirstBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            RoundConstraintLayout consLayout = rootView.findViewById(R.id.cons);
            if (consLayout == null) {
                id = R.id.cons;
                break missingId;
            }

            ImageView imageView = rootView.findViewById(R.id.image);
            if (imageView == null) {
                id = R.id.image;
                break missingId;
            }

            TextView textView = rootView.findViewById(R.id.textview);
            if (textView == null) {
                id = R.id.textview;
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, otherwise ClassCastException is
            // thrown here.
            return new TrafficSignBoomItemFirstBinding((ConstraintLayout) rootView, consLayout, imageView,
                    textView);
        }
        // Converts the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is this layout's root. Attaching to parent, when
        // asked, happens afterwards.
        View root = inflater.inflate(R.layout.traffic_sign_boom_item_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
