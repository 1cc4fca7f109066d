/*
 * A process-wide holder for the application context and the heads-up configuration. init must run
 * before appContext or config() is read, since both are lateinit and throw until they are set.
 * HangConfig bundles the on switch, the activity to open, the bundled texts and styles, the remote
 * style lists and an hour window, and callers query it through its methods.
 */
package com.valmefen.dong.hang

import android.app.Activity
import android.content.Context
import com.valmefen.dong.data.LingDongHangData
import java.util.Calendar

/**
 * The heads-up ("hang") notification module: holds the application context and the config the
 * app starts it with.
 */
object LingDongHangModule {

    lateinit var appContext: Context
        private set
    private lateinit var config: HangConfig

    fun init(context: Context, config: HangConfig) {
        // The application context is kept rather than the one passed in, so holding it in this
        // object does not keep an activity alive.
        appContext = context.applicationContext
        this.config = config
    }

    fun config(): HangConfig = config

    class BackItem(val title: String, val desc: String)

    class StyleItem(val styleName: String?, val largeSizeStyleIcon: String?)

    class StyleData(val styleList: List<StyleItem>?)

    /** The texts of the "back" notifications and the heads-up styles shipped with the app. */
    class HangRepo(private val backItems: List<BackItem>, private val hangItems: List<LingDongHangData>) {
        fun backList(): List<BackItem> = backItems
        fun hangList(): List<LingDongHangData> = hangItems
    }

    /**
     * enabled: whether the module shows anything; startHour..endHour: the hours of the day in
     * which a not yet activated user may get a heads-up; styles: style lists by key (from remote
     * config), used before the repo's own list.
     */
    class HangConfig(
        private val enabled: Boolean,
        private val targetActivity: Class<out Activity>,
        private val repo: HangRepo,
        private val styles: Map<String, StyleData> = emptyMap(),
        private val startHour: Int = 6,
        private val endHour: Int = 24
    ) {
        fun isEnabled(): Boolean = enabled

        fun inTimeWindow(): Boolean {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // startHour is inclusive and endHour is exclusive: with the defaults 6 and 24, the
            // window runs from 06:00 to 23:59, since HOUR_OF_DAY stops at 23.
            return hour in startHour until endHour
        }

        fun targetActivity(): Class<out Activity> = targetActivity

        fun repo(): HangRepo = repo

        /**
         * Null for a key that has no remote style list.
         */
        fun styleData(key: String): StyleData? = styles[key]
    }
}
