/*
 * Plays one MediaItem's uri through a MediaPlayer that is rebuilt on every prepare and freed on
 * each new item, release or error. Callers set the item and then call prepare; playback starts
 * once preparation finishes if playWhenReady is true by then, because the prepared listener reads
 * it. Any repeat mode other than off becomes looping.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/** A [PlayerInstance] over the platform MediaPlayer; a new item replaces the one before. */
class AudioPlayer private constructor(private val context: Context) : PlayerInstance {

    class Builder(private val context: Context) {
        /**
         * Keeps the application context, so the player does not hold on to an activity.
         */
        fun build(): AudioPlayer = AudioPlayer(context.applicationContext)
    }

    private var item: MediaItem? = null
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false

    override var repeatMode: Int = Player.REPEAT_MODE_OFF
        set(value) {
            field = value
            mediaPlayer?.isLooping = value != Player.REPEAT_MODE_OFF
        }

    override var playWhenReady: Boolean = false
        set(value) {
            field = value
            val player = mediaPlayer ?: return
            // Before preparation finishes, start is not called; the prepared listener applies the
            // value later.
            if (!prepared) return
            if (value) player.start() else if (player.isPlaying) player.pause()
        }

    override fun setMediaItem(item: MediaItem) {
        releasePlayer()
        this.item = item
    }

    override fun prepare() {
        // Nothing happens unless the item has a local configuration carrying a uri.
        val current = item?.localConfiguration ?: return
        releasePlayer()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        player.isLooping = repeatMode != Player.REPEAT_MODE_OFF
        player.setOnPreparedListener {
            prepared = true
            if (playWhenReady) it.start()
        }
        // Returning true marks the error as handled, so no completion callback follows; a new
        // prepare is needed before anything plays again.
        player.setOnErrorListener { _, _, _ ->
            releasePlayer()
            true
        }
        try {
            player.setDataSource(context, current.uri)
            player.prepareAsync()
        } catch (e: Exception) {
            releasePlayer()
        }
    }

    override fun stop() {
        val player = mediaPlayer ?: return
        // stop is called only on a prepared player. Afterwards prepared is false, so playWhenReady
        // does nothing until prepare builds a new player.
        if (prepared) player.stop()
        prepared = false
    }

    override fun release() {
        releasePlayer()
        item = null
    }

    /**
     * Resets prepared so a later playWhenReady does not touch a released player.
     */
    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }
}
