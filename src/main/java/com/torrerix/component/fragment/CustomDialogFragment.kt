/*
 * DialogFragment shell around a layout id and callbacks. The layout is inflated, onBind wires it
 * with the fragment at hand, and onDialogDismissed runs on every dismiss.
 */
package com.torrerix.component.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog showing [layoutId]; [onBind] wires its views, [onDialogDismissed] runs when it goes away. */
class CustomDialogFragment(
    private val layoutId: Int,
    private val onBind: (View, DialogFragment) -> Unit,
    private val onDialogDismissed: () -> Unit = {}
) : DialogFragment() {

    /** For the system to re-create it; a re-created dialog has nothing to show and closes. */
    constructor() : this(0, { _, fragment -> fragment.dismissAllowingStateLoss() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is null when the fragment is shown without one, hence the safe calls.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A layout id of 0 gets an empty View, which the no-argument constructor's onBind
        // dismisses at once.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBind(view, this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called for every dismiss, whether from a button or from cancelling.
        onDialogDismissed()
    }
}
