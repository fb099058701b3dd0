/*
 * Holds one lineup entry linking a player to another player's id, image and name, with match
 * stats, and exposes it as a LineupBase item.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class SubstitutionInfo(
    val elapsed: Int,
    val number: String?,
    val is_subst: Int,
    var goals: Int,
    var goals_against: Int,
    val other_player_id: String?,
    val other_player_image: String,
    val other_player_name: String,
    val player_id: String?,
    val player_image: String,
    val name: String,
    val rating: String,
    val card: String,
    val pos: String,
    var kingOfMatch: Int
) : LineupBase() {
    override var animateItem: Boolean = true
    /**
     * The setter discards writes, so itemType always reads 5.
     */
    override var itemType: Int
        get() = 5
        set(value) {}
}
