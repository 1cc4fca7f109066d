/*
 * A Lottie content type that also exposes a Path for filling.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * Content that gives a path to fill (Lottie keeps its own such type to its package).
 */
public interface PathContent extends Content {
    Path getPath();
}
