/*
 * Runs an audio guessing quiz: it fetches a list of audio items through the view model, plays the
 * current one, and shows four option cards holding three random wrong names plus the right one. A
 * correct tap stops any hint, swaps the card images and opens a reward dialog whose confirm step
 * moves to the next item; a wrong tap only shows a toast. Ad-gated buttons either highlight the
 * right card or skip the item, and both paths end in handleAction. Reward data observed from the
 * money helper converts points into a balance, plays the fly animation, refreshes the balance text
 * and then runs the action attached to the reward. The shared state is audioList, currentIndex,
 * cardPairs, the player and the hint job, and cardPairs must be filled before any card image is
 * loaded.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import com.torrerix.page_step.dialog.AudioRewardDialog
import com.torrerix.page_step.dialog.AudioTipsDialog
import com.torrerix.page_step.dialog.FlyViewDialog
import com.torrerix.page_step.dialog.ScrollTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import com.torrerix.page_step.viewmodel.AudioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.MediaItem
import unnamed.AudioPlayer
import unnamed.StepHelper
import unnamed.PlayerInstance
import unnamed.RedPacketAnimator
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.ViewDataBinder

class AudioActivity : BaseActivity<CommonSdkAuidoActivityAudioBinding>() {
    internal val canonicalName =AudioActivity::class.java.canonicalName

    /**
     * These image URLs are decoded once, when the activity is constructed, and are only passed to
     * GlideUtils loads.
     */
    internal val cardBgUrl = StringDecoder.decode("")

    private val closeIconUrl = StringDecoder.decode("")

    private val rewardIconUrl = StringDecoder.decode("")

    private val coinIconUrl = StringDecoder.decode("")

    private val shareIconUrl = StringDecoder.decode("")

    internal val tipsUrl = StringDecoder.decode("")

    internal val cardTextUrl = StringDecoder.decode("")

    internal val playingCardUrl = StringDecoder.decode("")

    private val redPacketIconUrl = StringDecoder.decode("")

    private val moneyIconUrl = StringDecoder.decode("")

    private val moneyTextUrl = StringDecoder.decode("")

    private val defaultImageUrl = StringDecoder.decode("")


    /**
     * initView must run before initPageData, because initPageData calls loadCardImages, which
     * walks cardPairs; in the other order the set is still empty and no card images load.
     */
    override fun initData() {
        observeRewardData()

        initView()

        initPageData()

    }

    private fun initView() {

        // Each pair is an option text view and the view that carries its card text image.
        // mutableSetOf keeps insertion order, so this order decides which displayOptions index
        // each card receives.
        cardPairs = mutableSetOf(
            binding.i to binding.m,
            binding.j to binding.n,
            binding.k to binding.s,
            binding.l to binding.t,
        )

        // Closing reports RESULT_OK, the same result the back press sets.
        binding.e.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        cardPairs.forEach { pair ->
            pair.first.setOnClickListener {
                // currentIndex is -1 until a list of at least four items arrives, so taps before
                // then are ignored.
                if (currentIndex !in audioList.indices) {
                    return@setOnClickListener
                }
                // Only the current item's name counts as right, so if two items share a name,
                // either card holding it is accepted.
                if (pair.first.text != audioList[currentIndex].resName) { // 答错
                    ToastHelper.show(this, StringDecoder.decode(""), 1000L)
                } else { // 答对
                    stopTips()
                    GlideUtils.load(cardBgUrl, pair.first)
                    GlideUtils.load(cardTextUrl, pair.second)
                    // 执行动作
                    AudioRewardDialog(this, true, { handleAction(ActionTypeData.AUDIO_NEXT) }, { finish() }).show()
                }

            }
        }

        /**
         * 看广告后提示答案
         */
        binding.y.setOnClickListener {
            // The hint is shown only after an ad succeeds; a failed ad does nothing.
            AudioTipsDialog(this, StringDecoder.decode(""), {}) { playAd(onFail = {}, onSuccess = { handleAction(ActionTypeData.AUDIO_TIPS) }) }.show()
        }
        /**
         * 看广告后跳过当前音频
         */
        binding.v.setOnClickListener {
            AudioTipsDialog(this, StringDecoder.decode(""), {}) { playAd(onFail = {}, onSuccess = { handleAction(ActionTypeData.AUDIO_NEXT) }) }.show()
        }
        //跳转到提现界面
        binding.f.setOnClickListener {
            // Repeated fast taps are dropped so the payout page is not opened twice.
            if (RedPacketAnimator.isFastClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this, PayoutsActivity::class.java)
            // stepData is still the default StepViewData here if the intent carried no JSON.
            intent.putExtra(StringDecoder.decode(""), Gson().toJson(stepData))
            startActivity(intent)

        }
    }

    private fun initPageData() {
        // Each emission of four or more items restarts the quiz at index 0; shorter or null lists
        // leave the current state as it is.
        viewModel.audioListLiveData().observe(this) { list ->
            if (list == null || list.size < 4) {
                // 至少需要4个音频才能组成选项
                return@observe
            }
            currentIndex = 0
            audioList = list
            refreshOptions()
        }
        // The result is delivered into the same LiveData observed above, which is what triggers
        // the first refreshOptions.
        viewModel.requestList(
            StringDecoder.decode(""),
            1,
            1000,
            AudioNetData::class.java,
            viewModel.audioListLiveData()
        )

        GlideUtils.load(closeIconUrl, binding.d)
        GlideUtils.load(rewardIconUrl, binding.y)
        GlideUtils.load(coinIconUrl, binding.v)

        GlideUtils.load(shareIconUrl, binding.c)
        GlideUtils.load(redPacketIconUrl, binding.x)

        // 红包图片
        GlideUtils.load(stepData.redPacketUrl ?: "", binding.w)
        GlideUtils.load(moneyTextUrl, binding.f)

        GlideUtils.load(moneyIconUrl, binding.g)
        GlideUtils.load(StringDecoder.decode(""), binding.e)


        // 卡片文字图片 / 卡片背景图
        loadCardImages()

        // 设置关卡数据
        val json = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
        // If the extra is missing or blank, stepData stays at its default and nothing is bound to
        // the views.
        if (json.isNotBlank()) {
            stepData = Gson().fromJson(json, StepViewData::class.java)

            ViewDataBinder.bind(stepData, binding.root)

            if (stepData.redPacketUrl?.isNotBlank() == true) {
                // 红包图片
                GlideUtils.load(stepData.redPacketUrl ?: "", binding.w)
            }
        }

        val money = moneyManager.getMoney(this).toDouble()

        binding.u.setText(StringDecoder.decode("").format(money))

    }

    /**
     * Resets every card by loading the background into o, p, q or r and the text image into m, n,
     * s or t, chosen by the option view. This undoes the playing image set by a hint.
     */
    private fun loadCardImages() {
        cardPairs.forEach { pair ->
            when (pair.first) {
                binding.i -> {
                    GlideUtils.load(cardBgUrl, binding.o)
                    GlideUtils.load(cardTextUrl, binding.m)
                }

                binding.j -> {
                    GlideUtils.load(cardBgUrl, binding.p)
                    GlideUtils.load(cardTextUrl, binding.n)
                }

                binding.k -> {
                    GlideUtils.load(cardBgUrl, binding.q)
                    GlideUtils.load(cardTextUrl, binding.s)
                }

                binding.l -> {
                    GlideUtils.load(cardBgUrl, binding.r)
                    GlideUtils.load(cardTextUrl, binding.t)
                }
            }
        }
    }

    /**
     * 音乐列表
     */
    internal var audioList: List<AudioNetData> = ArrayList()
    /**
     * -1 means no list has been accepted yet.
     */
    internal var currentIndex: Int = -1

    private val viewModel = AudioViewModel()
    private var player: PlayerInstance? = null

    /**
     * 播放音频
     */
    private fun playCurrentAudio() {
        // The old player is released first, so at most one player exists at a time.
        releasePlayer()

        player = AudioPlayer.Builder(this).build()

        val mediaItem = MediaItem.fromUri(android.net.Uri.parse(
            audioList[currentIndex].resUrl.orEmpty())
        )

        player?.apply {
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = true
        }

        // This job only logs the URL; releasePlayer cancels it together with the player.
        audioJob = lifecycleScope.launch(Dispatchers.IO) {
            Log.d(canonicalName, audioList[currentIndex].resUrl.orEmpty())
        }
    }

    private var audioJob: Job? = null

    /**
     * 刷新选项
     */
    private fun refreshOptions() {
        // Example: with six items and currentIndex 2, removing index 2 leaves five names, and
        // after the shuffle three are kept. The right name is added to make four and the order is
        // shuffled again. The observer guarantees at least four items, so take(3) always yields
        // three.
        val options = audioList.map { it.resName }.toMutableList()
        options.removeAt(currentIndex) // 移除正确答案
        options.shuffle()
        val displayOptions = options.take(3).toMutableList()
        displayOptions.add(audioList[currentIndex].resName) // 添加正确答案
        displayOptions.shuffle()

        // There are exactly four pairs and four display options, so every index is filled.
        cardPairs.forEachIndexed { index, pair ->
            pair.first.text = displayOptions[index]
        }

        playCurrentAudio()
    }

    private fun playAd(onFail: () -> Unit, onSuccess: () -> Unit) {

        VideoUtils.showAd(this) { success ->
            if (success) onSuccess() else onFail()
        }
    }

    /**
     * Refreshes the balance on each return to the page, for example after coming back from the
     * payout screen.
     */
    override fun onResume() {
        super.onResume()
        val money = moneyManager.getMoney(this).toDouble()

        binding.u.setText(StringDecoder.decode("").format(money))
    }

    private fun updateMoneyText(nowMoney: Float) {
        val money = moneyManager.getMoney(this).toDouble()
        binding.u.text = StringDecoder.decode("").format(money)
        // The shown value is capped: a balance of 200 is first written and then replaced by 149.9
        // in the same format.
        if (money >= 149.9) {
            binding.u.text = StringDecoder.decode("").format(
                149.9f.toDouble()
            )
        }
    }

    /**
     * 监听红包状态
     */
    private fun observeRewardData() {
        // Points are scaled by 10000: point 25000 gives a balance of 2.5, and optionPoint 5000
        // gives an added amount of 0.5. When doubling is flagged, the dialog takes over storing
        // and displaying the amount; otherwise the total is stored, animated and shown at once.
        moneyManager.rewardData().observe(this, Observer<RewardData> { data ->
            val optionPoint = data?.data?.integral?.optionPoint ?: 0f
            var nowMoney = data?.data?.integral?.point ?: 0f
            if (nowMoney != 0f) {
                nowMoney /= 10000f
            }
            val addMoney = optionPoint / 10000
            if (data != null && data.isDoubling == true) {
                showScrollTurnDialog(addMoney, nowMoney, data.isShowPayoutsDialog, data.actionTypeData)
            } else {
                // 存储钱
                moneyManager.updateTotal(nowMoney, this@AudioActivity)
                // 展示原来钱的金额
                showFlyDialog(addMoney)
                // 展示增加之后的钱
                updateMoneyText(nowMoney)

                // An action runs only when the reward carries one, for example AUDIO_NEXT after a
                // correct answer.
                data?.actionTypeData?.let {
                    // 执行动作
                    handleAction(it)
                }
            }
        })
    }

    internal var cardPairs: Set<Pair<RoundTextView, TextView>> = LinkedHashSet()

    private fun showFlyDialog(addMoney: Float) {
        // Posting to the view queues the work on the main thread's message queue behind pending UI
        // work.
        binding.h.post {
            Toast.makeText(this, addMoney.toString(), Toast.LENGTH_SHORT).show()
            FlyDialogRunnable(this, addMoney).run()
        }
    }

    /** The fly view reached the money icon at (x, y): a last coin flies in over the page, then the view goes. */
    fun flyDialog(x: Float, y: Float) {
        FlyViewDialog(this, binding.root.width / 2f, binding.root.height / 2f, x, y) {
            binding.redPacketFlyView.visibility = android.view.View.GONE
        }.show()
    }

    /**
     * 继续金币翻倍弹窗
     */
    private fun showScrollTurnDialog(
        startMoney: Float,
        nowMoney: Float,
        isShowPayoutsDialog: Boolean,
        actionTypeData: ActionTypeData,
    ) {
        // Both callbacks do the same thing: animate the amount the dialog passes back, refresh the
        // balance and then run the reward's action.
        val dialog = ScrollTurnDialog(this, startMoney, this, this, {
            showFlyDialog(it)
            updateMoneyText(nowMoney)
            handleAction(actionTypeData)
        }, stepData,
            {
                showFlyDialog(it)
                updateMoneyText(nowMoney)
                handleAction(actionTypeData)
            },
        )
        dialog.show()
    }

    private var tipsJob: Job? = null

    internal var isTipsRunning = false

    /**
     * The flag is set and any earlier hint job is cancelled, so only one hint animation runs at a
     * time.
     */
    private fun startTips(view: ImageView, itemTv: TextView) {
        isTipsRunning = true
        tipsJob?.cancel()
        tipsJob = lifecycleScope.startTips(this, view, itemTv)
    }

    private fun stopTips() {
        // Without a running hint this is a no-op, so no needless image reset happens. Otherwise
        // the cards are reset on the main thread.
        if (!isTipsRunning) return
        isTipsRunning = false
        tipsJob?.cancel()
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                loadCardImages()
            }
        }
    }

    private fun releasePlayer() {
        // Clearing the reference after release lets the next playCurrentAudio build a fresh player
        // and makes a second call here do nothing.
        player?.stop()      // 先显式停止播放
        player?.release()   // 再释放资源
        player = null
        audioJob?.cancel()  // 取消audioJob协程
        audioJob = null
    }

    /**
     * Playback stops before the activity finishes tearing down.
     */
    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    private val moneyManager = StepHelper()

    private fun handleAction(actionTypeData: ActionTypeData) {
        when (actionTypeData) {
            ActionTypeData.AUDIO_TIPS -> {
                // Returns early when no list is loaded, because getOrNull(-1) is null.
                val text = audioList.getOrNull(currentIndex)?.resName ?: return
                for (pair in cardPairs) {
                    // Only the card showing the right name gets the playing image and a hint; the
                    // break stops at the first match.
                    if (pair.first.text != text) continue
                    GlideUtils.load(playingCardUrl, pair.second)

                    when (pair.first) {
                        binding.i -> {
                            startTips(binding.o, pair.second)
                        }

                        binding.j -> {
                            startTips(binding.p, pair.second)
                        }

                        binding.k -> {
                            startTips(binding.q, pair.second)
                        }

                        binding.l -> {
                            startTips(binding.r, pair.second)
                        }
                    }


                    break
                }

            }

            // loadCardImages still runs when nextAudio refuses to advance on the last item, so the
            // hint images are cleared either way.
            ActionTypeData.AUDIO_NEXT -> {
                stopTips()
                nextAudio()
                loadCardImages()
            }

            else -> {
            }

        }
    }

    /**
     * Stays at its default until a JSON extra is parsed in initPageData.
     */
    private var stepData = StepViewData()

    private fun nextAudio() {
        // Example: with five items and index 4, a toast is shown and the quiz stays put. With an
        // empty list, -1 ≥ -1 also shows the toast.
        if (currentIndex >= audioList.size - 1) {
            ToastHelper.show(this, StringDecoder.decode(""), 1000L)
            return
        }
        currentIndex++
        refreshOptions()
    }

    override fun createBinding(): CommonSdkAuidoActivityAudioBinding =
        CommonSdkAuidoActivityAudioBinding.inflate(LayoutInflater.from(this))

}
