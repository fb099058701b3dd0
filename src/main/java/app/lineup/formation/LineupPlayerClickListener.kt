/*
 * Handles a tap on a lineup player view by parsing the view's tag as an index into lineups_info.
 * If that entry has a non-empty player_id, MainActivity opens the player's profile, anchored on
 * the home team logo view.
 */
package app.lineup.formation

import android.view.View
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsInfo
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity

class LineupPlayerClickListener(val fragment: LineUpFormationFragment,
    val itemView: View
) : View.OnClickListener {

    override fun onClick(view: View) {
        try {
            var selectedInfo: LineupsInfo? = null

            val lineupsInfo = fragment.viewModel?.lineupObject?.lineups_info
            if (lineupsInfo != null) {
                // The tag must hold a decimal index; a non-numeric tag or an index out of range
                // throws, and the catch below swallows it.
                selectedInfo = lineupsInfo[itemView.tag.toString().toInt()]
            }
            // Entries without a player id are ignored, so the tap does nothing.
            if (selectedInfo?.player_id == null || selectedInfo.player_id.isEmpty()) {
                return
            }
            if (selectedInfo != null) {
                (fragment.activity as MainActivity).openPlayerProfile(
                    if ( selectedInfo?.player_id != null) OrderPlayersDetailsObject( Integer.valueOf(selectedInfo?.player_id!!),selectedInfo?.name,selectedInfo?.player_image) else null,
                    fragment.relativeLayoutParent.findViewById(R.id.imgHomeTeamLogo),""
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
