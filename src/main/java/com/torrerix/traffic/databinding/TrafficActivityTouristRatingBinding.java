/*
 * Binds the traffic_activity_tourist_rating layout: TextViews for name, bar and rank, a photo
 * ImageView, a StarRatingView, a collect ImageView, two EditTexts, and back and save TextViews.
 * inflate creates the root and passes it to bind. bind resolves the ten children by id in
 * declaration order and returns a binding only if all are present. A missing id aborts with a
 * NullPointerException naming that id, so callers can treat every field as non-null.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StarRatingView;
import unnamed.StringDecoder;

public final class TrafficActivityTouristRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView barText;

    @NonNull
    public final TextView rankText;

    /**
     * This custom view is bound as is; the binding sets no rating or listener.
     */
    @NonNull
    public final StarRatingView ratingBar;

    @NonNull
    public final ImageView collectButton;

    /**
     * Both EditTexts are exposed without initial text or watchers, so anything they show at first
     * comes from the layout or the caller.
     */
    @NonNull
    public final EditText evaluateText;

    @NonNull
    public final EditText recordText;

    @NonNull
    public final TextView saveButton;

    /**
     * The argument order here, the field order and the return in bind must stay aligned; several
     * arguments share a type, so a mismatch would still compile.
     */
    private TrafficActivityTouristRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull ImageView photoImage, @NonNull TextView nameText, @NonNull TextView barText, @NonNull TextView rankText, @NonNull StarRatingView ratingBar, @NonNull ImageView collectButton, @NonNull EditText evaluateText, @NonNull EditText recordText, @NonNull TextView saveButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.barText = barText;
        this.rankText = rankText;
        this.ratingBar = ratingBar;
        this.collectButton = collectButton;
        this.evaluateText = evaluateText;
        this.recordText = recordText;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficActivityTouristRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityTouristRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching gives the root layout params from that parent and
        // returns the root itself.
        View root = inflater.inflate(R.layout.traffic_activity_tourist_rating, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficActivityTouristRatingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With ratingBar and saveButton both absent, the lookups stop at ratingBar, the sixth
        // check, and only that name is reported.
        missingId: {
            TextView backButton = rootView.findViewById(R.id.backButton);
            if (backButton == null) {
                id = R.id.backButton;
                break missingId;
            }

            ImageView photoImage = rootView.findViewById(R.id.photoImage);
            if (photoImage == null) {
                id = R.id.photoImage;
                break missingId;
            }

            TextView nameText = rootView.findViewById(R.id.nameText);
            if (nameText == null) {
                id = R.id.nameText;
                break missingId;
            }

            TextView barText = rootView.findViewById(R.id.barText);
            if (barText == null) {
                id = R.id.barText;
                break missingId;
            }

            TextView rankText = rootView.findViewById(R.id.rankText);
            if (rankText == null) {
                id = R.id.rankText;
                break missingId;
            }

            // The typed lookup throws ClassCastException if the view under this id is not a
            // StarRatingView or subclass, which bypasses the missing-id message.
            StarRatingView ratingBar = rootView.findViewById(R.id.ratingBar);
            if (ratingBar == null) {
                id = R.id.ratingBar;
                break missingId;
            }

            ImageView collectButton = rootView.findViewById(R.id.collectButton);
            if (collectButton == null) {
                id = R.id.collectButton;
                break missingId;
            }

            EditText evaluateText = rootView.findViewById(R.id.evaluateText);
            if (evaluateText == null) {
                id = R.id.evaluateText;
                break missingId;
            }

            EditText recordText = rootView.findViewById(R.id.recordText);
            if (recordText == null) {
                id = R.id.recordText;
                break missingId;
            }

            // saveButton is the last of the ten checks, so passing it means every field is
            // resolved.
            TextView saveButton = rootView.findViewById(R.id.saveButton);
            if (saveButton == null) {
                id = R.id.saveButton;
                break missingId;
            }

            // The root must be a LinearLayout because this cast is not checked.
            return new TrafficActivityTouristRatingBinding((LinearLayout) rootView, backButton, photoImage, nameText, barText, rankText, ratingBar, collectButton, evaluateText, recordText, saveButton);
        }
        // id always holds the value assigned in the branch that broke out, and its resource name
        // completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
