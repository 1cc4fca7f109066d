/*
 * Shows one question of a driving test, taking the question at the index passed in its arguments
 * from a view model shared with the host activity, and lists that question's options through an
 * adapter given the same view model and index. Two coroutines collect the view model's flows for
 * the life of the view, keeping the right and wrong counts and the timer text up to date. Tapping
 * submit opens a dialog that counts unanswered, wrong and right questions by firstResult.
 * Confirming saves a DriverTest score through the view model, appends a DriverExam summary to a
 * Gson-encoded list kept in MMKV, then closes the dialog and goes back.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.DateFormatter
import unnamed.MmkvProvider
import unnamed.StringDecoder

class DriverTestPageFragment1 : BaseFragment<TrafficFragmentDriverTestPageBinding>() {
    /**
     * When non-null, onViewInflate takes its themeColor and recolours the submit text and the page
     * background.
     */
    private var examViewData: DriverExamViewData? = null
    /**
     * History of exam summaries: replaced by the stored list whenever MMKV holds non-blank data,
     * then appended to and written back in full.
     */
    private var exams: ArrayList<DriverExam> = arrayListOf()
    /**
     * Set from viewModel.examType on confirm; only 1 and 2 write to MMKV, and any other value
     * skips that step.
     */
    private var mode = 0
    private var themeColor: Int = Color.parseColor(StringDecoder.decode(""))
    /**
     * Scoped to the activity, so every question page reads the same questions and timer; the first
     * access needs the fragment to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java)
    }


    @SuppressLint("")
    override fun onViewInflate() {
        examViewData?.let { data ->
            themeColor = Color.parseColor(data.themeColor)
            viewBinding.submitText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            viewBinding.submitText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            viewBinding.root.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        viewBinding.titleText.text = StringDecoder.decode("")
        // Missing arguments fall back to the first question, so pages should be built through
        // newInstance.
        val index = arguments?.getInt(StringDecoder.decode("")) ?: 0
        // Indexing the list throws if index is outside the current questions.
        val item = viewModel.questions.value[index]
        viewBinding.submitText.text = StringDecoder.decode("")
        // Splits the question text, drops the first piece and joins the rest back with a separator
        // after a prefix; for a question that splits into three pieces, only the second and third
        // are shown.
        viewBinding.questionText.text = StringDecoder.decode("") + item.question.split(StringDecoder.decode("")).toMutableList().apply {
            removeAt(0)
        }.joinToString(StringDecoder.decode(""))
        // The adapter gets this fragment, the shared view model and the index, so the options it
        // shows and the answers it records belong to this question.
        val optionAdapter = DriverTestOptionAdapter(this, viewModel, index)
        viewBinding.optionList.adapter = optionAdapter
        viewBinding.backButton.setOnClickListener {
            hostActivity()?.onBackPressed()
        }
        viewBinding.submitText.setOnClickListener {
            // The first lambda binds the inflated dialog view and gets the dialog fragment so its
            // buttons can dismiss it; the second lambda does nothing.
            CustomDialogFragment(R.layout.traffic_dialog_driver_test,
                { view, fragment ->
                    val dialogBinding = TrafficDialogDriverTestBinding.bind(view)
                    dialogBinding.thinkButton.setImageResource(R.mipmap.traffic_btn_driver_think)
                    dialogBinding.confirmButton.setImageResource(R.mipmap.traffic_btn_driver_confirm)
                    dialogBinding.longConfirmButton.setImageResource(R.mipmap.traffic_btn_drivier_long_confirm)
                    // Counts are taken from firstResult: 0 is counted as unanswered, 2 as wrong
                    // and 1 as right.
                    dialogBinding.unansweredCountText.text =
                        viewModel.questions.value.filter { it.firstResult == 0 }.size.toString()
                    dialogBinding.wrongCountText.text =
                        viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                    dialogBinding.rightCountText.text =
                        viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                    // The count is read back from the text just set. With nothing unanswered only
                    // the long confirm button is shown; otherwise think and confirm keep the
                    // visibility the layout gives them.
                    if (dialogBinding.unansweredCountText.text.toString().toInt() == 0) {
                        dialogBinding.thinkButton.isVisible = false
                        dialogBinding.confirmButton.isVisible = false
                        dialogBinding.longConfirmButton.isVisible = true
                        dialogBinding.longConfirmButton.setOnClickListener {
                            // Score is the right count times 1 for exam type 1 and times 2 for any
                            // other type, so 40 right in type 2 stores 80.
                            viewModel.saveRecord(
                                DriverTest(
                                    0,
                                    viewModel.examType,
                                    viewModel.questions.value.filter { it.firstResult == 1 }.size *
                                        (if (viewModel.examType == 1) 1 else 2)
                                )
                            )
                            mode = viewModel.examType
                            if (mode == 1) {
                                // A missing or blank stored value leaves exams as it already is in
                                // memory instead of clearing it.
                                val data = MmkvProvider.getMmkv(requireContext())
                                    .getString(StringDecoder.decode(""), "")
                                if (data?.isNotBlank() == true) {
                                    exams = Gson().fromJson(
                                        data,
                                        object : TypeToken<ArrayList<DriverExam>>() {}.type
                                    )
                                }
                                // The summary holds the dialog's unanswered, wrong and right
                                // counts as strings plus the current time formatted by
                                // DateFormatter.
                                exams.add(
                                    DriverExam(
                                        dialogBinding.unansweredCountText.text.toString(),
                                        dialogBinding.wrongCountText.text.toString(),
                                        dialogBinding.rightCountText.text.toString(),
                                        DateFormatter.formatDate(System.currentTimeMillis())
                                    )
                                )
                                // The whole list is serialised again and overwrites the stored
                                // value, so entries build up one per confirmed exam.
                                MmkvProvider.getMmkv(requireContext())
                                    .putString(StringDecoder.decode(""), Gson().toJson(exams))
                            } else if (mode == 2) {
                                val data = MmkvProvider.getMmkv(requireContext())
                                    .getString(StringDecoder.decode(""), "")
                                if (data?.isNotBlank() == true) {
                                    exams = Gson().fromJson(
                                        data,
                                        object : TypeToken<ArrayList<DriverExam>>() {}.type
                                    )
                                }
                                // Type 2 doubles the right count in the summary to match the saved
                                // score, so a right count of 25 is stored as 50.
                                exams.add(
                                    DriverExam(
                                        dialogBinding.unansweredCountText.text.toString(),
                                        dialogBinding.wrongCountText.text.toString(),
                                        (dialogBinding.rightCountText.text.toString().toInt() * 2).toString(),
                                        DateFormatter.formatDate(System.currentTimeMillis())
                                    )
                                )
                                MmkvProvider.getMmkv(requireContext())
                                    .putString(StringDecoder.decode(""), Gson().toJson(exams))
                            }
                            // Dismissing first and then going back leaves both the dialog and this
                            // page after the result is saved.
                            fragment.dismiss()
                            hostActivity()?.onBackPressed()

                        }
                    }
                    // Think only closes the dialog, leaving answers, timer and stored data
                    // unchanged so the user can keep answering.
                    dialogBinding.thinkButton.setOnClickListener {
                        fragment.dismiss()
                    }
                    // Runs the same save, MMKV append and exit as the long confirm button, for the
                    // case where some questions are still unanswered.
                    dialogBinding.confirmButton.setOnClickListener {
                        viewModel.saveRecord(
                            DriverTest(
                                0,
                                viewModel.examType,
                                viewModel.questions.value.filter { it.firstResult == 1 }.size *
                                    (if (viewModel.examType == 1) 1 else 2)
                            )
                        )
                        mode = viewModel.examType
                        if (mode == 1) {
                            val data = MmkvProvider.getMmkv(requireContext())
                                .getString(StringDecoder.decode(""), "")
                            if (data?.isNotBlank() == true) {
                                exams = Gson().fromJson(data, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                            }
                            exams.add(
                                DriverExam(
                                    dialogBinding.unansweredCountText.text.toString(),
                                    dialogBinding.wrongCountText.text.toString(),
                                    dialogBinding.rightCountText.text.toString(),
                                    DateFormatter.formatDate(System.currentTimeMillis())
                                )
                            )
                            MmkvProvider.getMmkv(requireContext()).putString(StringDecoder.decode(""), Gson().toJson(exams))
                        } else if (mode == 2) {
                            val data = MmkvProvider.getMmkv(requireContext())
                                .getString(StringDecoder.decode(""), "")
                            if (data?.isNotBlank() == true) {
                                exams = Gson().fromJson(data, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                            }
                            exams.add(
                                DriverExam(
                                    dialogBinding.unansweredCountText.text.toString(),
                                    dialogBinding.wrongCountText.text.toString(),
                                    (dialogBinding.rightCountText.text.toString().toInt() * 2).toString(),
                                    DateFormatter.formatDate(System.currentTimeMillis())
                                )
                            )
                            MmkvProvider.getMmkv(requireContext()).putString(StringDecoder.decode(""), Gson().toJson(exams))
                        }
                        fragment.dismiss()
                        hostActivity()?.onBackPressed()

                    }


                }, {}
            ).show(childFragmentManager, StringDecoder.decode(""))
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission recounts right and wrong answers from the list's current value, so an
            // answer made on any page updates this page's counters.
            viewModel.questions.collect { _ ->
                viewBinding.rightCountText.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                viewBinding.wrongCountText.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each tick of elapsedSeconds is turned into display text by DateFormatter.formatTime.
            viewModel.elapsedSeconds.collect {
                viewBinding.timeText.text = DateFormatter.formatTime(it)
            }
        }
    }

    /**
     * Inflates without a parent; BaseFragment is left to attach the root view.
     */
    override fun inflateBinding() =
        TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))

    companion object {
        // Stores the question index as an Int in the arguments bundle, which onViewInflate reads
        // back to pick the question and build the option adapter.
        fun newInstance(index: Int): DriverTestPageFragment1 {
            val fragment = DriverTestPageFragment1()
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode(""), index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
