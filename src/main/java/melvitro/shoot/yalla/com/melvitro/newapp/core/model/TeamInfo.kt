/*
 * Holds a team's coach details, formation and ids.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

data class TeamInfo(
    val coach_name: String?,
    val coach_image: String?,
    val coach_id: String?,
    var formation: String,
    val live_id: Int,
    val team_id: Int
)
{
    /**
     * Declared outside the constructor, so equals, copy and toString ignore it.
     */
    var formation_url: String? = null
}
