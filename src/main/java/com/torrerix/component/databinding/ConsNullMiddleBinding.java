/*
 * View binding for the cons_null_middle layout, whose root is a LinearLayout holding resultImage.
 * Both inflate overloads end in bind, which looks the image up once and fails at once if the
 * layout lacks it.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;
import unnamed.StringDecoder;

public final class ConsNullMiddleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView resultImage;

    private ConsNullMiddleBinding(@NonNull LinearLayout rootView, @NonNull ImageView resultImage) {
        this.rootView = rootView;
        this.resultImage = resultImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsNullMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsNullMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root itself. It is then
        // added to parent by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cons_null_middle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsNullMiddleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labelled block is left early with the id of the missing view; reaching the return
        // means every view was found.
        missingId: {
            ImageView resultImage = rootView.findViewById(R.id.resultImage);
            if (resultImage == null) {
                id = R.id.resultImage;
                break missingId;
            }

            // The root view must be a LinearLayout, or the cast throws ClassCastException.
            return new ConsNullMiddleBinding((LinearLayout) rootView, resultImage);
        }
        // The message names the missing view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
