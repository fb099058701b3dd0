/*
 * Sets up two circular indicators for the teams' ball possession, each on a 0 to 100 scale with
 * percent labels and a bundled font. At construction it also shows or hides the all-statistics
 * view and adjusts the title's bottom margin to match. Callers then push new values through
 * updateProgress.
 */
package app.matches.statistics

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import kotlin.math.roundToInt
import melvitro.shoot.yalla.com.melvitro.R

class PossessionController(context: Context, val teamAProgress: CircularProgressIndicator, val teamBProgress: CircularProgressIndicator, viewAllStatistics: View, txviewPossessionTitle: TextView,showAllStatistics:Boolean) {
    init {
        teamAProgress.setMaxProgress(100.00)
        teamBProgress.setMaxProgress(100.00)

        teamAProgress.progressTextAdapter = PercentLabelFormatter()
        teamBProgress.progressTextAdapter = PercentLabelFormatter()
        teamAProgress.setTextFont(Typeface.createFromAsset(context.assets, "29LTBukra-Bold.ttf"))
        teamBProgress.setTextFont(Typeface.createFromAsset(context.assets, "29LTBukra-Bold.ttf"))
        // When shown, the title gets the _30dp dimension converted to pixels and rounded; when
        // hidden, its bottom margin is set to zero.
        if(showAllStatistics) {
            viewAllStatistics.visibility = View.VISIBLE
            val layoutParams = txviewPossessionTitle.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                context.resources.getDimension(R.dimen._30dp).roundToInt()
        } else {
            viewAllStatistics.visibility = View.GONE
            val layoutParams = txviewPossessionTitle.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 0
        }
    }



    /**
     * The integers are widened to Double without clamping, so 55 and 45 display as 55 and 45 out
     * of the 100 maximum.
     */
    fun updateProgress(progressA: Int, progressB: Int) {
        teamAProgress.setCurrentProgress(progressA.toDouble())
        teamBProgress.setCurrentProgress(progressB.toDouble())
    }
}
