/*
 * Describes a league by id, name, English name and logo URL, with Gson mapping the incoming dep_*
 * keys onto the league_* fields. The logo getter rewrites the URL when the app's dark mode is on.
 * The several constructors fill different subsets of the fields and leave the rest null or 0.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import com.google.gson.annotations.SerializedName;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public class OrderLeagueObject {

    /**
     * Gson reads the JSON key dep_id into league_id; renaming the Java field leaves the key
     * unchanged, but editing the annotation changes it.
     */
    @SerializedName("dep_id")
    public int league_id;
    @SerializedName("dep_name")
    public String league_name;
    @SerializedName("dep_name_en")
    public String league_name_en;
    /**
     * This field has no annotation, so it is matched by its own name dep_logo.
     */
    public String dep_logo;

    public OrderLeagueObject(int league_id, String league_name, String league_name_en, String dep_logo) {
        this.league_id = league_id;
        this.league_name = league_name;
        this.league_name_en = league_name_en;
        this.dep_logo = dep_logo;
    }

    /**
     * Returns the stored URL unchanged unless the shared AppMain instance exists and reports dark
     * mode. In that case every "images_50x50" in the URL becomes "images_original", so
     * ".../images_50x50/a.png" becomes ".../images_original/a.png". The field itself is never
     * modified.
     */
    public String getDep_logo() {
        if (AppMain.instance != null && AppMain.instance.uiMode.isDarkModeEnabled()) {
            return dep_logo.replace("images_50x50", "images_original");
        } else {
            return dep_logo;
        }
    }

    public int getLeague_id() {
        return league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getLeague_name_en() {
        return league_name_en;
    }

    public void setDep_logo(String dep_logo) {
        this.dep_logo = dep_logo;
    }

    public void setLeague_id(int league_id) {
        this.league_id = league_id;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setLeague_name_en(String league_name_en) {
        this.league_name_en = league_name_en;
    }

    /**
     * Leaves dep_logo null, as do the two-argument and no-argument constructors below.
     */
    public OrderLeagueObject(int league_id, String league_name, String league_name_en) {
        this.league_id = league_id;
        this.league_name = league_name;
        this.league_name_en = league_name_en;
    }

    public OrderLeagueObject() {
    }

    public OrderLeagueObject(int league_id, String league_name) {
        this.league_id = league_id;
        this.league_name = league_name;
    }
}
