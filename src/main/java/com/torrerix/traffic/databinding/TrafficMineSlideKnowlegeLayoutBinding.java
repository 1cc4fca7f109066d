/*
 * Gives typed access to the traffic_mine_slide_knowlege_layout view tree, whose ConstraintLayout
 * root holds two images, a text view, a rounded text view, a rounded layout and three included
 * sub-layouts. bind finds each child by id. For the three included roots it immediately builds a
 * nested binding from the found view, so the outer binding also reaches views inside those
 * sub-layouts. Any exception from a nested bind passes through unchanged and aborts the outer
 * call.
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

import com.torrerix.component.databinding.ConsNullMiddleBinding;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficMineSlideKnowlegeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under id center. The imageView field below comes from id image.
     */
    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final ImageView imageView;

    /**
     * Built from the view with id midView.
     */
    @NonNull
    public final TrafficMineGoodSlideComponentBinding goodSlideBinding;

    /**
     * Built from id midView2 by TrafficMineMidComponentLayoutBinding.bind, so that view must be a
     * LinearLayout containing all of that binding's children.
     */
    @NonNull
    public final TrafficMineMidComponentLayoutBinding midViewBinding;

    /**
     * Built from the view with id midView3.
     */
    @NonNull
    public final ConsNullMiddleBinding consNullMiddleBinding;

    /**
     * From id mumu. nextButton comes from id next and topLayout from id top.
     */
    @NonNull
    public final TextView mumuText;

    @NonNull
    public final RoundTextView nextButton;

    @NonNull
    public final RoundConstraintLayout topLayout;

    private TrafficMineSlideKnowlegeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView centerImage, @NonNull ImageView imageView,
            @NonNull TrafficMineGoodSlideComponentBinding goodSlideBinding,
            @NonNull TrafficMineMidComponentLayoutBinding midViewBinding,
            @NonNull ConsNullMiddleBinding consNullMiddleBinding, @NonNull TextView mumuText,
            @NonNull RoundTextView nextButton,
            @NonNull RoundConstraintLayout topLayout) {
        this.rootLayout = rootView;
        this.centerImage = centerImage;
        this.imageView = imageView;
        this.goodSlideBinding = goodSlideBinding;
        this.midViewBinding = midViewBinding;
        this.consNullMiddleBinding = consNullMiddleBinding;
        this.mumuText = mumuText;
        this.nextButton = nextButton;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks center, image, midView, midView2, midView3, mumu, next and top in that order, and
     * stops at the first one absent.
     */
    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Local names differ from the fields: imageView holds the center view and fills
            // centerImage, while imageView2 holds the image view and fills the imageView field.
            ImageView imageView = rootView.findViewById(R.id.center);
            if (imageView == null) {
                id = R.id.center;
                break missingId;
            }

            ImageView imageView2 = rootView.findViewById(R.id.image);
            if (imageView2 == null) {
                id = R.id.image;
                break missingId;
            }

            View midView = rootView.findViewById(R.id.midView);
            TrafficMineGoodSlideComponentBinding goodSlideBinding;
            if (midView == null) {
                id = R.id.midView;
                break missingId;
            } else {
                // The nested bind runs as soon as its root is found, so a view missing inside
                // midView is reported before a missing id later in this layout, such as midView2
                // or mumu.
                goodSlideBinding = TrafficMineGoodSlideComponentBinding.bind(midView);
            }

            View midView2 = rootView.findViewById(R.id.midView2);
            TrafficMineMidComponentLayoutBinding midViewBinding;
            if (midView2 == null) {
                id = R.id.midView2;
                break missingId;
            } else {
                // Can throw a NullPointerException naming one of the inner layout's ids, for
                // example tx4, or a ClassCastException if midView2 is not a LinearLayout.
                midViewBinding = TrafficMineMidComponentLayoutBinding.bind(midView2);
            }

            View midView3 = rootView.findViewById(R.id.midView3);
            ConsNullMiddleBinding consNullMiddleBinding;
            if (midView3 == null) {
                id = R.id.midView3;
                break missingId;
            } else {
                consNullMiddleBinding = ConsNullMiddleBinding.bind(midView3);
            }

            TextView textView = rootView.findViewById(R.id.mumu);
            if (textView == null) {
                id = R.id.mumu;
                break missingId;
            }

            RoundTextView roundTextView = rootView.findViewById(R.id.next);
            if (roundTextView == null) {
                id = R.id.next;
                break missingId;
            }

            RoundConstraintLayout roundConstraintLayout = rootView.findViewById(R.id.top);
            if (roundConstraintLayout == null) {
                id = R.id.top;
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, otherwise ClassCastException is
            // thrown after all lookups have passed.
            return new TrafficMineSlideKnowlegeLayoutBinding((ConstraintLayout) rootView, imageView, imageView2,
                    goodSlideBinding, midViewBinding, consNullMiddleBinding, textView, roundTextView, roundConstraintLayout);
        }
        // Resolves the id's full resource name, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficMineSlideKnowlegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own view and not the
        // parent, which bind requires. Any attaching happens in the next step.
        View root = inflater.inflate(R.layout.traffic_mine_slide_knowlege_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
