package unnamed

import android.net.Uri

/** What a [PlayerInstance] plays: a local or remote audio address. */
class MediaItem private constructor(val uri: Uri) {
    companion object {
        fun fromUri(uri: Uri): MediaItem = MediaItem(uri)
    }
}
