/*
 * Binds one traffic_item_tourist row layout: an image, three text views and a StarRatingView are
 * resolved once and exposed as fields. Each inflate call produces a fresh binding through bind, so
 * every inflated row gets its own set of references. bind either returns a fully populated
 * instance or throws, naming the first child it could not find.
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
import com.torrerix.traffic.view.StarRatingView;
import unnamed.StringDecoder;

public final class TrafficItemTouristBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView barText;

    @NonNull
    public final StarRatingView ratingBar;

    /**
     * Private; bind is the only caller and passes non-null references only.
     */
    private TrafficItemTouristBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView nameText, @NonNull TextView rankText, @NonNull TextView barText, @NonNull StarRatingView ratingBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.rankText = rankText;
        this.barText = barText;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficItemTouristBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficItemTouristBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to the attachToParent check
        // below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.traffic_item_tourist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficItemTouristBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Here id is assigned only on the failure branch. Java's definite-assignment rule
            // therefore requires every break to set id first, or the code after the block will not
            // compile.
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }

            TextView nameText = rootView.findViewById(R.id.nameText);
            if (nameText == null) {
                id = R.id.nameText;
                break missingId;
            }

            TextView rankText = rootView.findViewById(R.id.rankText);
            if (rankText == null) {
                id = R.id.rankText;
                break missingId;
            }

            TextView barText = rootView.findViewById(R.id.barText);
            if (barText == null) {
                id = R.id.barText;
                break missingId;
            }

            // The lookup is typed as StarRatingView. A view with this id of any other class throws
            // ClassCastException rather than being reported as missing.
            StarRatingView ratingBar = rootView.findViewById(R.id.ratingBar);
            if (ratingBar == null) {
                id = R.id.ratingBar;
                break missingId;
            }

            // Reached only when all five children exist. The root must be a LinearLayout.
            return new TrafficItemTouristBinding((LinearLayout) rootView, imageView, nameText, rankText, barText, ratingBar);
        }
        // Converts the failing id to its package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
