/*
 * Binds the traffic_mine_good_slide_component layout, whose LinearLayout root holds three image
 * views exposed as firstImage, secondImage and thirdImage. inflate creates the tree and hands it
 * to bind, which resolves the images in order and throws on the first absent one. No partial
 * binding is ever returned.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficMineGoodSlideComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Private, so only a fully checked bind result can create an instance.
     */
    private TrafficMineGoodSlideComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficMineGoodSlideComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.traffic_mine_good_slide_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficMineGoodSlideComponentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set just before each break. This satisfies definite assignment for the error
            // path after the block.
            ImageView firstImage = rootView.findViewById(R.id.firstImage);
            if (firstImage == null) {
                id = R.id.firstImage;
                break missingId;
            }

            ImageView secondImage = rootView.findViewById(R.id.secondImage);
            if (secondImage == null) {
                id = R.id.secondImage;
                break missingId;
            }

            ImageView thirdImage = rootView.findViewById(R.id.thirdImage);
            if (thirdImage == null) {
                id = R.id.thirdImage;
                break missingId;
            }

            // All three images exist here, and the root must be a LinearLayout or the cast throws.
            return new TrafficMineGoodSlideComponentBinding((LinearLayout) rootView, firstImage, secondImage, thirdImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the missing image's resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
