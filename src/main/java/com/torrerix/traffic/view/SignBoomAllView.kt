/*
 * Runs a timed card-matching game on a two-column grid: four random SmallData entries are each
 * dealt as two cards, shuffled, and the player taps cards to pair them. Taps record up to two
 * adapter positions, and checkPair then marks the pair CORRECT or briefly ERROR before clearing
 * the picks. A 60 second countdown runs alongside, and either four matches or timeout opens
 * BoomDialogFirst. The dialog can quit the activity, deal new cards or replay the same cards.
 * setDataJson must run before onCreate for its theme color to apply.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomAllViewBinding
import com.torrerix.traffic.dialog.BoomDialogFirst

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.CountDownManager
import unnamed.StringDecoder
import unnamed.TimeFormat

class SignBoomAllView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {



    /**
     * Counts matched pairs; buildCards deals exactly four pairs, so 4 means every card is matched.
     */
    var questionRight = 0
    var mThemeColor:Int=0
    private var baseData: ChouQianBaseData? = null
    var datalist: MutableList<SmallData> = mutableListOf()
    var adapter = SignBoomSecondAdapter()
    /**
     * Adapter positions of the current picks, -1 when empty; secondPosition is only filled once
     * firstPosition is set.
     */
    var firstPosition = -1
    var secondPosition = -1
    private val binding= TrafficSignBoomAllViewBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }


    /**
     * Does nothing until both picks exist; the 500 ms delays let the selected, then error or
     * correct, states show before they change.
     */
    private fun checkPair() {
        lifecycleScope.launch{
            if (secondPosition == -1) return@launch
            delay(500)
            val firstData = adapter.getItem(firstPosition)
            val secondData = adapter.getItem(secondPosition)
            // A pair matches when texts are equal but sort differs, so the two copies of one entry
            // match. Tapping two cards of different entries gives ERROR.
            if (secondData.sort == firstData.sort || secondData.text != firstData.text) {
                firstData.state = ItemState.ERROR
                secondData.state = ItemState.ERROR
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                delay(500)
                firstData.state = ItemState.NORMAL
                secondData.state = ItemState.NORMAL
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                // Clears picks only after the error state is undone, so taps during the delay are
                // ignored while both positions are set.
                resetSelection()
            } else {
                firstData.state = ItemState.CORRECT
                secondData.state = ItemState.CORRECT
                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)
                delay(500)
                questionRight++
                if (questionRight == 4) {
                    // Returns without clearing picks, which blocks further taps; the dialog's
                    // replay options reset them.
                    showDialog(true)
                    return@launch
                }
                resetSelection()
            }
        }

    }

    private fun initData() {
        lifecycleScope.launch(Dispatchers.IO){
            val data=FileReadUtils.readFile(context, StringDecoder.decode(""))
            // Gson needs SmallDataListType to keep the List element type at runtime.
            val jsonData= Gson().fromJson<List<SmallData>>(data, SmallDataListType().type)
            // The file is parsed off the main thread; the adapter is only touched after switching
            // back to Main.
            datalist.addAll(jsonData)
            withContext(Dispatchers.Main){buildCards()}
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager= GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, 53, 20, false)
        )
        binding.recyclerView.adapter=adapter
        adapter.setOnItemClickListener {  _, view, position ->
            val data=adapter.getItem(position)
            // Rejects re-tapping the first pick, cards already SELECTED or CORRECT, and any tap
            // while two picks are pending.
            if (firstPosition == position) return@setOnItemClickListener
            if (data.state != ItemState.NORMAL) return@setOnItemClickListener
            when {
                firstPosition == -1 -> firstPosition = position
                secondPosition == -1 -> secondPosition = position
                else -> return@setOnItemClickListener
            }
            data.state = ItemState.SELECTED
            adapter.notifyItemChanged(position)
            checkPair()
        }
    }

    // 重置选中状态
    private fun resetSelection() {
        firstPosition = -1
        secondPosition = -1
    }

    /**
     * Callback codes: 1 closes the activity, 2 deals new cards, 3 restarts with the same cards in
     * NORMAL state.
     */
    private fun showDialog(isWin: Boolean) {
        CountDownManager.cancel()
        BoomDialogFirst(
            context,
            isWin,
            mThemeColor
        ) {
            CountDownManager.cancel()
            when (it) {
                1 -> {
                    (context as Activity).finish()
                }

                2 -> {
                    resetSelection()
                    CountDownManager.cancel()
                    // Draws a fresh four entries from datalist, so the cards differ from the last
                    // round.
                    buildCards()
                    questionRight=0
                    startTimer()
                }
                3 -> {
                    CountDownManager.cancel()
                    resetSelection()
                    questionRight=0
                    // Keeps the same card order, only undoing matched and selected states.
                    adapter.data.forEach { it.state = ItemState.NORMAL }
                    startTimer()
                    adapter.notifyDataSetChanged()
                }
            }

        }.show()
    }

    private fun startTimer() {
        // Counts down 60 000 ms in 1000 ms steps, updating the label each tick and ending the
        // round on finish.
        CountDownManager.start(60_000L, 1000L, onFinish = { onTimeUp() }, onTick = { remainingTime ->
            binding.timeView.text = TimeFormat.formatTime(remainingTime)
        })
    }

    private fun buildCards(){
        val list = mutableListOf<SignBoomStateData>()
        // With ten entries, four are picked and each adds two cards, giving eight cards in four
        // rows of two.
        val randomItems = datalist.shuffled().take(4)
        randomItems.forEach { item ->
            list.add(SignBoomStateData(item.url, item.text,1))
            list.add(SignBoomStateData(item.url, item.text))
        }
        // Shuffled so matching copies are not next to each other.
        Collections.shuffle(list)
        adapter.setNewInstance(list)
    }

    private fun onTimeUp() {
        CountDownManager.cancel()
        binding.timeView.text=StringDecoder.decode("")
        showDialog(false)
    }
    override fun onCreate() {
        startTimer()
        initRecyclerView()
        initData()
        // baseData is only set by setDataJson, so the theme color stays 0 unless that call came
        // first.
        baseData?.let {
            mThemeColor= Color.parseColor(it.themeColor)
        }

    }

    override fun onResume() {

    }
    override fun onDestroy() {
        CountDownManager.cancel()
    }

    override fun onPause() {
    }

    override fun setDataJson(dataJson: String) {
        baseData= Gson().fromJson(dataJson, ChouQianBaseData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }
}
