/*
 * Data for one injured player in the lineup list. Unlike the other LineupBase models, its item
 * type cannot be reassigned.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class InjuredPlayer(
    val name: String,
    val number: String?,
    val player_id: String?,
    val player_image: String,
    val pos: String?,
    val rating: String,
    val reason: String?,
    val reason_icon: String?,
    val type: String
) : LineupBase(){
    // fixed item type; assignments are ignored
    override var itemType: Int
        get() = 7
        set(value) {}
    /**
     * This starts false and stays mutable, unlike itemType.
     */
    override var animateItem: Boolean = false
}
