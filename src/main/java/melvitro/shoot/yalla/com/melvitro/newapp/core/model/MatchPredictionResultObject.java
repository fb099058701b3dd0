/*
 * Holds count totals for the match in live_id: team_a_count, team_b_count, draw_count and
 * total_count. Nothing here checks that total_count equals the sum of the other three, so a caller
 * has to supply a consistent total.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class MatchPredictionResultObject {

    public int getTeam_a_count() {
        return team_a_count;
    }

    public void setTeam_a_count(int team_a_count) {
        this.team_a_count = team_a_count;
    }

    public int live_id;
    public int team_a_count;

    public int getDraw_count() {
        return draw_count;
    }

    public void setDraw_count(int draw_count) {
        this.draw_count = draw_count;
    }

    public int total_count;

    public int team_b_count;
    public int draw_count;

    /**
     * Arguments come in the order matchID, team_a, team_b, draw, total, which differs from the
     * field declaration order. All five are ints, so swapping two of them still compiles.
     */
    public MatchPredictionResultObject(int matchID, int team_a_count, int team_b_count,int draw_count, int total_count) {
        this.live_id = matchID;
        this.team_a_count = team_a_count;
        this.team_b_count = team_b_count;
        this.draw_count = draw_count;
        this.total_count = total_count;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getTeam_b_count() {
        return team_b_count;
    }

    public void setTeam_b_count(int team_b_count) {
        this.team_b_count = team_b_count;
    }

}
