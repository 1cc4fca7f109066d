/*
 * Wrong-answer dialog for the question challenge. It fills the shared idiom layout through
 * IdiomTrueDialog.showIdiom and offers retry or next.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData

/** Shown after a wrong answer or when time is up: try the same question again, or go on to the next. */
class IdiomFaultDialog(
    context: Context,
    private val data: IdiomData,
    private val onRetry: () -> Unit,
    private val onNext: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_dialog_idiom)
        // Back presses and outside taps don't close it; only the two buttons do.
        setCancelable(false)
        findViewById<TextView>(R.id.idiomTitle)!!.setText(R.string.misc_wrong)
        IdiomTrueDialog.showIdiom(this, data)
        findViewById<TextView>(R.id.idiomRetry)!!.setOnClickListener {
            // Dismissed before the callback runs, so the callback can open the next dialog without
            // this one on top.
            dismiss()
            onRetry()
        }
        findViewById<TextView>(R.id.idiomNext)!!.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
