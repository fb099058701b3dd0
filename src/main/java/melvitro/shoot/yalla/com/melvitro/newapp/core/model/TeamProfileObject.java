/*
 * Holds a team's profile: id, names, country, logo, an is_faved marker, the date of the next match
 * as text, a list of MatchObject entries and a list of LeagueRoomObject entries. The two has_more
 * flags record whether more finished or more comming matches exist beyond recent_matches. Values
 * come from field writes or setters, and there is no constructor logic.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import java.util.List;

public class TeamProfileObject {

    public String team_country;
    public String team_logo;
    public String team_name_en;
    /**
     * The date is kept as unparsed text, and no format is enforced here.
     */
    public String coming_match_date;
    /**
     * is_faved is a String here, unlike the int flag of the same name on TeamObject, so checks
     * must compare its text.
     */
    public String is_faved;
    public int team_id;
    public String team_name;
    /**
     * Both lists stay null until assigned, and the getters return the stored references, so
     * changing a returned list changes this profile.
     */
    public List<MatchObject> recent_matches;
    public List<LeagueRoomObject> team_deps_info;
    /**
     * Both flags default to false when nothing sets them.
     */
    public boolean has_more_finished;
    public boolean has_more_comming;

    public String getComing_match_date() {
        return coming_match_date;
    }


    public boolean isHas_more_comming() {
        return has_more_comming;
    }

    public boolean isHas_more_finished() {
        return has_more_finished;
    }

    public void setComing_match_date(String coming_match_date) {
        this.coming_match_date = coming_match_date;
    }

    public void setHas_more_comming(boolean has_more_comming) {
        this.has_more_comming = has_more_comming;
    }

    public void setHas_more_finished(boolean has_more_finished) {
        this.has_more_finished = has_more_finished;
    }

    public String getIs_faved() {
        return is_faved;
    }

    public List<MatchObject> getRecent_matches() {
        return recent_matches;
    }

    public String getTeam_country() {
        return team_country;
    }

    public List<LeagueRoomObject> getTeam_deps_info() {

        return team_deps_info;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_name_en() {
        return team_name_en;
    }

    public void setIs_faved(String is_faved) {
        this.is_faved = is_faved;
    }

    public void setRecent_matches(List<MatchObject> recent_matches) {
        this.recent_matches = recent_matches;
    }

    public void setTeam_country(String team_country) {
        this.team_country = team_country;
    }

    public void setTeam_deps_info(List<LeagueRoomObject> team_deps_info) {
        this.team_deps_info = team_deps_info;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_name_en(String team_name_en) {
        this.team_name_en = team_name_en;
    }
}
