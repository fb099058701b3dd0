/*
 * Carries a player's details within a league: id, names, shirt number, age, team, national team
 * and league names and images, and per-league counts held as strings. Records nest through
 * other_info, a list of the same type, so one player record can hold further records of the same
 * shape. A constructor taking only titleKey builds an object that has just that key set. String
 * conversion returns the league name, and the league image getter switches the image folder in
 * dark mode.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

public class OrderPlayersDetailsObject {
    /**
     * These ints start at 0 when not set, so a player_id of 0 cannot be told apart from an unset
     * id here.
     */
    public int count, default_dep_id, dep_id, player_id;
    /**
     * Counts such as goals and penalties are strings, so callers must parse them before doing
     * arithmetic and may get null when a value was never set.
     */
    public String goals, missed_penalty, place,player_dep_notes;
    public String scored_penalty;
    public int team_id, retired, player_no;
    public String yellow_cards, goals_against, num_assets;
    public String red_cards, name, name_en, player_image,titleKey;
    /**
     * titleKey is set only through setTitleKey or the one-argument constructor, so player records
     * built any other way leave it null.
     */
    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public String getYellow_cards() {
        return yellow_cards;
    }

    public void setYellow_cards(String yellow_cards) {
        this.yellow_cards = yellow_cards;
    }

    public String national_team, national_team_image;
    public String other_team_image,player_age;

    /**
     * Nested records of this same type; the list may be null, and each element can carry its own
     * other_info list in turn.
     */
    public List<OrderPlayersDetailsObject> other_info;

    public String team_image, other_team_id, dep_image, dep_name, team_name;

    public int getCount() {
        return count;
    }

    public int getDefault_dep_id() {
        return default_dep_id;
    }

    public int getDep_id() {
        return dep_id;
    }

    /**
     * Returns dep_image unchanged unless the shared AppMain instance exists and dark mode is
     * enabled; then each "images_50x50" in the URL is replaced with "images_original". The other
     * image getters in this class return their fields as stored, with no dark-mode rewrite.
     */
    public String getDep_image() {
        if (AppMain.instance != null && AppMain.instance.uiMode.isDarkModeEnabled()) {
            return dep_image.replace("images_50x50", "images_original");
        } else {
            return dep_image;
        }
    }

    public String getDep_name() {
        return dep_name;
    }

    public String getGoals() {
        return goals;
    }

    public String getGoals_against() {
        return goals_against;
    }

    public String getMissed_penalty() {
        return missed_penalty;
    }

    public String getName() {
        return name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getNational_team() {
        return national_team;
    }

    public String getNational_team_image() {
        return national_team_image;
    }

    public String getNum_assets() {
        return num_assets;
    }

    /**
     * Returns the stored list reference itself, so changes made to it show up in this object.
     */
    public List<OrderPlayersDetailsObject> getOther_info() {
        return other_info;
    }

    public String getOther_team_id() {
        return other_team_id;
    }

    public String getOther_team_image() {
        return other_team_image;
    }

    public String getPlace() {
        return place;
    }

    public String getPlayer_age() {
        return player_age;
    }

    public String getPlayer_dep_notes() {
        return player_dep_notes;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public String getPlayer_image() {
        return player_image;
    }

    public int getPlayer_no() {
        return player_no;
    }

    public String getRed_cards() {
        return red_cards;
    }

    public int getRetired() {
        return retired;
    }

    public String getScored_penalty() {
        return scored_penalty;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_image() {
        return team_image;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDefault_dep_id(int default_dep_id) {
        this.default_dep_id = default_dep_id;
    }

    public void setDep_id(int dep_id) {
        this.dep_id = dep_id;
    }

    public void setDep_image(String dep_image) {
        this.dep_image = dep_image;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public void setGoals_against(String goals_against) {
        this.goals_against = goals_against;
    }

    public void setMissed_penalty(String missed_penalty) {
        this.missed_penalty = missed_penalty;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setNational_team(String national_team) {
        this.national_team = national_team;
    }

    public void setNational_team_image(String national_team_image) {
        this.national_team_image = national_team_image;
    }

    public void setNum_assets(String num_assets) {
        this.num_assets = num_assets;
    }

    public void setOther_info(List<OrderPlayersDetailsObject> other_info) {
        this.other_info = other_info;
    }

    public void setOther_team_id(String other_team_id) {
        this.other_team_id = other_team_id;
    }

    public void setOther_team_image(String other_team_image) {
        this.other_team_image = other_team_image;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPlayer_age(String player_age) {
        this.player_age = player_age;
    }

    public void setPlayer_dep_notes(String player_dep_notes) {
        this.player_dep_notes = player_dep_notes;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_image(String player_image) {
        this.player_image = player_image;
    }

    public void setPlayer_no(int player_no) {
        this.player_no = player_no;
    }

    public void setRed_cards(String red_cards) {
        this.red_cards = red_cards;
    }

    public void setRetired(int retired) {
        this.retired = retired;
    }

    public void setScored_penalty(String scored_penalty) {
        this.scored_penalty = scored_penalty;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_image(String team_image) {
        this.team_image = team_image;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    /**
     * String conversion yields dep_name rather than the player's name, so anything that renders
     * this object through toString shows the league name, or null if dep_name was never set.
     */
    @Override
    public String toString() {
        return this.dep_name;
    }

    /**
     * Builds a minimal player entry from id, name and image; the statistics, team and league
     * fields stay null or 0.
     */
    public OrderPlayersDetailsObject(int player_id, String name, String player_image) {
        this.player_id = player_id;
        this.name = name;
        this.player_image = player_image;
    }

    /**
     * Builds an entry that holds only titleKey, with every other field left at its default.
     */
    public OrderPlayersDetailsObject(String titleKey) {

        this.titleKey = titleKey;
    }

    /**
     * Leaves every field at its default; all values come from setters or direct field writes.
     */
    public OrderPlayersDetailsObject() {
    }
}
