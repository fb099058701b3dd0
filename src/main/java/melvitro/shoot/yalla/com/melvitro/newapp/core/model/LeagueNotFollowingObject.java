/*
 * League entry with an int dep_id and two name strings. The no-argument constructor leaves dep_id
 * at 0 and both names null until the setters fill them. The three-argument constructor sets all
 * three fields at once.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class LeagueNotFollowingObject {
    public int dep_id;
    public String dep_name;
    public String dep_name_en;

    public LeagueNotFollowingObject() {
    }

    public int getDep_id() {
        return dep_id;
    }

    public String getDep_name() {
        return dep_name;
    }

    public String getDep_name_en() {
        return dep_name_en;
    }

    public void setDep_id(int dep_id) {
        this.dep_id = dep_id;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public void setDep_name_en(String dep_name_en) {
        this.dep_name_en = dep_name_en;
    }

    public LeagueNotFollowingObject(int dep_id, String dep_name, String dep_name_en) {
        this.dep_id = dep_id;
        this.dep_name = dep_name;
        this.dep_name_en = dep_name_en;
    }
}
