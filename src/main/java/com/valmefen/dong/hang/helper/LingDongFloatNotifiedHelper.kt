/*
 * Posts two kinds of throttled heads-up notifications and opens the app's notification settings
 * screen. The first kind is an image notification whose data item is picked in turn. The second is
 * a text notification that cycles through the back list. `showNotified` runs its gates in order
 * (permission, enabled flag, keyguard, stored notify config, time window, per-day count and
 * interval), picks a data item, loads its image with Glide and posts only after the image arrives.
 * `showBackNotified` runs its own daily cap through `checkBackNotifiedLimit`, then rotates through
 * the back list. Both record their progress in `LingDongRecordStore` as short delimited strings,
 * and `resetShowRecord` rewrites the show record so that today's count reads as the maximum.
 */
package com.valmefen.dong.hang.helper

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongHangData
import com.valmefen.dong.hang.LingDongHangModule
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.valmefen.dong.start.LingDongStartModule
import com.relax.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.util.Calendar
import java.util.Date

import com.bumptech.glide.Glide
import unnamed.LingDongNotifyChecker
import unnamed.LingDongRecordStore
import unnamed.LingDongTrackHelper
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.StringDecoder

internal object LingDongFloatNotifiedHelper {

    /**
     * Fixed daily count that `resetShowRecord` writes into the show record, so a later
     * `showNotified` on the same day sees a count of 5.
     */
    private fun getMaxShowCount(): Int {
        return 5
    }

