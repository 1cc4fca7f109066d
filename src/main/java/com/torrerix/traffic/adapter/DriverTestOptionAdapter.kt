/*
 * Lists the answer options of one question, picked by position from the view model's question
 * list, and draws each option according to that question's firstResult. The question and display
 * state are read at construction and refreshed on each emission of the questions flow, after which
 * every row is rebound. With state 0 a tap reports the option to the view model as a 1-based
 * number. State 1 marks only the correct answer, and any other state also marks the user's wrong
 * choice.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class DriverTestOptionAdapter(
    fragment: Fragment,
    private val viewModel: DriverTestExamViewModel,
    private val position: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")
        val selectedTrueRes = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseRes = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedRes = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    // 问题
    private var question: DriverQuestion = viewModel.questions.value[position]

    // 展示状态
    private var displayState = viewModel.questions.value[position].firstResult

    /**
     * Collection runs on the fragment's view lifecycle scope, so the adapter must be built while
     * the fragment has a view. The question list must also hold an entry at position, both here
     * and on every emission.
     */
    init {
        viewModel.questions.onEach { questionList ->
            question = questionList[position]
            displayState = questionList[position].firstResult
            this.notifyDataSetChanged()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    override fun getItemCount(): Int {
        return question.optionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder.
        holder as ViewHolder

        when (displayState) {
            // 展示选项
            0 -> {
                holder.textView.text = question.optionList[position]
                holder.imageView.setOnClickListener {
                    // this.position is the question's index while position is the row, and options
                    // are 1-based: row 0 reports option 1.
                    viewModel.selectOption(this.position, position + 1)
                    Log.d(TAG, StringDecoder.decode("") + position)
                }
            }
            // 展示答案
            1 -> {
                // An empty listener replaces the one a recycled holder may carry from state 0, so
                // taps no longer select an option.
                holder.imageView.setOnClickListener {

                }
                holder.textView.text = question.optionList[position]
                // answer is 1-based, so answer 3 puts the true icon on row 2 and the unselected
                // icon on every other row.
                if (position == question.answer - 1) {
                    holder.imageView.setImageResource(selectedTrueRes)
                } else {
                    holder.imageView.setImageResource(unselectedRes)
                }
            }
            // 展示对错
            else -> {
                holder.imageView.setOnClickListener {

                }
                holder.textView.text = question.optionList[position]
                if (position == question.answer - 1) {// 正确答案
                    holder.imageView.setImageResource(selectedTrueRes)
                } else if (position == question.myAnswer - 1) { // 选择错误
                    holder.imageView.setImageResource(selectedFalseRes)
                } else {
                    holder.imageView.setImageResource(unselectedRes)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is bound once per holder, so binds reuse the found views instead of looking
         * them up again.
         */
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val textView = binding.tvOption
        val imageView = binding.ivOption
    }
}
