/*
 * Data for one lineup or bench player. rating, goals, goals_against and kingOfMatch can change
 * after creation.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class LineupsInfo(
    val card: String?,
    val grid: String?,
    val is_subst: Int,
    val name: String,
    val number: String?,
    val player_id: String?,
    val player_image: String,
    val pos: String,
    var rating: String,
    var goals: Int,
    var goals_against: Int,
    var kingOfMatch: Int
) : LineupBase() {

    /**
     * These are body properties, so equals, hashCode and copy ignore them. LineupsFormation also
     * uses type 2.
     */
    override var itemType: Int = 2
    override var animateItem : Boolean = false
}
