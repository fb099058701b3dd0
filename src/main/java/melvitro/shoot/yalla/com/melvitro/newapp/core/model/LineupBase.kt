/*
 * Each lineup list entry has a mutable item type and an animation flag.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

abstract class LineupBase {
    abstract var itemType: Int
    abstract var animateItem: Boolean
}
