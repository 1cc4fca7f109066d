/*
 * Shows the answer options of one question, chosen by index, and sets each option's icon to show
 * whether the question is unanswered, answered correctly or answered wrongly. The view model's
 * mode picks the source: mode 1 reads orderQuestions as DriverOrderQuestion, and any other mode
 * reads questions as DriverQuestion. The question and its firstResult are read once at
 * construction. They are replaced, followed by a full rebind, each time the chosen flow emits
 * while the fragment's view lifecycle is active.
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
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class DriverExerciseOptionAdapter(fragment: Fragment, private val viewModel: DriverExerciseViewModel, private val index: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Icon resource ids shared by every instance.
     */
    companion object {
        /**
         * Log tag for option clicks.
         */
        @JvmField
        val TAG = StringDecoder.decode("")
        val iconSelectedTrue = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val iconSelectedFalse = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val iconUnselected = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    /**
     * Held as Any because it is one of two types. Each later cast is chosen by mode, so mode must
     * not change during this adapter's life. Index must be inside the list here, or construction
     * throws.
     */
    private var question: Any = if (viewModel.mode == 1) {
        viewModel.orderQuestions.value[index]
    } else {
        viewModel.questions.value[index]
    }

    /**
     * Picks the onBindViewHolder branch and is refreshed together with question.
     */
    private var firstResult = if (viewModel.mode == 1) {
        viewModel.orderQuestions.value[index].firstResult
    } else {
        viewModel.questions.value[index].firstResult
    }

    /**
     * The fragment's view must already exist, because viewLifecycleOwner throws without it.
     * Collection stops when that view is destroyed.
     */
    init {
        if (viewModel.mode == 1) {
            viewModel.orderQuestions.onEach {
                question = it[index]
                firstResult = it[index].firstResult
                notifyDataSetChanged()
            }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        } else {
            viewModel.questions.onEach {
                question = it[index]
                firstResult = it[index].firstResult
                notifyDataSetChanged()
            }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Positions start at 0 and option numbers at 1, so tapping position 2 selects option 3.
     */
    private fun onOptionClick(position: Int, view: View) {

        viewModel.selectOption(index, position + 1)
        Log.d(TAG, StringDecoder.decode("") + position)
    }

    /**
     * Follows the latest question's optionList, so the row count can change after an emission.
     */
    override fun getItemCount(): Int {
        return if (viewModel.mode == 1) {
            (question as DriverOrderQuestion).optionList.size
        } else {
            (question as DriverQuestion).optionList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        // Only 0 and 1 are matched exactly; every other value takes the wrong-answer branch.
        when (firstResult) {
            // 0. 没做
            0 -> {
                if (viewModel.mode == 1) {
                    val q = question as DriverOrderQuestion
                    holder.textView.text = q.optionList[position]
                } else {
                    val q = question as DriverQuestion
                    holder.textView.text = q.optionList[position]
                }
                // A click listener is attached only in this branch, so options are clickable only
                // while unanswered.
                holder.imageView.setOnClickListener {
                    onOptionClick(position, it)
                }
            }
            // 1. 全对
            1 -> {
                if (viewModel.mode == 1) {
                    val q = question as DriverOrderQuestion
                    holder.textView.text = q.optionList[position]
                    // answer is 1-based, so answer 2 marks position 1 as correct and every other
                    // row unselected.
                    if (position == q.answer - 1) {
                        holder.imageView.setImageResource(iconSelectedTrue)
                    } else {
                        holder.imageView.setImageResource(iconUnselected)
                    }
                } else {
                    val q = question as DriverQuestion
                    holder.textView.text = q.optionList[position]
                    if (position == q.answer - 1) {
                        holder.imageView.setImageResource(iconSelectedTrue)
                    } else {
                        holder.imageView.setImageResource(iconUnselected)
                    }
                }
            }
            // 2. 做错
            else -> {
                if (viewModel.mode == 1) {
                    val q = question as DriverOrderQuestion
                    holder.textView.text = q.optionList[position]
                    // The correct answer is checked first. A myAnswer that equals answer therefore
                    // still shows the correct icon, and only a different myAnswer gets the wrong
                    // icon.
                    if (position == q.answer - 1) {
                        holder.imageView.setImageResource(iconSelectedTrue)
                    } else if (position == q.myAnswer - 1) {
                        holder.imageView.setImageResource(iconSelectedFalse)
                    } else {
                        holder.imageView.setImageResource(iconUnselected)
                    }
                } else {
                    val q = question as DriverQuestion
                    holder.textView.text = q.optionList[position]
                    if (position == q.answer - 1) {
                        holder.imageView.setImageResource(iconSelectedTrue)
                    } else if (position == q.myAnswer - 1) {
                        holder.imageView.setImageResource(iconSelectedFalse)
                    } else {
                        holder.imageView.setImageResource(iconUnselected)
                    }
                }
            }
        }
    }

    /**
     * Uses view binding to reach the option text and icon views.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val textView = binding.tvOption
        val imageView = binding.ivOption
    }
}
