/*
 * Expands a BottomSheetDialog fully once it is shown: on show it finds the dialog's
 * design_bottom_sheet view and sets its BottomSheetBehavior to STATE_EXPANDED; any exception, such
 * as a dialog of another type, is swallowed.
 */
package app.match.comments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R

object BottomSheetExpander : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        try {
            (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!.also {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (e: Exception) {
        }
    }
}
