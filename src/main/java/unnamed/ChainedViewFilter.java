/*
 * Answers horizontal and vertical swipe queries for a view by handing them to a delegate checker
 * when one is set, and otherwise to SwipeUtils with the stored start point.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ChainedViewFilter implements SwipeChecker {
    public PointF         startPoint;
    public SwipeChecker   delegate;
    public boolean        enabled = true;

    @Override
    public boolean canSwipeHorizontal(View v) {
        SwipeChecker checker = this.delegate;
        if (checker != null) {
            return checker.canSwipeHorizontal(v);
        } else {
            return SwipeUtils.canSwipeHorizontal(v, startPoint, enabled);
        }
    }

    @Override
    public boolean canSwipeVertical(View v) {
        SwipeChecker checker = this.delegate;
        if (checker != null) {
            return checker.canSwipeVertical(v);
        } else {
            // Unlike the horizontal path, this call does not pass the enabled flag.
            return SwipeUtils.canSwipeVertical(v, startPoint);
        }
    }
}
