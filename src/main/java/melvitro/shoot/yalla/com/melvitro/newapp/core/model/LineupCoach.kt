/*
 * Coach entry in the lineup list, with item type 4 and animation on by default.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class LineupCoach(
    val name: String,
    val image: String?
) : LineupBase() {
    override var itemType: Int = 4
    override var animateItem: Boolean = true
}
