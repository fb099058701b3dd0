/*
 * Holds one team's row in a grouped league table: the team's id, name and logo, the numeric
 * figures play, win, draw, lose, against, dep_for, goals_diff and points, and the league and group
 * it belongs to. Fields are public and also exposed through plain getters and setters, so both
 * routes read and write the same state. The only derived value is a group key string built from
 * group_no and group_follow_group_no.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class OrderLeagueDetailsObject {
    /**
     * Every int field starts at 0 until set; a group_follow_group_no of 0 means the group key gets
     * no suffix.
     */
    public int against, draw, dep_for, dep_id, goals_diff, index;
    public int group_follow_group_no, points;
    public int lose, play, team_id, win;
    public String dep_name, team_logo, team_name;
    /**
     * has_groups is an int flag, and nothing in this class reads it or converts it to a boolean.
     */
    public int group_no,has_groups;
    /**
     * Stored as an int, so callers compare it against a number rather than testing it as a
     * boolean.
     */
    public int is_champion;

    public int getAgainst() {
        return against;
    }

    public int getDep_for() {
        return dep_for;
    }

    public int getDep_id() {
        return dep_id;
    }

    public String getDep_name() {
        return dep_name;
    }

    public int getDraw() {
        return draw;
    }

    public int getGoals_diff() {
        return goals_diff;
    }

    /**
     * Builds the key from group_no and adds an underscore and group_follow_group_no only when that
     * value is positive. For example, group_no 3 with follow 2 gives "3_2", and with follow 0 or
     * -1 it gives "3". The key is read through the getters, so a subclass that overrides them
     * changes the key.
     */
    public String getGroupNoWithGroupFollow() {
        if (getGroup_follow_group_no() > 0) {
            return (getGroup_no() + "_" + getGroup_follow_group_no());
        } else
            return getGroup_no() + "";
    }

    public int getGroup_follow_group_no() {
        return group_follow_group_no;
    }

    public int getGroup_no() {
        return group_no;
    }

    public int getHas_groups() {
        return has_groups;
    }

    public int getIndex() {
        return index;
    }

    public int getIs_champion() {
        return is_champion;
    }

    public int getLose() {
        return lose;
    }

    public int getPlay() {
        return play;
    }

    public int getPoints() {
        return points;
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

    public int getWin() {
        return win;
    }

    public void setAgainst(int against) {
        this.against = against;
    }

    public void setDep_for(int dep_for) {
        this.dep_for = dep_for;
    }

    public void setDep_id(int dep_id) {
        this.dep_id = dep_id;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public void setGoals_diff(int goals_diff) {
        this.goals_diff = goals_diff;
    }

    public void setGroup_follow_group_no(int group_follow_group_no) {
        this.group_follow_group_no = group_follow_group_no;
    }

    public void setGroup_no(int group_no) {
        this.group_no = group_no;
    }

    public void setHas_groups(int has_groups) {
        this.has_groups = has_groups;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIs_champion(int is_champion) {
        this.is_champion = is_champion;
    }

    public void setLose(int lose) {
        this.lose = lose;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public void setPoints(int points) {
        this.points = points;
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

    public void setWin(int win) {
        this.win = win;
    }
}
