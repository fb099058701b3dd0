/*
 * Groups one team's lineup data. Each list starts empty but is nullable, so readers must handle
 * null.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class LineupObject(
    var team_info: TeamInfo? = null,
    var lineups_info: MutableList<LineupsInfo>? = mutableListOf(),
    var bench_info: MutableList<LineupsInfo>? = mutableListOf(),
    var substitution_info: MutableList<SubstitutionInfo>? = mutableListOf(),
    var injured_players: MutableList<InjuredPlayer>? = mutableListOf()
)
