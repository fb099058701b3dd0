/*
 * Pairs an fcm_token string with a team_id, which is kept as a String, through a constructor and
 * plain getters and setters.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class FavoriteFirebaseObject {
    public String fcm_token;
    public String team_id;

    public FavoriteFirebaseObject(String fcm_token, String team_id) {
        this.fcm_token = fcm_token;
        this.team_id = team_id;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }
}
