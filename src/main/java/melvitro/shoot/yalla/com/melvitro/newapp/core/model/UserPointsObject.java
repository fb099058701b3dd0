/*
 * Describes one record tied to another through live_id: a username, the team_a and team_b values,
 * a creation date, two live team names with their live_re1 and live_re2 values, two team logos and
 * a status string. Apart from id and live_id, every value is a String that is stored exactly as
 * given. The constructor fills everything except the two logos. Those stay null unless their
 * setters are called or Gson fills them from the JSON keys team_logo_a and team_logo_b.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import com.google.gson.annotations.SerializedName;

public class UserPointsObject {

    public int id;
    public int live_id;

    /**
     * Takes eleven values in the order id, live_id, username, team_a, team_b, date_created,
     * live_team1, live_team2, live_re1, live_re2, prediction_status; nine are Strings, so two of
     * them swapped by mistake still compile.
     */
    public UserPointsObject(int id, int live_id, String username, String team_a, String team_b, String date_created, String live_team1, String live_team2, String live_re1, String live_re2, String prediction_status) {
        this.id = id;
        this.live_id = live_id;
        this.username = username;
        this.team_a = team_a;
        this.team_b = team_b;
        this.date_created = date_created;
        this.live_team1 = live_team1;
        this.live_team2 = live_team2;
        this.live_re1 = live_re1;
        this.live_re2 = live_re2;
        this.prediction_status = prediction_status;
    }

    public String username;
    public String team_a;
    public String team_b;
    public String date_created;
    public String live_team1;
    public String live_team2;
    /**
     * Kept as Strings like the team fields, so any numeric use of live_re1 or live_re2 needs
     * parsing by the caller.
     */
    public String live_re1;
    public String live_re2;

    public String getLive_team1_logo() {
        return live_team1_logo;
    }

    public void setLive_team1_logo(String live_team1_logo) {
        this.live_team1_logo = live_team1_logo;
    }

    public String getLive_team2_logo() {
        return live_team2_logo;
    }

    public void setLive_team2_logo(String live_team2_logo) {
        this.live_team2_logo = live_team2_logo;
    }

    public String getPrediction_status() {
        return prediction_status;
    }

    public void setPrediction_status(String prediction_status) {
        this.prediction_status = prediction_status;
    }

    /**
     * Gson maps this field to the JSON key team_logo_a, and live_team2_logo to team_logo_b; the
     * constructor sets neither.
     */
    @SerializedName("team_logo_a")
    public String live_team1_logo;

    @SerializedName("team_logo_b")
    public String live_team2_logo;

    /**
     * Set by the constructor's last argument and replaceable through setPrediction_status.
     */
    public String prediction_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTeam_a() {
        return team_a;
    }

    public void setTeam_a(String team_a) {
        this.team_a = team_a;
    }

    public String getTeam_b() {
        return team_b;
    }

    public void setTeam_b(String team_b) {
        this.team_b = team_b;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public String getLive_team1() {
        return live_team1;
    }

    public void setLive_team1(String live_team1) {
        this.live_team1 = live_team1;
    }

    public String getLive_team2() {
        return live_team2;
    }

    public void setLive_team2(String live_team2) {
        this.live_team2 = live_team2;
    }

    public String getLive_re1() {
        return live_re1;
    }

    public void setLive_re1(String live_re1) {
        this.live_re1 = live_re1;
    }

    public String getLive_re2() {
        return live_re2;
    }

    public void setLive_re2(String live_re2) {
        this.live_re2 = live_re2;
    }
}
