/*
 * Binds the traffic_sign_boom_second_layout layout: six text views and the signImage image become
 * public final fields. Both inflate overloads end in bind, which checks each child in a fixed
 * order and calls the private constructor only when none is missing. A failed lookup stops the
 * process with a NullPointerException whose message ends in the missing resource name.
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
import unnamed.StringDecoder;

public final class TrafficSignBoomSecondLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backIcon;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final ImageView signImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView prevButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView finishButton;

    /**
     * Reached only through bind, so every stored reference has already been null-checked.
     */
    private TrafficSignBoomSecondLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView backIcon, @NonNull TextView progressText, @NonNull ImageView signImage, @NonNull TextView descText, @NonNull TextView prevButton, @NonNull TextView nextButton, @NonNull TextView finishButton) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.progressText = progressText;
        this.signImage = signImage;
        this.descText = descText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.finishButton = finishButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. A supplied parent only shapes layout params.
        View root = inflater.inflate(R.layout.traffic_sign_boom_second_layout, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent, or this throws a NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficSignBoomSecondLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups go in declaration order. If backIcon and finishButton are both absent, the
            // exception reports backIcon.
            TextView backIcon = rootView.findViewById(R.id.backIcon);
            if (backIcon == null) {
                id = R.id.backIcon;
                break missingId;
            }

            TextView progressText = rootView.findViewById(R.id.progressText);
            if (progressText == null) {
                id = R.id.progressText;
                break missingId;
            }

            ImageView signImage = rootView.findViewById(R.id.signImage);
            if (signImage == null) {
                id = R.id.signImage;
                break missingId;
            }

            TextView descText = rootView.findViewById(R.id.descText);
            if (descText == null) {
                id = R.id.descText;
                break missingId;
            }

            TextView prevButton = rootView.findViewById(R.id.prevButton);
            if (prevButton == null) {
                id = R.id.prevButton;
                break missingId;
            }

            TextView nextButton = rootView.findViewById(R.id.nextButton);
            if (nextButton == null) {
                id = R.id.nextButton;
                break missingId;
            }

            // This is the last check. Getting past it means all seven children were found.
            TextView finishButton = rootView.findViewById(R.id.finishButton);
            if (finishButton == null) {
                id = R.id.finishButton;
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new TrafficSignBoomSecondLayoutBinding((LinearLayout) rootView, backIcon, progressText, signImage, descText, prevButton, nextButton, finishButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder.decode text with the missing view's resource name
        // appended.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
