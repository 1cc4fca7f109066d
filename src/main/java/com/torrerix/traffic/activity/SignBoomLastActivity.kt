/*
 * Runs a timed memory game of matching pairs of sign cards on a two-column grid. Card data is read
 * from a JSON file on the IO dispatcher, and four random entries are each dealt twice, then
 * shuffled into the adapter. Taps fill firstIndex and then secondIndex. checkPair resolves each
 * pair after short delays and counts matches in step. A 60-second countdown and a result dialog
 * end each round, and the dialog's action either closes the screen, deals new cards, or replays
 * the same cards.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomThirdLayoutBinding
import com.torrerix.traffic.dialog.BoomDialogFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CountDownManager
import unnamed.StringDecoder
import unnamed.TimeFormat

class SignBoomLastActivity : BaseActivity<TrafficSignBoomThirdLayoutBinding>() {
    /**
     * Number of pairs matched this round. Four matches clear all eight cards and win.
     */
    var step: Int = 0
    var dataList: MutableList<SmallData> = mutableListOf()
    var adapter: SignBoomSecondAdapter = SignBoomSecondAdapter()
    /**
     * Index of the first selected card, or -1 when nothing is selected. secondIndex follows the
     * same rule.
     */
    var firstIndex = -1
    var secondIndex = -1 // 第二张点击的卡片索引

    override fun createBinding(): TrafficSignBoomThirdLayoutBinding =
        TrafficSignBoomThirdLayoutBinding.inflate(LayoutInflater.from(this))
    override fun initData() {


        // The countdown starts before the cards have loaded, because loadCards finishes
        // asynchronously.
        startCountdown()
        // 配置 RecyclerView
        setupRecycler()
        loadCards()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }
    override fun onBackPressed() {
        // Stops the shared countdown before leaving the screen.
        CountDownManager.cancel()
        super.onBackPressed()
    }
    private fun setupRecycler() {
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(this@SignBoomLastActivity, 2)
            addItemDecoration(GridSpacingItemDecoration(
                spanCount = 2,
                spacing = 53,        // 水平/垂直间距
                edgeSpacing = 20,    // 边缘间距
                includeEdge = false  // 是否包含边缘
            ))
            adapter = this@SignBoomLastActivity.adapter
        }

        // Only NORMAL cards react, so matched, flashing or already selected cards ignore taps. The
        // tap fills the first free slot and then asks checkPair to resolve the pair.
        adapter.setOnItemClickListener { _, _, index ->
            val item = adapter.getItem(index)
            if (firstIndex != index && item.state == ItemState.NORMAL) {
                if (firstIndex == -1) {
                    firstIndex = index
                } else if (secondIndex == -1) {
                    secondIndex = index
                } else {
                    // A pair is already waiting to be resolved, so a third tap is dropped until
                    // resetSelection clears both slots.
                    return@setOnItemClickListener
                }
                item.state = ItemState.SELECTED
                adapter.notifyItemChanged(index)
                checkPair()
            }
        }

    }


    private fun checkPair() {

        lifecycleScope.launch {
            // After the first tap only one card is selected, so there is nothing to compare yet.
            if (secondIndex == -1) return@launch
            // Gives the second card time to show its SELECTED state before the result is shown.
            delay(500)
            val first = adapter.getItem(firstIndex)
            val second = adapter.getItem(secondIndex)
            // The two cards must have the same text but a different sort. This stops a card from
            // matching itself.
            if (first.text == second.text && first.sort != second.sort) {
                second.state = ItemState.CORRECT
                first.state = ItemState.CORRECT
                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)
                delay(500)
                step++
                if (step == 4) {
                    showResultDialog(true)
                } else {
                    // The cards stay CORRECT, and only the selection slots are cleared for the
                    // next pair.
                    resetSelection()
                }
            } else {
                // On a mismatch, both cards flash ERROR for 500 ms and then return to NORMAL so
                // they can be picked again.
                second.state = ItemState.ERROR
                first.state = ItemState.ERROR
                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)
                delay(500)
                second.state = ItemState.NORMAL
                first.state = ItemState.NORMAL
                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)
                resetSelection()
            }
        }

    }

    private fun resetSelection() {
        firstIndex = -1
        secondIndex = -1
    }
    /**
     * The two cards of a pair share url and text. They differ only in the extra constructor
     * argument 1, which lets checkPair tell the two copies apart.
     */
    private fun buildCardList() {
        val cardList = mutableListOf<SignBoomStateData>()

        // 4组两两成对的卡片
        dataList.shuffled().take(4).forEach { item ->
            cardList.add(SignBoomStateData(item.url, item.text, 1))
            cardList.add(SignBoomStateData(item.url, item.text))
        }

        // Shuffling after pairing scatters the two halves of each pair across the grid.
        cardList.shuffle()
        adapter.setNewInstance(cardList)
    }
    private fun startCountdown() {
        CountDownManager.start(
            millisInFuture = 60000L,
            countDownInterval = 1000L,
            onTick = { millisUntilFinished ->
                binding.tvTime.text = TimeFormat.formatTime(millisUntilFinished)
            },
            onFinish = {
                // 时间到后，清除计时显示并弹出重新开始弹窗
                resetGame()
            }
        )
    }
    /**
     * Runs when the time runs out. It clears the timer text and shows the failure dialog.
     */
    private fun resetGame() {
        CountDownManager.cancel()
        binding.tvTime.text = StringDecoder.decode("")
        // 弹出重新开始弹窗
        showResultDialog(false)
    }
    private fun showResultDialog(success: Boolean) {
        CountDownManager.cancel()
        // The callback's action code chooses what happens next: 1 closes the screen, 2 deals a new
        // random set, and 3 replays the current cards.
        val dialog = BoomDialogFirst(this, success) { action ->
            CountDownManager.cancel()
            when (action) {
                1 -> finish() // 关闭页面
                2 -> { // 重新开始
                    resetSelection()
                    CountDownManager.cancel()
                    // 重置计时器和卡片
                    buildCardList()
                    step = 0
                    startCountdown()
                }
                3 -> { // 用当前卡片再来一次
                    CountDownManager.cancel()
                    resetSelection()
                    step = 0
                    // Every card returns to NORMAL, including those already matched, so the same
                    // layout is played again from zero.
                    adapter.data.forEach {
                        it.state = ItemState.NORMAL
                    }
                    startCountdown()
                    adapter.notifyDataSetChanged()
                }
            }
        }
        dialog.show()
    }
    private fun loadCards() {
        // The file is read and parsed off the main thread. Only buildCardList, which touches the
        // adapter, runs back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val json =
                FileReadUtils.readFile(this@SignBoomLastActivity, StringDecoder.decode(""))
            val data: List<SmallData> = Gson().fromJson(json, object : TypeToken<List<SmallData>>() {}.type)

            dataList.addAll(data)
            withContext(Dispatchers.Main) {
                buildCardList()
            }
        }
    }
}
