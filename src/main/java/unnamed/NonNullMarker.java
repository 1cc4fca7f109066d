/*
 * Declares an empty interface annotated with ExoPlayer's NonNullApi; it has no members.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullMarker {
}
