/*
 * Inflates the traffic_view_driver_pass_sub1 resource and binds an ImageView and two TextViews
 * found under its root LinearLayout. inflate builds the view tree and passes the root to bind.
 * bind checks each lookup for null and builds the immutable binding only when all three exist.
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

public final class TrafficViewDriverPassSub1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView tvPassDate;

    @NonNull
    public final TextView tvContestDate;

    /**
     * The constructor is private, so only bind creates instances, and all three children are
     * already known to be non-null.
     */
    private TrafficViewDriverPassSub1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvPassDate, @NonNull TextView tvContestDate) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvPassDate = tvPassDate;
        this.tvContestDate = tvContestDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the result is the layout root itself. A parent
        // only supplies layout params, and a true attachToParent needs it to be non-null.
        View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficViewDriverPassSub1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Views are checked in the order ivHeader, tvPassDate, tvContestDate. For example, if only
        // tvContestDate is absent, the first two lookups succeed and the third sets id.
        missingId: {
            ImageView ivHeader = rootView.findViewById(R.id.ivHeader);
            if (ivHeader == null) {
                id = R.id.ivHeader;
                break missingId;
            }

            TextView tvPassDate = rootView.findViewById(R.id.tvPassDate);
            if (tvPassDate == null) {
                id = R.id.tvPassDate;
                break missingId;
            }

            TextView tvContestDate = rootView.findViewById(R.id.tvContestDate);
            if (tvContestDate == null) {
                id = R.id.tvContestDate;
                break missingId;
            }

            // Throws ClassCastException if the layout's root view is not a LinearLayout.
            return new TrafficViewDriverPassSub1Binding((LinearLayout) rootView, ivHeader, tvPassDate, tvContestDate);
        }
        // The numeric id of the failed lookup becomes its resource name, which ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
