/*
 * Right-answer dialog on the layout it shares with IdiomFaultDialog; it hides the retry button and
 * leaves only next. Its companion showIdiom fills the text and colours for both dialogs.
 */
package com.torrerix.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData

/** Shown after a right answer: the question's answer and explanation, and a button to the next question. */
class IdiomTrueDialog(context: Context, private val data: IdiomData, private val onNext: () -> Unit) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_dialog_idiom)
        setCancelable(false)
        findViewById<TextView>(R.id.idiomTitle)!!.setText(R.string.misc_right)
        showIdiom(this, data)
        // The shared layout has a retry button, but a right answer has nothing to retry.
        findViewById<View>(R.id.idiomRetry)!!.visibility = View.GONE
        findViewById<TextView>(R.id.idiomNext)!!.setOnClickListener {
            dismiss()
            onNext()
        }
    }

    companion object {
        /** Fills the dialog's text from [data] and paints its buttons in the theme colour. */
        internal fun showIdiom(dialog: Dialog, data: IdiomData) {
            // Joins question, answer and explanation on separate lines and drops blank ones, e.g.
            // an empty explanation leaves two lines.
            dialog.findViewById<TextView>(R.id.idiomText)!!.text =
                listOf(data.question, data.answer, data.explain).filter { it.isNotBlank() }.joinToString("\n")
            // A blank theme colour keeps the layout's button colours. Retry is painted too, even
            // though it is hidden in this dialog.
            if (data.themeColor.isNotBlank()) {
                val color = Color.parseColor(data.themeColor)
                dialog.findViewById<View>(R.id.idiomNext)!!.setBackgroundColor(color)
                dialog.findViewById<View>(R.id.idiomRetry)!!.setBackgroundColor(color)
            }
        }
    }
}
