package unnamed

import android.net.Uri

object AudioMediaItem {
    fun fromUrl(url: String?): MediaItem = MediaItem(Uri.parse(url.orEmpty()))
}
