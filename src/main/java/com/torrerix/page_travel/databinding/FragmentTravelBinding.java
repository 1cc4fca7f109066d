/*
 * Holds the views of the fragment_travel layout, looked up once by id so callers reach them as
 * fields. inflate builds the layout and passes its root to bind. bind checks each required view in
 * layout order and builds the holder, wrapping the included empty layout in its own binding. If a
 * view is absent it throws a NullPointerException naming the first missing id.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.page_travel.R;
import unnamed.StringDecoder;

public final class FragmentTravelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View backView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TravelLayoutEmptyBinding layoutEmpty;

    @NonNull
    public final TextView btnAdd;

    private FragmentTravelBinding(@NonNull LinearLayout rootView, @NonNull View backView, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull TravelLayoutEmptyBinding layoutEmpty, @NonNull TextView btnAdd) {
        this.rootView = rootView;
        this.backView = backView;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
        this.btnAdd = btnAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root's layout params still come from parent. When
        // attachToParent is true, parent must not be null, because the root is added to it
        // directly.
        View root = inflater.inflate(R.layout.fragment_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTravelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The success path returns from inside the block, so the code after it only runs once a
        // break has set an id.
        missingId: {
            View backView = rootView.findViewById(R.id.backView);
            if (backView == null) {
                id = R.id.backView;
                break missingId;
            }

            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            View layoutEmptyView = rootView.findViewById(R.id.layoutEmpty);
            if (layoutEmptyView == null) {
                id = R.id.layoutEmpty;
                break missingId;
            }
            // The included layout's root is checked first; TravelLayoutEmptyBinding.bind then
            // throws if any of its own views are missing.
            TravelLayoutEmptyBinding layoutEmpty = TravelLayoutEmptyBinding.bind(layoutEmptyView);

            TextView btnAdd = rootView.findViewById(R.id.btnAdd);
            if (btnAdd == null) {
                id = R.id.btnAdd;
                break missingId;
            }

            // The root view must be a LinearLayout, or this cast throws.
            return new FragmentTravelBinding((LinearLayout) rootView, backView, tvTitle, recyclerView, layoutEmpty, btnAdd);
        }
        // Turns the id back into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
