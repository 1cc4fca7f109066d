/*
 * A per-direction test of whether a swipe gesture may begin on a view.
 */
package unnamed;

import android.view.View;

/**
 * Decides whether a swipe may start on a view, one answer per direction.
 */
public interface SwipeChecker {
    boolean canSwipeHorizontal(View v);

    boolean canSwipeVertical(View v);
}
