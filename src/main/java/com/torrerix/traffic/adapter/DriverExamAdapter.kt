/*
 * Binds each exam record to a grade row showing wrong count, date, score and unanswered count. The
 * pass badge's colour and text are chosen by the score. Each holder binds its view once, so every
 * call to convert reuses those bindings.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.DriverExam
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemExamGradeBinding

import unnamed.StringDecoder

class DriverExamAdapter :
    BaseQuickAdapter<DriverExam, DriverExamAdapter.ExamViewHolder>(R.layout.traffic_item_exam_grade) {

    override fun convert(holder: ExamViewHolder, item: DriverExam) {
        // The score is stored as text and parsed here. The threshold is inclusive: "90" takes the
        // first branch and "89" the second.
        if (item.score.toInt() >= 90){
            holder.binding.itemGradePass.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.itemGradePass.text = StringDecoder.decode("")
        } else {
            holder.binding.itemGradePass.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            holder.binding.itemGradePass.text = StringDecoder.decode("")
        }
        holder.binding.itemGradeFail.text = item.wrong
        holder.binding.itemGradeDate.text = item.date
        holder.binding.itemGradeScore.text = item.score
        holder.binding.itemGradeCount.text = item.noneDo
    }

    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemExamGradeBinding.bind(view)
    }
}
