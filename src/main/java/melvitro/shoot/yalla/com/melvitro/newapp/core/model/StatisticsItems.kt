/*
 * Immutable data record grouping three lists of statistic rows with two integer possession values.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class StatisticsItems(
    val attacksList: List<StatisticsTypeModel>,
    val defendList: List<StatisticsTypeModel>,
    val blockList: List<StatisticsTypeModel>,
    val possesionA: Int,
    val possesionB: Int
)
