/*
 * Item type 2 entry that holds a LineupClickListener. It is a plain class, so equality is by
 * identity.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

import app.lineup.LineupClickListener

class LineupsFormation(
    val formationInterface : LineupClickListener
) : LineupBase() {
    override var itemType: Int = 2
    override var animateItem: Boolean = false
}
