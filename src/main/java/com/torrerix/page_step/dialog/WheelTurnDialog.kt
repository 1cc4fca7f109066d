/*
 * Shows a dialog with a 3-column grid of nine items and a prize channel that spins when the centre
 * cell is tapped. initViews first binds the default items, then loads the background and close
 * images, and finally may swap the background and items based on stepData.isMan. When the spin
 * starts, the close button and centre cell are disabled. When it finishes, callback runs and the
 * dialog dismisses 500 ms later. The channel's width is copied from the first grid cell once
 * layout is done.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.page_step.adapter.WheelAdapter
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogWheelBinding
import com.bumptech.glide.Glide
import unnamed.StringDecoder

/**
 * 转盘弹窗
 */
class WheelTurnDialog(
    context: Context,
    private val stepData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogWheelBinding>(context) {
    private val adapter = WheelAdapter()
    /**
     * Nine entries fill the 3x3 grid, so index 4 is the centre cell; it is a var because
     * loadItemsByGender replaces it when isMan is 3.
     */
    private var items = mutableListOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun createBinding() =
        CommonSdkStepDialogWheelBinding.inflate(LayoutInflater.from(context))

    /**
     * The order matters: loadItemsByGender runs last, so its setList and background override the
     * defaults set by setupViews and loadImages.
     */
    override fun initViews() {
        setupViews()
        loadImages()
        loadItemsByGender()
    }

    private fun setupViews() {
        // 使用GridLayoutManager保持3列网格布局
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        // 设置网格间距
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 7, 6, true))

        binding.recyclerView.adapter = adapter
        adapter.setList(items)
        updateChannelWidth()

        // 只有中间一格(位置4)可以启动转盘
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            if (position == 4) {
                // This is captured at click time so the start callback can disable the centre
                // cell; if the cell isn't laid out, it is null and only the close button gets
                // disabled.
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(4)

                // Every spin is reset to index 0 and targets index 1, so each spin ends on the
                // same slot.
                binding.prizeChannel.setCurrentIndex(0)
                binding.prizeChannel.setTargetIndex(1)
                binding.prizeChannel.startSpin(
                    {
                        binding.ivClose.isEnabled = false
                        holder?.itemView?.isEnabled = false
                    },
                    {
                        callback.invoke()
                        // Keeping close disabled blocks it during the 500 ms wait before dismiss.
                        binding.ivClose.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            dismiss()
                        }, 500)
                    }
                )
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun updateChannelWidth() {
        // 等待布局完成后再读取宽度
        binding.recyclerView.post(object : Runnable {
            override fun run() {
                // 获取第一个项的宽度并设置给通道视图
                val layoutManager = binding.recyclerView.layoutManager
                val childView = layoutManager?.findViewByPosition(0)
                childView?.let { view ->
                    val width = view.measuredWidth
                    binding.prizeChannel.setChannelWidth(width)
                }
            }
        })
    }

    private fun loadImages() {
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.layoutContent)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.ivClose)
    }

    private fun loadItemsByGender() {
        // Values 1 and 2 keep the defaults; only 3 changes the background and items.
        when (stepData.isMan) {
            1 -> {

            }
            2 -> {

            }
            3 -> {
                GlideUtils.loadBackground(StringDecoder.decode(""), binding.layoutContent)
                items = mutableListOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                adapter.setList(items)
            }
        }
    }
}
