/*
 * Binds the traffic_view_lucky_calendar layout, a LinearLayout root with the TextViews
 * tvYearMonth, tvDay and tvWeek. inflate builds the tree and passes it to bind, which finds the
 * three views in order. It returns a holder of them, or throws with the resource name of the first
 * one missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;
import unnamed.StringDecoder;

public final class TrafficViewLuckyCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    private TrafficViewLuckyCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYearMonth, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.tvYearMonth = tvYearMonth;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficViewLuckyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficViewLuckyCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent only supplying LayoutParams; attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.traffic_view_lucky_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficViewLuckyCalendarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned only inside each failing branch. Java's definite-assignment rule still
        // holds because every break follows an assignment. A new check must keep that pattern, or
        // the code after the block will not compile.
        missingId: {
            TextView tvYearMonth = rootView.findViewById(R.id.tvYearMonth);
            if (tvYearMonth == null) {
                id = R.id.tvYearMonth;
                break missingId;
            }

            TextView tvDay = rootView.findViewById(R.id.tvDay);
            if (tvDay == null) {
                id = R.id.tvDay;
                break missingId;
            }

            TextView tvWeek = rootView.findViewById(R.id.tvWeek);
            if (tvWeek == null) {
                id = R.id.tvWeek;
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must itself be a
            // LinearLayout for this cast.
            return new TrafficViewLuckyCalendarBinding((LinearLayout) rootView, tvYearMonth, tvDay, tvWeek);
        }
        // id holds the one missing view's id set just before the break, and its resource name ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
