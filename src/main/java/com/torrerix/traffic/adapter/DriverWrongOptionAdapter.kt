/*
 * Shows the options of one answered driver question, one row per option, and marks each row with
 * an icon. Each row's zero-based position is compared with the question's one-based correct answer
 * and the one-based answer the user chose. The correct option gets the "true" icon. The user's
 * other pick gets the "false" icon. Every other row gets the unselected icon. The adapter holds
 * one question and no other state, so each row's look depends only on its position.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class DriverWrongOptionAdapter(private val mQuestion: DriverOrderQuestion) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        val label = StringDecoder.decode("")
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    override fun getItemCount() = mQuestion.optionList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            textView.text = mQuestion.optionList[position]

            // The correct answer is checked first. With answer 3, position 2 gets the true icon
            // even when myAnswer is also 3, so a right pick shows no false icon.
            if (position == mQuestion.answer - 1) {
                imageView.setImageResource(selectedTrueIcon)
            } else if (position == mQuestion.myAnswer - 1) {
                // When myAnswer is 0, it maps to position -1, which no row has, so no row gets the
                // false icon.
                imageView.setImageResource(selectedFalseIcon)
            } else {
                imageView.setImageResource(unselectedIcon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val textView = binding.tvOption
        val imageView = binding.ivOption
    }
}
