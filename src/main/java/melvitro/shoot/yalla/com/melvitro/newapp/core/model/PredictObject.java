/*
 * Holds prediction results for a match: three percentages for team a, the draw and team b, plus a
 * list of individual prediction entries. Each entry in the nested items class records the
 * username, live_id, the two team values, the chosen winner as a string and an is_mine flag. The
 * only outer constructor takes the entry list and leaves the percentages at 0 until they are set.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import java.util.List;

public class PredictObject {
    /**
     * The three percentages are independent ints; nothing here checks that they add up to 100.
     */
    public int draw_percent;

    public int team_a_percent;
    public int team_b_percent;


    /**
     * The list field and the nested class share the name items. Where a type is expected, items
     * refers to the nested class, which getItems and setItems spell out as PredictObject.items.
     */
    public List<items> items;
    public static class items{
        public int id;
        public int live_id;
        public String username;
        public String team_a;
        public String team_b;
        public String winner_team;
        public String fcm_token;
        public String device_uid;
        public String date_created;
        /**
         * is_mine is an int flag taken from the caller or the data; nothing here computes it.
         */
        public int is_mine;

        /**
         * Takes winner_team as an int and stores its decimal text, so 2 becomes "2" and 0 becomes
         * "0". fcm_token, device_uid and date_created are not set here and stay null.
         */
        public items(int id, int live_id, String username, String team_a, String team_b, int is_mine, int winner_team) {
            this.id = id;
            this.live_id = live_id;
            this.username = username;
            this.team_a = team_a;
            this.team_b = team_b;
            this.is_mine = is_mine;
            this.winner_team = String.valueOf(winner_team);
        }

        public String getDate_created() {
            return date_created;
        }

        public String getDevice_uid() {
            return device_uid;
        }

        public String getFcm_token() {
            return fcm_token;
        }

        public int getId() {
            return id;
        }

        public int getIs_mine() {
            return is_mine;
        }

        public int getLive_id() {
            return live_id;
        }

        public String getTeam_a() {
            return team_a;
        }

        public String getTeam_b() {
            return team_b;
        }

        public String getUsername() {
            return username;
        }

        public String getWinner_team() {
            return winner_team;
        }

        public void setDate_created(String date_created) {
            this.date_created = date_created;
        }

        public void setDevice_uid(String device_uid) {
            this.device_uid = device_uid;
        }

        public void setFcm_token(String fcm_token) {
            this.fcm_token = fcm_token;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_mine(int is_mine) {
            this.is_mine = is_mine;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public void setTeam_a(String team_a) {
            this.team_a = team_a;
        }

        public void setTeam_b(String team_b) {
            this.team_b = team_b;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWinner_team(String winner_team) {
            this.winner_team = winner_team;
        }
    }

    public int getDraw_percent() {
        return draw_percent;
    }

    public List<PredictObject.items> getItems() {
        return items;
    }

    public int getTeam_a_percent() {
        return team_a_percent;
    }

    public int getTeam_b_percent() {
        return team_b_percent;
    }

    public void setDraw_percent(int draw_percent) {
        this.draw_percent = draw_percent;
    }

    public void setItems(List<PredictObject.items> items) {
        this.items = items;
    }

    public void setTeam_a_percent(int team_a_percent) {
        this.team_a_percent = team_a_percent;
    }

    public void setTeam_b_percent(int team_b_percent) {
        this.team_b_percent = team_b_percent;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getItems.
     */
    public PredictObject(List<items> items) {

        this.items = items;
    }
}
