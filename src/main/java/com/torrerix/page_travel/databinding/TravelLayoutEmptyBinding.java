/*
 * Holds the two views of the travel_layout_empty layout for code that shows the empty state. It is
 * built either by inflate, which inflates the layout and binds the result, or by bind on a root
 * that already exists. The included layout inside FragmentTravelBinding is one such root. bind
 * checks emptyContainer before tvEmpty and throws a NullPointerException naming the first missing
 * id.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;
import unnamed.StringDecoder;

public final class TravelLayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final TextView tvEmpty;

    private TravelLayoutEmptyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyContainer, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.travel_layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelLayoutEmptyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            LinearLayout emptyContainer = rootView.findViewById(R.id.emptyContainer);
            if (emptyContainer == null) {
                id = R.id.emptyContainer;
                break missingId;
            }

            TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
            if (tvEmpty == null) {
                id = R.id.tvEmpty;
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws a ClassCastException instead of
            // the missing-view error.
            return new TravelLayoutEmptyBinding((FrameLayout) rootView, emptyContainer, tvEmpty);
        }
        // Resource name of the first missing id, appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
