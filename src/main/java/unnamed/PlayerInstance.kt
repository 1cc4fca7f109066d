/*
 * A contract for a player of one ExoPlayer MediaItem: set the item, then prepare it before it
 * plays.
 */
package unnamed

import com.google.android.exoplayer2.MediaItem

/** A player of one audio item at a time. */
interface PlayerInstance {
    /** 0: play once; any other value: repeat the item. */
    var repeatMode: Int

    /** Whether the item plays as soon as it is prepared (or, once prepared, whether it plays). */
    var playWhenReady: Boolean

    fun setMediaItem(item: MediaItem)

    fun prepare()

    fun stop()

    fun release()
}
