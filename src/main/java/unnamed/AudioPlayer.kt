package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/** A player on Android's MediaPlayer: prepares the item in the background and plays once ready if asked to. */
class AudioPlayer private constructor(private val context: Context) : PlayerInstance {

    private var mediaPlayer: MediaPlayer? = null
    private var item: MediaItem? = null
    private var prepared = false

    /** 0 = play once, otherwise loop. */
    var repeatMode = 0
        set(value) {
            field = value
            mediaPlayer?.isLooping = value != 0
        }

    override var playWhenReady = false
        set(value) {
            field = value
            val player = mediaPlayer ?: return
            if (!prepared) return
            if (value) player.start() else if (player.isPlaying) player.pause()
        }

    override fun setMediaItem(item: MediaItem) {
        this.item = item
    }

    override fun prepare() {
        val uri = item?.uri ?: return
        mediaPlayer?.release()
        prepared = false
        val player = MediaPlayer()
        player.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        player.isLooping = repeatMode != 0
        player.setOnPreparedListener {
            prepared = true
            if (playWhenReady) it.start()
        }
        player.setOnErrorListener { _, _, _ -> true }
        mediaPlayer = player
        try {
            player.setDataSource(context, uri)
            player.prepareAsync()
        } catch (e: Exception) {
            // An unusable address: nothing plays.
        }
    }

    override fun stop() {
        if (prepared) mediaPlayer?.stop()
        prepared = false
    }

    override fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    class Builder(private val context: Context) {
        fun build(): AudioPlayer = AudioPlayer(context.applicationContext)
    }
}
