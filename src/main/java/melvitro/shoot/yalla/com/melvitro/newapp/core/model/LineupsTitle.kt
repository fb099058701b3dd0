/*
 * A lineup heading row that carries one name and reports item type 8.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class LineupsTitle(val name: String) : LineupBase() {
    override var itemType: Int = 8

    override var animateItem: Boolean = false
}
