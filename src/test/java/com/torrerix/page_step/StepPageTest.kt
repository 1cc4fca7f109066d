/*
 * Robolectric tests that drive the step page and its dialogs through clicks and looper time. Each
 * test opens the page, or the launcher, in a fresh activity and finds or dismisses dialogs through
 * ShadowDialog. It then checks the balance StepHelper keeps, the task progress text, or what an
 * activity started. The main looper is paused, so idle decides when posted work, animations and
 * countdowns run. setUp clears RedPacketAnimator's app-wide click guard and tearDown restores the
 * ad and AliPay flags, because all of them outlive a single test.
 */
package com.torrerix.page_step

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.relax.game.business.ad.BusinessAdLoader
import com.torrerix.server.ContentServer
import com.torrerix.page_step.activity.AudioActivity
import com.torrerix.page_step.dialog.AudioRewardDialog
import com.torrerix.page_step.dialog.AudioTipsDialog
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.FlyViewDialog
import com.torrerix.page_step.dialog.PayoutsDialog
import com.torrerix.page_step.dialog.PayoutsRecordDialog
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.torrerix.page_step.dialog.RedPacketRewardDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.dialog.SignInDialog
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.fragment.StepFragment
import com.torrerix.page_step.viewmodel.SignInViewmodel
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsBinding
import com.torrerix.page_step.databinding.RedBagPickDialogBinding
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import unnamed.RedPacketAnimator
import unnamed.ServerConfig
import unnamed.StepHelper
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StepPageTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Page JSON with the theme colour, the two background gradient colours and isMan. openStepPage
     * passes it as the fragment argument, and the quiz test passes it as the activity extra.
     */
    private val pageJson = "{\"themeColor\":\"#FF6D00\",\"bgColorStart\":\"#FFF3E0\",\"bgColorEnd\":\"#FFE0B2\",\"isMan\":1}"

    @Before
    fun setUp() = forgetLastTap()

    // the click guard is app-wide: forget the last tap of an earlier test
    private fun forgetLastTap() =
        RedPacketAnimator::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)

    @After
    fun tearDown() {
        // Both flags are process-wide. Ads are counted as watched again and AliPay as not
        // authorized, whatever the test changed.
        BusinessAdLoader.watched = true
        AliPayUtils.authorized = false
    }

    /**
     * idleFor moves the paused main looper's clock on by millis and runs everything that falls
     * due. Timed animations and countdowns therefore finish without real waiting.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Opens the step page the way the launcher does: the page JSON under the argument key the fragment reads. */
    private fun openStepPage(): StepFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StepFragment().apply { arguments = Bundle().apply { putString("", pageJson) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // One second of looper time lets the page's start-up posts run, including the daily
        // sign-in dialog.
        idle(1000)
        return fragment
    }

    @Test
    fun stepPageShowsTodaysStepsFromTheStepCounter() {
        // A step-counter sensor is registered with the shadow manager, so the page can find it and
        // listen to it.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensorManager).addSensor(sensor)
        // the page asks for the permission named by its hidden string
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val fragment = openStepPage()
        // Sends one step-counter reading to every registered listener. The value is a running
        // total, not the steps since the last reading.
        fun walk(counter: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(counter)).build()
        )
        walk(1000f) // first reading of the day: the day starts here
        assertEquals("0", fragment.binding.tvStepCount.text.toString())
        // tvStep is clicked between the two readings.
        fragment.binding.tvStep.performClick()
        walk(1250f)
        // 1250 - 1000 = 250 steps since the day's first reading.
        assertEquals("250", fragment.binding.tvStepCount.text.toString())
    }

    @Test
    fun watchedVideoCountsOneTaskStepAndOffersDoubling() {
        val fragment = openStepPage()
        ShadowDialog.getLatestDialog()?.dismiss() // the daily sign-in offer
        // With ads counted as watched, the video reward completes at once.
        fragment.binding.tvVideoReward.performClick()
        idle()
        // One of the five task steps is done.
        assertEquals("1/5", fragment.binding.tvProgressCount.text.toString())
        val offer = ShadowDialog.getLatestDialog() as ScrollTurnDialog
        // The balance after one video, read before the doubling.
        val paid = StepHelper().getMoney(context)
        assertTrue(paid > 0f)
        offer.findViewById<View>(R.id.tv_double)!!.performClick() // a second video pays the amount again
        // Compared within 0.001, because the balance is a float.
        assertEquals(2 * paid, StepHelper().getMoney(context), 0.001f)
    }

    @Test
    fun videoNotWatchedGivesNothing() {
        // Set before the page opens, so the first video already fails; tearDown restores the flag.
        BusinessAdLoader.watched = false
        val fragment = openStepPage()
        fragment.binding.tvVideoReward.performClick()
        idle()
        // Neither the task count nor the balance moves.
        assertEquals("0/5", fragment.binding.tvProgressCount.text.toString())
        assertEquals(0f, StepHelper().getMoney(context))
    }

    @Test
    fun signInIsOfferedOnceADayAndMarksTheDay() {
        // The day's first opening of the page shows the sign-in dialog.
        openStepPage()
        val dialog = ShadowDialog.getLatestDialog() as SignInDialog
        // A further second lets the dialog's own start-up posts run before it is clicked.
        idle(1000)
        BusinessAdLoader.watched = false // an ad closed before its end signs nothing in
        dialog.binding.tvSignIn.performClick()
        // The ad was not watched, so today is not signed in.
        assertTrue(!SignInViewmodel().isSignedInToday(context))
        BusinessAdLoader.watched = true
        // Clears the click guard, so the second tap is not dropped as a quick repeat of the first.
        forgetLastTap()
        // The sign-in is stored and today's cell marked; then the button's hidden colour "" stops the dialog
        // (Color.parseColor("") in disableSignInButton).
        val error = runCatching { dialog.binding.tvSignIn.performClick() }.exceptionOrNull()
        assertTrue(error is StringIndexOutOfBoundsException)
        assertTrue(SignInViewmodel().isSignedInToday(context))
        // Exactly one day is counted.
        assertEquals(1, SignInViewmodel().getSignInDays(context))
        assertEquals(View.VISIBLE, dialog.binding.day1.ivSigned.visibility)
        dialog.dismiss()
        // Reopening the page on the same day must not show a second sign-in dialog.
        openStepPage()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is SignInDialog }) // not offered again today
    }

    @Test
    fun payoutDialogListsOptionsAndRefusesMoreThanTheBalance() {
        val fragment = openStepPage()
        ShadowDialog.getLatestDialog()?.dismiss()
        fragment.binding.tvPayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PayoutsDialog
        // The payouts binding is rebuilt by binding the parent of tv_money, the root of the
        // payouts layout.
        val binding = CommonSdkStepDialogPayoutsBinding.bind(dialog.findViewById<View>(R.id.tv_money)!!.parent as View)
        // Three fixed payout amounts, each shown with two decimals.
        assertEquals(listOf("0.30", "150.00", "360.00"),
            listOf(binding.optionZero, binding.optionOne, binding.optionTwo).map { it.amountText.text.toString() })
        binding.tvPayout.performClick()
        assertTrue(dialog.isShowing) // a balance of 0 pays nothing
        // Raises the balance by 0.5 and marks AliPay as authorized, so this payout can go through.
        StepHelper().updateTotal(0.5f, context)
        AliPayUtils.authorized = true
        binding.tvPayout.performClick()
        // 0.5 minus the 0.30 option leaves 0.2.
        assertEquals(0.2f, StepHelper().getMoney(context), 0.001f)
        val records = PayoutsRecordDialog(dialog.context).apply { show() }
        // The records dialog lists the payout, with its text ending in the amount paid.
        assertTrue(records.findViewById<android.widget.TextView>(R.id.tv_records)!!.text.endsWith("0.30"))
    }

    @Test
    fun fullTaskSpinsTheWheelForAPrizeAndStartsALongerRound() {
        // Five task steps are done before the page opens: a full task.
        StepHelper().setStep(5, context)
        val fragment = openStepPage()
        ShadowDialog.getLatestDialog()?.dismiss()
        fragment.binding.tvWheelTurn.performClick()
        val wheel = ShadowDialog.getLatestDialog() as WheelTurnDialog
        idle()
        // After one idle has laid out the wheel's list, the item at adapter position 4 is clicked.
        wheel.binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Four seconds of looper time let the spin end and pay the prize.
        idle(4000)
        assertTrue(StepHelper().getMoney(context) > 0f)
        // The next round needs 10 steps instead of 5 and starts at 0.
        assertEquals("0/10", fragment.binding.tvProgressCount.text.toString())
    }

    @Test
    fun leavingTheStepPageStopsItsPulse() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StepFragment().apply { arguments = Bundle().apply { putString("", pageJson) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // no idle: the test looper would end the endless pulses by itself
        val pulses = (StepFragment::class.java.getDeclaredField("scaleXAnimators").apply { isAccessible = true }
            .get(fragment) as List<*>).map { it as android.animation.Animator }
        assertTrue(pulses.all { it.isStarted })
        // Removing the fragment must stop every pulse.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTrue(pulses.none { it.isStarted })
    }

    @Test
    fun stepDialogsUseTheirTitleStartPointAndCountdown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A 4 by 4 PNG is written to the cache and loaded by its path as the title image.
        val title = java.io.File(context.cacheDir, "title.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Of the three texts, only the title path is non-empty.
        val reward = RedPacketRewardDialog(activity, "", title.absolutePath, "") {}.apply { show() }
        // Polls up to 100 times, about 2 seconds, because the image load finishes off the main
        // looper.
        for (i in 0 until 100) { idle(); if (reward.binding.ivTitle.drawable != null) break; Thread.sleep(20) }
        assertTrue(reward.binding.ivTitle.drawable != null)
        // The fly view's first child is the packet that animates.
        val packet = FlyViewDialog(activity, 10f, 20f, 0f, 0f) {}.apply { show() }.binding.flyView.getChildAt(0)
        // Runs one main-looper task at a time, so the check happens before the grow animation
        // moves far.
        while (packet.scaleX == 1f) shadowOf(Looper.getMainLooper()).runOneTask() // until it starts to grow
        // Centring puts the left edge at 10 - 100 / 2 = -40.
        assertEquals(-40f, packet.x) // the 100 px packet grows centred on (10, 20)
        var opened = false
        val crash = CrashRedPacketDialog(activity, com.torrerix.page_step.data.StepViewData()) { opened = true }
        crash.show()
        idle(5000) // it opens by itself when its count of 4 s runs out
        assertTrue(opened && !crash.isShowing)
        opened = false
        // cancel backs out of the dialog right after show.
        CrashRedPacketDialog(activity, com.torrerix.page_step.data.StepViewData()) { opened = true }.apply { show() }.cancel()
        idle(5000) // backed out before the count ends: not opened
        assertTrue(!opened)
    }

    @Test
    fun redBagsPageLetsOneBagBePicked() {
        // Opens the launcher activity, and the test picks a page by its title.
        val launcher = Robolectric.buildActivity(com.torrerix.traffic.MainActivity::class.java).setup().get()
        launcher.open(launcher.pages.first { it.title == "Red bags" })
        ShadowDialog.getLatestDialog()?.dismiss()
        launcher.requireViewById<View>(R.id.iv_red_bag_pick).performClick()
        val dialog = ShadowDialog.getLatestDialog() as RedBagPickDialog
        idle()
        // The pick dialog's binding is rebuilt from the parent of its recycler, and the first bag
        // is clicked.
        RedBagPickDialogBinding.bind(dialog.findViewById<View>(R.id.pick_recycler)!!.parent as View)
            .pickRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a bag adds to the balance.
        assertTrue(StepHelper().getMoney(context) > 0f)
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the end dialog with the amount won
    }

    @Test
    fun redPacketPageOpensItsRewardDialog() {
        val launcher = Robolectric.buildActivity(com.torrerix.traffic.MainActivity::class.java).setup().get()
        launcher.open(launcher.pages.first { it.title == "Red packet" })
        // Idle lets the page finish its start-up before the red packet view is clicked.
        idle()
        launcher.requireViewById<View>(R.id.red_packet_view).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RedPacketRewardDialog)
    }

    @Test
    fun guessSongPageOpensTheQuiz() {
        val launcher = Robolectric.buildActivity(com.torrerix.traffic.MainActivity::class.java).setup().get()
        launcher.open(launcher.pages.first { it.title == "Guess song" })
        launcher.requireViewById<View>(R.id.iv_audio).performClick()
        // The shadow records the started intent instead of launching the activity.
        assertEquals(AudioActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun quizHintBeforeTheSongsLoadDoesNothing() {
        val activity = Robolectric.buildActivity(AudioActivity::class.java).setup().get() // no server: no songs
        activity.binding.y.performClick()
        (ShadowDialog.getLatestDialog() as AudioTipsDialog).binding.rewardButton.performClick()
        // With no songs loaded, no hint starts and the activity stays open.
        assertTrue(!activity.isTipsRunning && !activity.isFinishing)
    }

    @Test
    fun quizShowsFourOptionsAndARightAnswerMovesOn() {
        // the songs that the content-server stand-in serves under the quiz's data code
        val server = ContentServer(Paths.get("stubs/content-server.json"))
        // Points ServerConfig at the content server's base URL. The property is cleared in
        // finally, so later tests do not use it.
        System.setProperty(ServerConfig.PROPERTY, server.baseUrl())
        try {
            val intent = Intent(context, AudioActivity::class.java).putExtra("", pageJson)
            val controller = Robolectric.buildActivity(AudioActivity::class.java, intent).setup()
            val activity = controller.get()
            val cards = listOf(activity.binding.i, activity.binding.j, activity.binding.k, activity.binding.l)
            // Polls up to 50 times, about 5 seconds, until all four cards have text.
            for (i in 0 until 50) {
                idle()
                if (cards.all { it.text.isNotEmpty() }) break
                Thread.sleep(100)
            }
            val options = cards.map { it.text.toString() }
            // Four distinct options, one of them the right answer.
            assertEquals(4, options.toSet().size)
            assertTrue("Ode to Joy" in options)
            // Clicking the right answer shows the reward dialog.
            cards.first { it.text == "Ode to Joy" }.performClick()
            val reward = ShadowDialog.getLatestDialog() as AudioRewardDialog
            reward.binding.continueButton.performClick()
            idle()
            // Continuing moves to the next song, whose title is among the new options.
            assertTrue("Jasmine Flower" in cards.map { it.text.toString() })
            // a hint is offered behind an ad first
            activity.binding.y.performClick()
            (ShadowDialog.getLatestDialog() as AudioTipsDialog).binding.rewardButton.performClick()
            assertTrue(activity.isTipsRunning)
            // skipping the song by ad ends the hint of the old one
            activity.binding.v.performClick()
            (ShadowDialog.getLatestDialog() as AudioTipsDialog).binding.rewardButton.performClick()
            // The right answer moved the index to 1, and the skip moved it to 2.
            assertEquals(2, activity.currentIndex)
            assertTrue(!activity.isTipsRunning)
            // player is a private field read by reflection. It must be set while the quiz plays
            // and null once the activity is destroyed.
            val player = AudioActivity::class.java.getDeclaredField("player").apply { isAccessible = true }
            assertTrue(player.get(activity) != null)
            controller.pause().stop().destroy()
            assertEquals(null, player.get(activity)) // leaving the quiz stops its song
        } finally {
            System.clearProperty(ServerConfig.PROPERTY)
            server.close()
        }
    }
}
