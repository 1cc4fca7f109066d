/*
 * Shows the driver questions answered wrongly as swipeable pages, one fragment per question. Two
 * view-model flows, order questions and plain questions, both feed one merged list. Each entry is
 * tagged with its source: 1 for order questions, 2 for plain questions converted to the order
 * type. The page ids are built from the question id and that tag, so ViewPager2 can keep or drop
 * fragments correctly when the list changes.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassWrongPageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class DriverClassWrongAdapter(
    fragment: Fragment,
    private val viewModel: DriverExerciseViewModel
) : FragmentStateAdapter(fragment) {

    companion object {
        val TAG = StringDecoder.decode("")
    }

    /**
     * Each pair holds the source tag (1 or 2) and the question. The tag is handed to every page
     * and goes into its item id.
     */
    private var items: List<Pair<Int, DriverOrderQuestion>> = ArrayList()

    // Rebuild the list of wrongly answered questions (firstResult == 2) from both sources
    init {
        // Either flow emitting rebuilds the list from the current values of both flows, so the
        // merged list never shows only one source. Collection stops with the fragment's view
        // lifecycle.
        viewModel.orderQuestions.onEach {
            setItems(
                (viewModel.orderQuestions.value
                    .filter {
                        it.firstResult == 2
                    }.toMutableList().map {
                        Pair(1, it)
                    } + viewModel.questions.value
                    .filter {
                        it.firstResult == 2
                    }.toMutableList().map {
                        // Plain questions are converted so one page type can show both sources.
                        // The tag 2 keeps their origin.
                        Pair(2, DriverQuestion.toDriverOrderQuestion(it))
                    }).toMutableList()
            )
            notifyDataSetChanged()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        viewModel.questions.onEach {
            setItems(
                (viewModel.orderQuestions.value
                    .filter {
                        it.firstResult == 2
                    }.toMutableList().map {
                        Pair(1, it)
                    } + viewModel.questions.value
                    .filter {
                        it.firstResult == 2
                    }.toMutableList().map {
                        Pair(2, DriverQuestion.toDriverOrderQuestion(it))
                    }).toMutableList()
            )
            notifyDataSetChanged()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    // a page belongs to its question, so a removed question's page is not shown for the next one
    override fun getItemId(position: Int): Long = items[position].let { it.second.id * 10L + it.first }

    /**
     * Must use the same formula as getItemId, or FragmentStateAdapter would discard live pages.
     * For example, id 37 from the plain source gives 372 and from the order source gives 371.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.second.id * 10L + it.first == itemId }


    /**
     * Unlike setItems, this also notifies the pager, so the new list is shown at once.
     */
    fun refreshItems(list: List<Pair<Int, DriverOrderQuestion>>) {
        items = list
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): DriverClassWrongPageFragment {
        return DriverClassWrongPageFragment.newInstance(items[position].first, items[position].second)
    }

    fun getItems(): List<Pair<Int, DriverOrderQuestion>> {
        return items
    }

    /**
     * Does not notify, so the caller must call notifyDataSetChanged afterwards, as the init
     * collectors do.
     */
    fun setItems(list: MutableList<Pair<Int, DriverOrderQuestion>>) {
        items = list
    }
}
