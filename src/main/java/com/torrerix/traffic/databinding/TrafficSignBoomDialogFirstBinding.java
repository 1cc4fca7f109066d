/*
 * Gives typed access to the traffic_sign_boom_dialog_first layout: a FrameLayout root holding two
 * rounded text views, an image, a rounded layout and a text view. bind resolves these five
 * children by id and throws on the first absent one. Both inflate variants build the tree and then
 * delegate to bind.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomDialogFirstBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Found under id back.
     */
    @NonNull
    public final RoundTextView backButton;

    /**
     * Found under id buttonYes.
     */
    @NonNull
    public final RoundTextView yesButton;

    @NonNull
    public final ImageView imageView;

    /**
     * Found under id roundConstraintLayout12.
     */
    @NonNull
    public final RoundConstraintLayout roundLayout;

    /**
     * Found under id theme.
     */
    @NonNull
    public final TextView themeView;

    private TrafficSignBoomDialogFirstBinding(@NonNull FrameLayout rootView,
            @NonNull RoundTextView backButton,
            @NonNull RoundTextView yesButton, @NonNull ImageView imageView,
            @NonNull RoundConstraintLayout roundLayout,
            @NonNull TextView themeView) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.yesButton = yesButton;
        this.imageView = imageView;
        this.roundLayout = roundLayout;
        this.themeView = themeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks back, buttonYes, image, roundConstraintLayout12 and theme in that order. With both
     * buttonYes and theme missing, only buttonYes is named. A view of the wrong class under an id
     * fails its assignment with ClassCastException.
     */
    @NonNull
    public static TrafficSignBoomDialogFirstBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            RoundTextView backButton = rootView.findViewById(R.id.back);
            if (backButton == null) {
                id = R.id.back;
                break missingId;
            }

            RoundTextView yesButton = rootView.findViewById(R.id.buttonYes);
            if (yesButton == null) {
                id = R.id.buttonYes;
                break missingId;
            }

            ImageView imageView = rootView.findViewById(R.id.image);
            if (imageView == null) {
                id = R.id.image;
                break missingId;
            }

            RoundConstraintLayout roundLayout = rootView.findViewById(R.id.roundConstraintLayout12);
            if (roundLayout == null) {
                id = R.id.roundConstraintLayout12;
                break missingId;
            }

            TextView themeView = rootView.findViewById(R.id.theme);
            if (themeView == null) {
                id = R.id.theme;
                break missingId;
            }

            // The cast requires rootView to be a FrameLayout.
            return new TrafficSignBoomDialogFirstBinding((FrameLayout) rootView, backButton, yesButton,
                    imageView, roundLayout, themeView);
        }
        // The id's full resource name becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root. The parent, if
        // given, only provides layout params until it is added by hand below.
        View root = inflater.inflate(R.layout.traffic_sign_boom_dialog_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
