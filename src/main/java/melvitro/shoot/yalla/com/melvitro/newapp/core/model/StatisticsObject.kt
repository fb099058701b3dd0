/*
 * Plain data record holding one set of match statistics, one nullable field per statistic.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

/**
 * Every statistic is a nullable String except ball_possession, which is a nullable Int. It is also
 * the only var, so callers can reassign it after construction while every other field stays
 * read-only. Absent values are carried as null, and numeric text must be parsed by whoever reads
 * it.
 */
data class StatisticsObject(
    val attacks: String?,
    val ball_safe: String?,
    val corner_kicks: String?,
    val dangerous_attacks: String?,
    val fouls: String?,
    val free_kick: String?,
    val goal_attempts: String?,
    val goal_kick: String?,
    val injuries: String?,
    val offsides: String?,
    val passes_accurate: String?,
    val passes_percentage: String?,
    val total_passes: String?,
    val penalties: String?,
    var ball_possession: Int?,
    val goalkeeper_saves: String?,
    val blocked_shots: String?,
    val shots_insidebox: String?,
    val shots_off_goal: String?,
    val shots_on_goal: String?,
    val shots_outsidebox: String?,
    val total_shots: String?,
    val stats_id: String?,
    val substitutions: String?,
    val tackles: String?,
    val throw_in: String?,
    val yellow_cards: String?,
    val red_cards: String?,
    val yellowredcards: String?,
)
