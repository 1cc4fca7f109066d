/*
 * Lets the user edit three integer targets that are loaded from and saved through
 * StepCountRecordViewmodel, and shows them in e, m and t. Each of those inputs stays in two-way
 * sync with viewModel.targets. Text watchers copy typed values into the array, while the h/d, p/k
 * and w/r buttons call changeTarget and changedTypeLive names the index to redisplay. A JSON
 * extra, if present, is parsed as BaseJsonViewData to fill the layout and set j's color. Pressing
 * j validates the three values, saves them, posts a day-data change and closes the screen.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityStepCountTargetBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel

import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ViewDataBinder
import unnamed.HealthDataStore
import unnamed.ToastHelper
import unnamed.setOnLongClick

class StepCountTargetActivity : BaseActivity<TrafficActivityStepCountTargetBinding>() {

    /**
     * Holds the targets array shared by the watchers, the step buttons and the save handler;
     * indices 0, 1 and 2 belong to e, m and t throughout.
     */
    private val viewModel = StepCountRecordViewmodel()

    private fun initContent() {
        // targets must be loaded before the setText calls below, since every later read and write
        // indexes this array.
        viewModel.targets = viewModel.loadTargets(this)
        binding.e.setText(viewModel.targets[0].toString())
        binding.m.setText(viewModel.targets[1].toString())
        binding.t.setText(viewModel.targets[2].toString())

        // A missing extra becomes blank, so the JSON parse and theming are skipped rather than run
        // on null.
        val json = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (json.isNotBlank()) {
            val data = Gson().fromJson(json, BaseJsonViewData::class.java)

            ViewDataBinder.bind(data, binding.root)

            binding.j.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        Glide.with(applicationContext).load(StringDecoder.decode(""))
            .into(binding.f)
        Glide.with(applicationContext).load(StringDecoder.decode(""))
            .into(binding.n)
        Glide.with(applicationContext).load(StringDecoder.decode(""))
            .into(binding.u)
    }

    private fun initView() {
        binding.b.setOnClickListener { finish() }
        binding.j.setOnClickListener {
            val first = binding.e.text.toString().trim()
            val second = binding.m.text.toString().trim()
            val third = binding.t.text.toString().trim()

            // Blank input is rejected before toInt is reached, so the parse below never sees an
            // empty value.
            if (first.isBlank() || second.isBlank() || third.isBlank()) {
                ToastHelper.show(this, StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }

            // Zero targets are refused: entries 8000, 0 and 5 show the message and nothing is
            // saved, while 8000, 30 and 5 go on.
            if (first.toInt() == 0 || second.toInt() == 0 || third.toInt() == 0) {
                ToastHelper.show(this, StringDecoder.decode(""), 1000L)
                return@setOnClickListener
            }
            // The array is rewritten from the trimmed text and then saved as a whole.
            viewModel.targets[0] = first.toInt()
            viewModel.targets[1] = second.toInt()
            viewModel.targets[2] = third.toInt()

            viewModel.saveTargets(viewModel.targets, this)

            // Observers of the day data are notified only after the save, and then the screen
            // closes.
            HealthDataStore.dayDataChanged().postValue(true)
            finish()
        }

        // The three watchers differ only in index. Each keystroke copies its field into that slot
        // of targets, and a blank field stores 0.
        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.targets[0] = if (s.isNullOrBlank()) 0 else s.toString().toInt()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.m.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.targets[1] = if (s.isNullOrBlank()) 0 else s.toString().toInt()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.t.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.targets[2] = if (s.isNullOrBlank()) 0 else s.toString().toInt()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Each button pair drives one index: h/d for 0, p/k for 1, w/r for 2. The flag is false on
        // h, p and w and true on d, k and r.
        binding.h.setOnClickListener { viewModel.changeTarget(0, false) }
        binding.d.setOnClickListener { viewModel.changeTarget(0, true) }
        binding.p.setOnClickListener { viewModel.changeTarget(1, false) }
        binding.k.setOnClickListener { viewModel.changeTarget(1, true) }
        binding.w.setOnClickListener { viewModel.changeTarget(2, false) }
        binding.r.setOnClickListener { viewModel.changeTarget(2, true) }

        // Long presses are bound to the same changeTarget calls as the taps on each button.
        binding.h.setOnLongClick(action = { viewModel.changeTarget(0, false) })
        binding.d.setOnLongClick(action = { viewModel.changeTarget(0, true) })
        binding.p.setOnLongClick(action = { viewModel.changeTarget(1, false) })
        binding.k.setOnLongClick(action = { viewModel.changeTarget(1, true) })
        binding.w.setOnLongClick(action = { viewModel.changeTarget(2, false) })
        binding.r.setOnLongClick(action = { viewModel.changeTarget(2, true) })

        // Only values 0 to 2 redraw a field, and any other value is ignored. Rewriting the text
        // fires that field's watcher, which stores the same number back.
        viewModel.changedTypeLive.observe(this) {
            when (it) {
                0 -> {
                    binding.e.setText(viewModel.targets[0].toString())
                }

                1 -> {
                    binding.m.setText(viewModel.targets[1].toString())
                }

                2 -> {
                    binding.t.setText(viewModel.targets[2].toString())
                }
            }
        }
    }

    /**
     * initView runs first, so the watchers and the observer are already attached when initContent
     * sets the loaded text. Those setText calls pass through onTextChanged and write identical
     * values back into targets.
     */
    override fun initData() {
        initView()
        initContent()
    }

    override fun createBinding() = TrafficActivityStepCountTargetBinding.inflate(LayoutInflater.from(this))
}
