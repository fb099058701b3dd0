/*
 * Runnable that logs its inputs and then shows the spark button and plays its checked animation at
 * 0.8 speed, but only when the player view's tag keyed by its own id is Boolean true.
 */
package app.lineup.formation

import android.view.View
import com.varunest.sparkbutton.SparkButton
import app.log.LogHub

class SparkAnimationTask(val kingOfMatch: Int, val playerView: View, val sparkButton: SparkButton) :
    Runnable {

    override fun run() {
        try {
            LogHub.info( "kingOfMatch: $kingOfMatch")
            LogHub.info( "viewPlayer: $playerView")
            LogHub.info( "viewPlayer.tag: " + playerView.tag)
            // A missing tag makes this cast throw, and the empty catch swallows it, so nothing is
            // shown.
            if (playerView.getTag(playerView.id) as Boolean) {
                sparkButton.visibility = View.VISIBLE
                sparkButton.setAnimationSpeed( 0.8f )
                sparkButton.playAnimation()
                sparkButton.isChecked = true
            }
        } catch (e: Exception) {

        }
    }
}
