/*
 * Immutable data record holding an Int id, two per-team integer counts and a maximum progress
 * value.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class StatisticsTypeModel(
    val stringId: Int,
    val numTeamA: Int,
    val numTeamB: Int,
    val maxProgress: Int
)