    /**
     * Each gate below returns early after logging, so nothing is posted or recorded unless every
     * gate passes. The show record is updated only inside the image callback, so a failed image
     * load leaves the counters unchanged.
     */
    fun showNotified(context: Context) {
        // 无通知权限不走
        if (!LingDongNotifyChecker.isNotifyAllowed()) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        // 关闭
        val hangConfig = LingDongHangModule.config()
        if (!hangConfig.isEnabled()) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        // 锁屏状态不走
        val keyguardManager = context.getSystemService(StringDecoder.decode("")) as KeyguardManager
        // Skips posting while the keyguard is shown.
        if (keyguardManager.isKeyguardLocked) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        // 通知的配置还没获取
        val notifyConfig = LingDongRecordStore.getNotifyConfig()
        // A blank config means the notify settings were never stored, and the split below needs
        // three fields.
        if (notifyConfig.isBlank()) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        // The stored config holds three fields in a fixed order: an activated flag, an interval in
        // minutes and a daily count. For example, fields true, 30 and 3 mean no time-window check,
        // at least 30 minutes between shows and at most 3 shows a day.
        val notifyConfigValue = notifyConfig.split(StringDecoder.decode(""))
        // 是否已经激活
        val activated = notifyConfigValue[0].toBoolean()
        // 间隔分种
        val limitMinute = notifyConfigValue[1].toInt()
        // 间隔次数
        val limitCount = notifyConfigValue[2].toInt()
        // 激活了不做时间窗限制 没激活还有做时间限制
        val canShow = activated || hangConfig.inTimeWindow()
        // Activated users skip the time-window check, while others must be inside
        // `hangConfig.inTimeWindow()`.
        if (!canShow) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        // 没到时间间隔不走
        val showRecord = LingDongRecordStore.getShowRecord()
        // The count starts at 0 and is only read from the record when the last show fell on
        // today's date. A new day therefore restarts the count, while `lastIndex` keeps advancing
        // across days so the data rotation continues.
        var showRecordCount = 0
        var lastIndex = 0
        // The show record is written in the form index:time:count. Field 0 is the next data index,
        // field 1 is the last show time in milliseconds and field 2 is today's show count.
        if (showRecord.isNotEmpty()) {
            val split = showRecord.split(StringDecoder.decode(""))
            val lastTime = split[1].toLong()
            lastIndex = split[0].toInt()
            val nowDate =
                DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            // 判断是不是同一天
            val lastDate = DateTimeUtil.formatTime(lastTime, DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            // Dates are compared as formatted day strings, so a show at 23:50 and a call at 00:10
            // count as different days and skip both limits.
            if (nowDate == lastDate) {
                showRecordCount = split[2].toInt()
                // Once today's count reaches the configured limit, no further image notification
                // is posted until the date changes.
                if (showRecordCount >= limitCount) {
                    Log.e(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    return
                }
                val elapsed = System.currentTimeMillis() - lastTime
                // Converts the interval from minutes to milliseconds. For example, 30 gives
                // 1,800,000, so a call 20 minutes after the last show returns here.
                val limitTime = limitMinute * 60 * 1000
                if (elapsed < limitTime) {
                    Log.e(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    return
                }
            }
        }
        // `lastIndex` is the index stored by the previous show. `getHangDataAt` wraps it with a
        // modulo, so it can grow without bound.
        val bean = getHangDataAt(lastIndex)
        val notificationManager =
            context.getSystemService(StringDecoder.decode("")) as NotificationManager
        val channelId = LingDongNotifiedHelper.channelId(context, StringDecoder.decode(""))
        // Creates the channel at high importance so the notification can appear as a heads-up.
        createChannel(
            notificationManager,
            channelId,
            StringDecoder.decode(""),
            NotificationManager.IMPORTANCE_HIGH
        )
        // Uses the start module's launch intent when one exists, and otherwise falls back to
        // opening the configured target activity. The extras let that activity tell this
        // notification apart from the back notification and see which style was shown.
        val intent = LingDongStartModule.config().launchIntent(false) ?: Intent(context, hangConfig.targetActivity())
        intent.putExtra(StringDecoder.decode(""), notifiedExtraKey)
        intent.putExtra(StringDecoder.decode(""), bean.style)
        // The tracking hooks are given the same request code and intent as the real `getActivity`
        // call. Request code 1080 with `FLAG_UPDATE_CURRENT` means each new post replaces the
        // extras of any earlier pending intent.
        PushAutoTrackHelper.hookIntentGetActivity(context, 1080, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingIntent = PendingIntent.getActivity(
            context,
            1080,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent,
            context,
            1080,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Notification id 1944 is fixed, so a new image notification replaces the previous one
        // instead of stacking. After posting, the record stores the next index, the current time
        // and the incremented count. For example, a record at index 2 with count 1 becomes index 3
        // with count 2.
        loadImageAndNotify(context, pendingIntent, channelId, bean) { customPushNotified ->
            notificationManager.notify(1944, customPushNotified)
            PushAutoTrackHelper.onNotify(notificationManager, 1944, customPushNotified)
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            // 记录
            showRecordCount++
            lastIndex++
            LingDongRecordStore.setShowRecord("${lastIndex}:${System.currentTimeMillis()}:${showRecordCount}")
            // 事件上报
            LingDongTrackHelper.track(
                StringDecoder.decode(""),
                "",
                value = bean.style
            )
            // Tracks a second event only when the style callback reports true.
            LingDongNotifiedHelper.showStyleNotified(context, bean.style) {
                Log.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + it
                )
                if (it) {
                    LingDongTrackHelper.track(
                        StringDecoder.decode(""),
                        "",
                        value = bean.style
                    )
                }
            }
        }
    }

    /**
     * Applies the same permission and enabled gates as `showNotified`, then starts a settings
     * activity. The intent carries the package name, uid, app label and a boolean flag as extras.
     */
    fun openNotifySettings(context: Context) {
        // 无通知权限不走
        if (!LingDongNotifyChecker.isNotifyAllowed()) {
            return
        }
        // 关闭
        val hangConfig = LingDongHangModule.config()
        if (!hangConfig.isEnabled()) {
            return
        }
        try {
            val intent = Intent()
            intent.action = StringDecoder.decode("")
            // `FLAG_ACTIVITY_NEW_TASK` lets the call work when the context is not an activity. Any
            // exception, such as no activity matching the action, is printed and ignored.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            intent.putExtra(
                StringDecoder.decode(""),
                context.packageName
            )
            intent.putExtra(
                StringDecoder.decode(""),
                Process.myUid()
            )
            intent.putExtra(
                StringDecoder.decode(""),
                context.packageManager.getApplicationLabel(context.applicationInfo)
            )
            intent.putExtra(
                StringDecoder.decode(""),
                true
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * `count` is the allowed number of back notifications per day. Unlike `showNotified`, there is
     * no permission, keyguard or interval check here, only the enabled flag and the daily cap.
     */
    fun showBackNotified(context: Context, count: Int) {
        Log.e(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // `checkBackNotifiedLimit` records the show as soon as it passes, so a slot is used even
        // if posting later fails.
        val hangConfig = LingDongHangModule.config()
        // 不再显示
        if (!hangConfig.isEnabled()) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        // 超过当天可显示次数
        if (!checkBackNotifiedLimit(count)) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        Log.e(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // 不断轮播
        var backIndex = LingDongRecordStore.getBackIndex()
        // A stored index at or past the list size wraps to 0. For example, with 3 entries a stored
        // 3 shows entry 0, and the next call reads 1.
        if (backIndex >= hangConfig.repo().backList().size) {
            // 从头开始
            backIndex = 0
        }
        val bean = hangConfig.repo().backList()[backIndex]
        val title = bean.title
        val content = bean.desc
        val notificationManager =
            context.getSystemService(StringDecoder.decode("")) as NotificationManager
        val channelId =
            LingDongNotifiedHelper.channelId(context, StringDecoder.decode(""))
        createChannel(
            notificationManager,
            channelId,
            StringDecoder.decode(""),
            NotificationManager.IMPORTANCE_HIGH
        )
        //  用户点击跳转页面
        val intent = Intent(context, hangConfig.targetActivity())
        intent.putExtra(StringDecoder.decode(""), backNotifiedExtraKey)
        intent.putExtra(StringDecoder.decode(""), "$title+$content")
        // Request code 1081 and notification id 1945 keep this notification separate from the
        // image notification, but each new back notification replaces the previous one.
        PushAutoTrackHelper.hookIntentGetActivity(context, 1081, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val backPendingIntent = PendingIntent.getActivity(
            context,
            1081,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            backPendingIntent,
            context,
            1081,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // 通知
        val customPushNotified = buildNotification(context, backPendingIntent, channelId, title, content)
        // Posts right away with plain title and text, with no image loading.
        notificationManager.notify(1945, customPushNotified)
        PushAutoTrackHelper.onNotify(notificationManager, 1945, customPushNotified)
        // 索引
        backIndex += 1
        // Stores the index after the one just shown, leaving the wrap to the next call.
        LingDongRecordStore.setBackIndex(backIndex)
        Log.e(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        // 事件上报
        val text = StringDecoder.decode("")
        val value = "$title+$content"
        LingDongTrackHelper.track(
            text,
            value
        )
        // The same `title+content` value is used as the tracking value and as the style passed to
        // `showStyleNotified`.
        LingDongNotifiedHelper.showStyleNotified(context, value) {
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("") + it
            )
            if (it) {
                LingDongTrackHelper.track(
                    text,
                    value
                )
            }
        }
    }

    /**
     * Reads a record in the form time:count. It returns false when the last show was today and the
     * count has already reached the limit. In every other case it writes the current time with
     * count+1 and returns true. For example, with a limit of 2 and "t:1" from today, it writes
     * count 2 and returns true, so the next call that day returns false.
     */
    private fun checkBackNotifiedLimit(canShowBackNotifiedCount: Int): Boolean {
        val backRecord = LingDongRecordStore.getBackRecord()
        // 每天的数量
        var totalCount = 0
        if (backRecord.isNotEmpty()) {
            val split = backRecord.split(StringDecoder.decode(""))
            val lastTime = split[0].toLong()
            totalCount = split[1].toInt()
            val nowDate =
                DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            // 判断是不是同一天
            val lastDate =
                DateTimeUtil.formatTime(lastTime, DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            // On a new day the stored count is discarded, so the first show writes count 1.
            if (nowDate == lastDate) {
                if (totalCount >= canShowBackNotifiedCount) {
                    return false
                }
            } else {
                // 跨天 第一次
                totalCount = 0
            }
        }
        // 记录
        totalCount += 1
        LingDongRecordStore.setBackRecord("${System.currentTimeMillis()}:${totalCount}")
        return true
    }

    /**
     * 检查当天的显示次数和时间间隔，通过则记录本次显示
     */
    private fun checkShowLimit(limitMinute: Int, limitCount: Int): Boolean {
        // Applies the same day, count and interval checks as `showNotified`. On success it writes
        // the next index, now and count+1 in a single step, instead of waiting for a post to
        // succeed.
        val showRecord = LingDongRecordStore.getShowRecord()
        var showRecordCount = 0
        var lastIndex = 0
        if (showRecord.isNotEmpty()) {
            val split = showRecord.split(StringDecoder.decode(""))
            val lastTime = split[1].toLong()
            lastIndex = split[0].toInt()
            // 判断是不是同一天
            val lastDate = DateTimeUtil.formatTime(lastTime, DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            val nowDate =
                DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_zh)
            if (lastDate == nowDate) {
                showRecordCount = split[2].toInt()
                if (showRecordCount >= limitCount) {
                    Log.e(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    return false
                }
                // The interval check only applies when the last show was today.
                if (System.currentTimeMillis() - lastTime < limitMinute * 60 * 1000) {
                    Log.e(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    return false
                }
            }
        }
        // Before any record exists this writes index 1 and count 1.
        LingDongRecordStore.setShowRecord("${lastIndex + 1}:${System.currentTimeMillis()}:${showRecordCount + 1}")
        return true
    }

    private fun getHangCount(): Int {
        // Returns the size of the repository's list, the same list `getHangDataAt` falls back on.
        return LingDongHangModule.config().repo().hangList().size
    }

    /**
     * 判断当前是否在显示时段内
     */
    private fun isInNotifyTimeWindow(): Boolean {
        // Builds today's 06:00:00 and 23:59:00 on the device calendar. Both comparisons are
        // strict, so the exact boundary instants count as outside the window.
        val startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.HOUR_OF_DAY, 6)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)

        val endCalendar = Calendar.getInstance()
        endCalendar.set(Calendar.HOUR_OF_DAY, 23)
        endCalendar.set(Calendar.MINUTE, 59)
        endCalendar.set(Calendar.SECOND, 0)

        val cal = Calendar.getInstance()
        cal.time = Date(System.currentTimeMillis())

        if (cal.after(startCalendar) && cal.before(endCalendar)) {
            return true
        }
        return false
    }

    /**
     * Keeps the stored data index but overwrites the time with now and the count with 5. Within
     * the same day, `showNotified` then stops if its configured limit is 5 or less, and also
     * respects the interval from now.
     */
    fun resetShowRecord() {
        Log.e(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val showRecord = LingDongRecordStore.getShowRecord()
        val maxShowCount = getMaxShowCount()
        var lastIndex = 0
        if (showRecord.isNotEmpty()) {
            val split = showRecord.split(StringDecoder.decode(""))
            lastIndex = split[0].toInt()
        }
        // Keeps the stored index, so the data rotation continues from where it was.
        LingDongRecordStore.setShowRecord("${lastIndex}:${System.currentTimeMillis()}:${maxShowCount}")
    }

    /**
     * 顺序取值
     */
    private fun getHangDataAt(index: Int): LingDongHangData {
        // Items come from the style list of the configured style data first. Each item is built
        // from the style name and large icon, with 0 as the third argument and null fields
        // replaced by empty strings.
        val finalList = mutableListOf<LingDongHangData>()
        val styleData = LingDongHangModule.config().styleData(StringDecoder.decode(""))
        styleData?.styleList?.forEach {
            finalList.add(
                LingDongHangData(
                    it.styleName ?: "",
                    it.largeSizeStyleIcon ?: "",
                    0
                )
            )
        }
        // The repository's list is used only when the style data yields no entries.
        if (finalList.isEmpty()) {
            finalList.addAll(LingDongHangModule.config().repo().hangList().toMutableList())
        }
        // Wraps the ever-growing index onto the list. For example, index 7 with 3 items selects
        // item 1.
        val realIndex = index % finalList.size
        return finalList[realIndex]
    }

    /**
     * `callback` is invoked only from `NotifiedImageTarget.onResourceReady`. On load failure
     * nothing is posted and the caller's record is not updated.
     */
    private fun loadImageAndNotify(
        context: Context,
        intent: PendingIntent,
        channelId: String,
        hangData: LingDongHangData,
        callback: (Notification) -> Unit
    ) {
        // `imgUrl` is preferred when it is not blank, and otherwise `img` is loaded.
        val requestBuilder =
            if (hangData.imgUrl.isNotBlank()) {
                Glide.with(context)
                    .asBitmap()
                    .load(hangData.imgUrl)
            } else {
                Glide.with(context)
                    .asBitmap()
                    .load(hangData.img)
            }
        requestBuilder.into(
            NotifiedImageTarget(
                context,
                channelId,
                intent,
                hangData,
                callback
            )
        )
    }

    /**
     * Builds a plain text notification with a full-screen intent and the `title+content` string in
     * its extras. `setShowWhen(false)` hides the timestamp.
     */
    private fun buildNotification(
        context: Context,
        intent: PendingIntent,
        channelId: String,
        title: String,
        content: String
    ): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(LingDongNotifiedModule.config().smallIcon())
        builder.setAutoCancel(true)
        builder.setShowWhen(false)
        builder.setFullScreenIntent(intent, true)
        builder.setContentIntent(intent)
        builder.setContentTitle(title)
        builder.setContentText(content)
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), "$title+$content")
        builder.setExtras(bundle)
        // 通知
        return builder.build()
    }

    /**
     * Channels only exist from Android O onward, so earlier versions return at once. An existing
     * channel is left untouched, so the settings below apply only when the channel is first
     * created for this id.
     */
    private fun createChannel(
        notificationManager: NotificationManager,
        channelId: String,
        channelName: String,
        importance: Int
    ) {
        // 创建 ChannelId
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val findChannel = notificationManager.getNotificationChannel(channelId)
        if (findChannel != null) {
            return
        }
        val channel = NotificationChannel(
            channelId,
            channelName,
            importance
        )
        // 简单描述
        channel.description = channelName
        // Hides the notification on the lock screen, and turns off lights, vibration, badge and
        // sound.
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        // 是否闪灯
        channel.enableLights(false)
        // 震动
        channel.enableVibration(false)
        // 桌面 Launcher 的消息角标
        channel.setShowBadge(false)
        // 是否响铃
        channel.setSound(null, null)
        // 设置绕过免打扰模式
        channel.setBypassDnd(true)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Extra values put on the launch intents, so the opened activity can tell which notification
     * started it.
     */
    @JvmField
    val notifiedExtraKey = StringDecoder.decode("")

    @JvmField
    val backNotifiedExtraKey = StringDecoder.decode("")

    /**
     * Glide target that turns the loaded bitmap into a custom-view notification and passes it to
     * the callback instead of posting it itself.
     */
    private class NotifiedImageTarget(
        private val context: Context,
        private val channelId: String,
        private val intent: PendingIntent,
        private val hangData: LingDongHangData,
        private val callback: (Notification) -> Unit
    ) : SimpleTarget<Bitmap>() {

        // Only logs. The callback is not called, so no notification is posted for this attempt.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            Log.e(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }

        // The same RemoteViews is used for both the heads-up and the collapsed content, showing
        // only the image.
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val remoteView =
                RemoteViews(context.packageName, R.layout.custom_img_notified_big)
            remoteView.setImageViewBitmap(R.id.iv_img, resource)
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setSmallIcon(LingDongNotifiedModule.config().smallIcon())
            // The notification is removed 8000 ms after it is posted.
            builder.setTimeoutAfter(8000)
            builder.setAutoCancel(true)
            builder.setFullScreenIntent(intent, true)
            builder.setContentIntent(intent)
            builder.setCustomHeadsUpContentView(remoteView)
            builder.setCustomContentView(remoteView)
            val bundle = Bundle()
            // Puts the data item's style into the extras, as `buildNotification` does with
            // `title+content`.
            bundle.putString(StringDecoder.decode(""), hangData.style)
            builder.setExtras(bundle)
            // 通知
            val customPushNotified = builder.build()
            callback(customPushNotified)
        }
    }

}
