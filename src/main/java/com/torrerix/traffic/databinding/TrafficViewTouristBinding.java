/*
 * Gives typed access to the views of the traffic_view_tourist layout, a LinearLayout root holding
 * an ImageView, an EditText, a TextView and a RecyclerView. Both inflate overloads create the
 * layout and pass its root to bind. bind finds the four ids in a fixed order and is the only
 * caller of the private constructor, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficViewTouristBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final RecyclerView recyclerView;

    private TrafficViewTouristBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage, @NonNull EditText searchInput, @NonNull TextView searchButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached, so
        // the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false so the root's layout params come from it,
        // while adding happens only through the addView below.
        View root = inflater.inflate(R.layout.traffic_view_tourist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficViewTouristBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            ImageView cardImage = rootView.findViewById(R.id.cardImage);
            if (cardImage == null) {
                id = R.id.cardImage;
                break missingId;
            }

            // If this lookup fails, id becomes R.id.searchInput and the break skips searchButton
            // and recyclerView entirely.
            EditText searchInput = rootView.findViewById(R.id.searchInput);
            if (searchInput == null) {
                id = R.id.searchInput;
                break missingId;
            }

            TextView searchButton = rootView.findViewById(R.id.searchButton);
            if (searchButton == null) {
                id = R.id.searchButton;
                break missingId;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }

            // Any root type other than LinearLayout fails this cast with ClassCastException, even
            // when all four children are found.
            return new TrafficViewTouristBinding((LinearLayout) rootView, cardImage, searchInput, searchButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
