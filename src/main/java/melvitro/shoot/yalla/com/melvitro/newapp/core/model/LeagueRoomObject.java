/*
 * League entry whose six fields each map to the JSON key of the same name through @SerializedName.
 * getDep_logo depends on AppMain's current dark-mode setting, so one object can return different
 * logo paths at different times. The two has_ fields are ints, and this class does not interpret
 * them.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import com.google.gson.annotations.SerializedName;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public class LeagueRoomObject {
    @SerializedName("dep_id")
    public int dep_id;

    @SerializedName("dep_name")
    public String dep_name;

    @SerializedName("dep_name_en")
    public String dep_name_en;

    @SerializedName("has_standings")
    public int has_standings;

    @SerializedName("dep_logo")
    public String dep_logo;

    @SerializedName("has_players")
    public int has_players;

    public int getDep_id() {
        return dep_id;
    }

    public String getDep_logo() {
        // If AppMain.instance is null, the stored path is returned as is.
        AppMain appMain = AppMain.instance;
        if (appMain != null && appMain.uiMode.isDarkModeEnabled())
            return dep_logo.replace("images_50x50","images_original");
        else
            return dep_logo;
    }

    public String getDep_name() {
        return dep_name;
    }

    public String getDep_name_en() {
        return dep_name_en;
    }

    public int getHas_players() {
        return has_players;
    }

    public int getHas_standings() {
        return has_standings;
    }

    public void setDep_id(int dep_id) {
        this.dep_id = dep_id;
    }

    public void setDep_logo(String dep_logo) {
        this.dep_logo = dep_logo;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public void setDep_name_en(String dep_name_en) {
        this.dep_name_en = dep_name_en;
    }

    public void setHas_players(int has_players) {
        this.has_players = has_players;
    }

    public void setHas_standings(int has_standings) {
        this.has_standings = has_standings;
    }
}
