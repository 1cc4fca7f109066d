/*
 * Shows the voice clips for one driver exam type and plays whichever clip is tapped. initData
 * reads the exam view data and a local flag from the intent, builds the player and then calls
 * initView. initView styles the screen from the exam colours, loads voiceData from JSON and hands
 * off to initRecyclerView, which fills the list. Item taps go through onItemClick to playUrl,
 * which reuses the one player. onDestroy releases the player and clears the field, so any later
 * player call does nothing.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverVoiceAdapter
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverVoiceData
import com.torrerix.traffic.data.DriverVoiceDataItem
import com.torrerix.traffic.databinding.TrafficActivityVoiceBordcastBinding
import unnamed.AudioPlayer
import unnamed.DensityConverter
import unnamed.JsonDataLoader
import com.google.android.exoplayer2.MediaItem
import unnamed.StringDecoder

class DriverVoiceBroadcastActivity : BaseActivity<TrafficActivityVoiceBordcastBinding>() {

    /**
     * This is a required extra: initData throws a NullPointerException when it is absent, so the
     * activity fails before initView runs.
     */
    private var examViewData: DriverTypeExamViewData? = null
    /**
     * Defaults to false when the extra is absent; initView uses it to choose which branch sets the
     * title and the JSON source for voiceData.
     */
    private var isLocal: Boolean = false
    /**
     * Starts as an empty DriverVoiceData, and initView replaces it with the loaded JSON before
     * initRecyclerView passes it to setList.
     */
    private var voiceData: DriverVoiceData = DriverVoiceData()
    /**
     * Nullable so that onDestroy can drop the player after releasing it; every use goes through
     * ?., so calls made after release are skipped.
     */
    private var player: AudioPlayer? = null
    /**
     * Assigned in initView just before initRecyclerView reads it; if initView returns early,
     * initRecyclerView is not reached either.
     */
    private lateinit var adapter: DriverVoiceAdapter

    override fun createBinding(): TrafficActivityVoiceBordcastBinding {
        return TrafficActivityVoiceBordcastBinding.inflate(layoutInflater)
    }

    override fun initData() {

        // The cast throws a ClassCastException if the extra is some other Serializable type.
        examViewData = (intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw NullPointerException(StringDecoder.decode(""))) as DriverTypeExamViewData
        isLocal = intent.getBooleanExtra(StringDecoder.decode(""), false)
        // The player is built before initView fills the list, so it exists before any item can be
        // tapped.
        player = AudioPlayer.Builder(this).build()
        initView()
    }

    private fun initView() {
        with(binding) {
            val examViewData = examViewData ?: return

            backButton.setOnClickListener(::onBackClicked)

            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, such as a blank value.
            val colorStart = Color.parseColor(examViewData.bgColorStart)
            val colorEnd = Color.parseColor(examViewData.bgColorEnd)
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    colorStart, colorEnd
                )
            ).also {
                // The eight radii are x/y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners, so 30dp on the first four rounds only the top corners.
                it.cornerRadii = floatArrayOf(
                    DensityConverter.dpToPx(30f),
                    DensityConverter.dpToPx(30f),
                    DensityConverter.dpToPx(30f),
                    DensityConverter.dpToPx(30f),
                    0f, 0f, 0f, 0f
                )
            }

            // A non-blank image URL goes to the root through Glide; otherwise the root gets the
            // gradient. In that case the same drawable instance is shared with contentLayout.
            if (examViewData.bgImgUrl.isNotBlank()) {
                GlideUtils.loadImage(examViewData.bgImgUrl, binding.root)
            } else {
                binding.root.background = gd
            }
            contentLayout.background = gd

            adapter = DriverVoiceAdapter(examViewData.playerIcon)

            // Both branches load synchronously through JsonDataLoader and replace the whole
            // voiceData value.
            if (isLocal) {
                titleText.text = StringDecoder.decode("")
                voiceData =
                    JsonDataLoader.loadJson(
                        this@DriverVoiceBroadcastActivity,
                        StringDecoder.decode(""),
                        DriverVoiceData::class.java
                    )
            } else {
                titleText.text = StringDecoder.decode("")
                voiceData =
                    JsonDataLoader.loadJson(
                        this@DriverVoiceBroadcastActivity,
                        StringDecoder.decode(""),
                        DriverVoiceData::class.java
                    )
            }
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            voiceList.layoutManager = LinearLayoutManager(this@DriverVoiceBroadcastActivity)
            voiceList.adapter = adapter
            // Child clicks are only reported for registered ids, so only a tap on voiceContainer
            // reaches onItemClick.
            adapter.addChildClickViewIds(R.id.voiceContainer)
            adapter.setOnItemChildClickListener(::onItemClick)
            adapter.setList(voiceData)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // An empty position makes getItem return null, which is turned into a NullPointerException
        // here.
        val item = adapter.getItem(position) ?: throw NullPointerException(StringDecoder.decode(""))
        playUrl((item as DriverVoiceDataItem).voiceUrl)
    }


    private fun playUrl(url: String) {
        // Each tap sets a new media item and prepares it; with playWhenReady set to true, playback
        // starts once preparation finishes.
        player?.repeatMode = 0
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player?.prepare()
        player?.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the field is cleared, so nothing keeps a released
        // instance.
        player?.release()
        player = null
    }

}
