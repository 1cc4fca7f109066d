/*
 * Reads and writes four values in the "lingdong_record" preferences. The colon-joined texts are
 * stored as given and parsed by callers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.valmefen.dong.hang.LingDongHangModule

/**
 * What the heads-up helper keeps between runs: the remote notify config
 * ("activated:limitMinute:limitCount"), the heads-up record ("index:timeMillis:count"), the back
 * notification record ("timeMillis:count") and the next back text's index.
 */
object LingDongRecordStore {

    /**
     * Looked up on every access through the module context. The system returns the same
     * preferences object for the same name.
     */
    private val prefs: SharedPreferences
        get() = LingDongHangModule.appContext.getSharedPreferences("lingdong_record", Context.MODE_PRIVATE)

    /**
     * Returns an empty string when nothing is stored, so callers must treat "" as no record.
     */
    fun getNotifyConfig(): String = prefs.getString("notify_config", "") ?: ""

    /**
     * apply writes in the background, but a read right after still sees the new value.
     */
    fun setNotifyConfig(value: String) = prefs.edit().putString("notify_config", value).apply()

    fun getShowRecord(): String = prefs.getString("show_record", "") ?: ""

    fun setShowRecord(value: String) = prefs.edit().putString("show_record", value).apply()

    /**
     * Returns 0 until the first setBackIndex.
     */
    fun getBackIndex(): Int = prefs.getInt("back_index", 0)

    fun setBackIndex(value: Int) = prefs.edit().putInt("back_index", value).apply()

    fun getBackRecord(): String = prefs.getString("back_record", "") ?: ""

    fun setBackRecord(value: String) = prefs.edit().putString("back_record", value).apply()
}
