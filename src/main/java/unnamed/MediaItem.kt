package unnamed

import android.net.Uri

/** What a player plays: a URI. */
class MediaItem(val uri: Uri) {
    companion object {
        @JvmStatic
        fun fromUri(uri: Uri): MediaItem = MediaItem(uri)
    }
}
