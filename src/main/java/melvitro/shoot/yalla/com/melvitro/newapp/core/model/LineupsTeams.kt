/*
 * A lineup list row that holds both team names and a LineupViewItem, and reports item type 1.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

import app.lineup.LineupViewItem

data class LineupsTeams(
    val nameTeam1: String,
    val nameTeam2: String,
    val lineupAdapterInterface: LineupViewItem) :
    LineupBase() {
    override var itemType: Int = 1

    override var animateItem: Boolean = false
}
