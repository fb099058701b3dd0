/*
 * Describes a team by id, names, logo, league id and several int flags, plus a topic string. The
 * logo getter puts a caller-given host into the stored URL. Equality stays identity-based, so
 * collections treat each instance as distinct. Two constructors cover a short id-plus-topic form
 * and a full form built from stored values.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class TeamObject {

    public int dep_id;
    public int has_players;
    public int has_standings;
    public int is_best;
    public int is_faved;
    public int is_faved_manually;
    /**
     * Neither constructor sets orders, so it stays 0 unless it is set separately.
     */
    public int orders;
    public int team_id;
    public String team_logo;
    public String team_name;
    public String team_name_en;


    public int getDep_id() {
        return dep_id;
    }

    public int getHas_players() {
        return has_players;
    }

    public int getHas_standings() {
        return has_standings;
    }

    public int getIs_best() {
        return is_best;
    }

    public int getIs_faved() {
        return is_faved;
    }

    public int getIs_faved_manually() {
        return is_faved_manually;
    }

    public int getOrders() {
        return orders;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_logo(String cenvertUrlReplacer) {
        if (team_logo != null)
            return team_logo.replace("media-host.example",cenvertUrlReplacer);
        return null;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_name_en() {
        return team_name_en;
    }

    public void setDep_id(int dep_id) {
        this.dep_id = dep_id;
    }

    public void setHas_players(int has_players) {
        this.has_players = has_players;
    }

    public void setHas_standings(int has_standings) {
        this.has_standings = has_standings;
    }

    public void setIs_best(int is_best) {
        this.is_best = is_best;
    }

    public void setIs_faved(int is_faved) {
        this.is_faved = is_faved;
    }

    public void setIs_faved_manually(int is_faved_manually) {
        this.is_faved_manually = is_faved_manually;
    }

    public void setOrders(int orders) {
        this.orders = orders;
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

    /**
     * Defers to Object.equals, so two TeamObject instances with the same team_id still compare
     * unequal, and lookups such as contains or indexOf match only the same instance. hashCode is
     * also inherited, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {

        return super.equals(obj);
    }

    /**
     * topic starts as an empty string, so objects built with the full or no-argument constructor
     * report "" rather than null.
     */
    public String topic = "";

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Sets only the id and the topic; the names, logo and flags stay null or 0.
     */
    public TeamObject(int team_id, String topic) {
        this.team_id = team_id;
        this.topic = topic;
    }


    /**
     * Fills every field except orders and topic; topic keeps its empty default.
     */
    public TeamObject(int team_id, String team_name, String team_name_en, String team_logo, int dep_id, int is_faved, int is_faved_manually, int is_best, int has_standings, int has_players) {
        this.team_id = team_id;
        this.team_name = team_name;
        this.team_name_en = team_name_en;
        this.team_logo = team_logo;
        this.dep_id = dep_id;
        this.is_faved = is_faved;
        this.is_faved_manually = is_faved_manually;
        this.is_best = is_best;
        this.has_standings = has_standings;
        this.has_players = has_players;
    }

    public TeamObject() {

    }
}
