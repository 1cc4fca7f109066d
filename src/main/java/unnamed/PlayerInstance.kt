package unnamed

/** A media player: one item at a time. */
interface PlayerInstance {
    var playWhenReady: Boolean
    fun setMediaItem(item: MediaItem)
    fun prepare()
    fun stop()
    fun release()
}
