/*
 * League profile with ids, names, a list of recent MatchObject entries, an int standings flag, a
 * logo path and two boolean paging flags. getDep_logo reads global UI state from AppMain.instance,
 * so its result can change between calls while dep_logo itself stays the same.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public class LeagueProfileObject {
    public int dep_id;
    public String dep_name;
    public String dep_name_en;
    public List<MatchObject> recent_matches;
    /**
     * An int flag rather than a boolean; this class does not interpret the value.
     */
    public int has_standings;
    public String dep_logo;
    public boolean has_more_finished;
    public boolean has_more_comming;

    public int getDep_id() {
        return dep_id;
    }

    public String getDep_logo() {
        // If AppMain.instance is null, the stored logo is returned unchanged.
        AppMain appMain = AppMain.instance;
        if (appMain != null && appMain.uiMode.isDarkModeEnabled())
            return dep_logo.replace("images_50x50", "images_original");
        return dep_logo;
    }

    public String getDep_name() {
        return dep_name;
    }

    public String getDep_name_en() {
        return dep_name_en;
    }

    public int getHas_standings() {
        return has_standings;
    }

    public List<MatchObject> getRecent_matches() {
        return recent_matches;
    }

    public boolean isHas_more_comming() {
        return has_more_comming;
    }

    public boolean isHas_more_finished() {
        return has_more_finished;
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

    public void setHas_more_comming(boolean has_more_comming) {
        this.has_more_comming = has_more_comming;
    }

    public void setHas_more_finished(boolean has_more_finished) {
        this.has_more_finished = has_more_finished;
    }

    public void setHas_standings(int has_standings) {
        this.has_standings = has_standings;
    }

    public void setRecent_matches(List<MatchObject> recent_matches) {
        this.recent_matches = recent_matches;
    }

    /**
     * Leaves out has_more_finished and has_more_comming, so those flags do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "LeagueProfileObject{" +
                "dep_id=" + dep_id +
                ", dep_name='" + dep_name + '\'' +
                ", dep_name_en='" + dep_name_en + '\'' +
                ", recent_matches=" + recent_matches +
                ", has_standings=" + has_standings +
                ", dep_logo='" + dep_logo + '\'' +
                '}';
    }
}
