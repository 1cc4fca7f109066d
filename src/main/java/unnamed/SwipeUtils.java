/*
 * Finds the deepest visible view under a start point, then asks whether that view can scroll
 * toward its start. If it cannot, the swipe may begin.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * A swipe may start when the content under the start point is at its start edge (it cannot scroll
 * back any further); with no start point the view itself is checked.
 */
public final class SwipeUtils {

    private SwipeUtils() {
    }

    public static boolean canSwipeHorizontal(View v, PointF startPoint, boolean enabled) {
        // enabled = false refuses every horizontal swipe; the -1 asks about scrolling left.
        return enabled && !contentUnder(v, startPoint).canScrollHorizontally(-1);
    }

    public static boolean canSwipeVertical(View v, PointF startPoint) {
        // The -1 asks about scrolling up; vertical swipes have no enabled flag.
        return !contentUnder(v, startPoint).canScrollVertically(-1);
    }

    private static View contentUnder(View v, PointF point) {
        if (point == null || !(v instanceof ViewGroup)) {
            return v;
        }
        ViewGroup group = (ViewGroup) v;
        // Checks the last child first: it is drawn on top, so it wins where children overlap.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            // Bounds are half-open, so a point on a child's right or bottom edge misses it.
            if (child.getVisibility() == View.VISIBLE
                    && point.x >= child.getLeft() && point.x < child.getRight()
                    && point.y >= child.getTop() && point.y < child.getBottom()) {
                // Moves the point into the child's coordinates: (150, 40) in a child at left 100,
                // top 20 becomes (50, 20).
                return contentUnder(child, new PointF(point.x - child.getLeft(), point.y - child.getTop()));
            }
        }
        // No visible child contains the point, so the group itself is checked.
        return v;
    }
}
