/*
 * Watches text changes on behalf of a StepSetDialog and uses that dialog's context to show a short
 * toast while the text is 30 or more characters long.
 */
package com.torrerix.traffic.dialog

import android.widget.Toast

import androidx.databinding.adapters.TextViewBindingAdapter

import unnamed.StringDecoder

// Shows a hint once the text reaches 30 characters.
class MaxLengthWatcher(val dialog: StepSetDialog) : TextViewBindingAdapter.OnTextChanged {
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only the length is checked, so the toast repeats on every change at or past 30; start,
        // before and count are ignored.
        if (sequence.length >= 30) {
            Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}
