/*
 * Holds one timeline entry as a mutable record whose fields can be read and written directly,
 * through the paired getters and setters, or by Gson. Gson uses the three @SerializedName
 * annotations to fill the outPlayer fields from other_player_id, other_player_name and
 * other_player_image, and matches every other field by its own name. Each constructor sets a
 * different subset of fields, so the constructor that built an instance decides which fields hold
 * values; the rest keep Java defaults of 0 or null.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import com.google.gson.annotations.SerializedName;

public class TimelineObject {

    public int id;
    public int type, team;
    public String text;
    public int time;
    /**
     * Starts at 0 and changes only through the constructors that take an itemType, or through
     * setItemType; the type-based constructors leave it at 0.
     */
    public int itemType = 0;
    public String date_added;
    public String player_id;

    public String getOutPlayerName() {
        return outPlayerName;
    }

    public void setOutPlayerName(String outPlayerName) {
        this.outPlayerName = outPlayerName;
    }

    public String player_image;
    public VideoObject video_item;
    public String player_status;
    /**
     * Gson reads and writes this field under the JSON key other_player_id rather than its Java
     * name; outPlayerName and outPlayerImage are mapped the same way.
     */
    @SerializedName("other_player_id")
    public String outPlayerId;


    public String getOutPlayerId() {
        return outPlayerId;
    }

    public void setOutPlayerId(String outPlayerId) {
        this.outPlayerId = outPlayerId;
    }
@SerializedName("other_player_name")
    public String outPlayerName;

    public String getOutPlayerImage() {
        return outPlayerImage;
    }

    public void setOutPlayerImage(String outPlayerImage) {
        this.outPlayerImage = outPlayerImage;
    }

    @SerializedName("other_player_image")
    public String outPlayerImage;
    /**
     * Set only by the three-argument itemType constructor or their setters; instances built any
     * other way keep both at 0.
     */
    public int possessionA, possessionB;
    /**
     * Links to another TimelineObject and is assigned only through setOthTeamTimelineObject;
     * toString does not print it, so logging two entries that point at each other does not
     * recurse.
     */
    public TimelineObject othTeamTimelineObject;

    public String getDate_added() {
        return date_added;
    }

    public void setDate_added(String date_added) {
        this.date_added = date_added;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets type, team, text, outPlayerName and time; id, itemType, the possession values and every
     * other field keep their defaults, so itemType stays 0.
     */
    public TimelineObject(int type, int team, String text, String outPlayerName, int time) {
        this.type = type;
        this.team = team;
        this.text = text;
        this.outPlayerName = outPlayerName;
        this.time = time;
    }

    /**
     * Sets only itemType and the two possession values, e.g. (k, 60, 40) gives possessionA 60 and
     * possessionB 40 while type, team and time stay 0 and text stays null.
     */
    public TimelineObject(int itemType, int possessionA, int possessionB) {
        this.itemType = itemType;
        this.possessionA = possessionA;
        this.possessionB = possessionB;
    }


    /**
     * Sets only itemType; every other field is 0 or null until assigned.
     */
    public TimelineObject(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Sets only type and text; team, time and id stay 0.
     */
    public TimelineObject(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Same as the two-argument form but also sets time.
     */
    public TimelineObject(int type, String text, int time) {
        this.type = type;
        this.text = text;
        this.time = time;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_image() {
        return player_image;
    }

    public void setPlayer_image(String player_image) {
        this.player_image = player_image;
    }

    public VideoObject getVideo_item() {
        return video_item;
    }

    public void setVideo_item(VideoObject video_item) {
        this.video_item = video_item;
    }

    public int getPossessionA() {
        return possessionA;
    }

    public void setPossessionA(int possessionA) {
        this.possessionA = possessionA;
    }

    public int getPossessionB() {
        return possessionB;
    }

    public void setPossessionB(int possessionB) {
        this.possessionB = possessionB;
    }

    public void setOthTeamTimelineObject(TimelineObject othTeamTimelineObject) {
        this.othTeamTimelineObject = othTeamTimelineObject;
    }

    public TimelineObject getOthTeamTimelineObject() {
        return othTeamTimelineObject;
    }

    public String getPlayer_status() {
        return player_status;
    }

    public void setPlayer_status(String player_status) {
        this.player_status = player_status;
    }

    /**
     * Prints id through outPlayerImage but leaves out itemType, possessionA, possessionB and
     * othTeamTimelineObject; video_item is printed through its own toString, and a null string
     * appears as the text null.
     */
    @Override
    public String toString() {
        return "TimelineObject{" +
                "id=" + id +
                ", type=" + type +
                ", team=" + team +
                ", text='" + text + '\'' +
                ", time=" + time +
                ", date_added='" + date_added + '\'' +
                ", player_id='" + player_id + '\'' +
                ", player_image='" + player_image + '\'' +
                ", video_item=" + video_item +
                ", player_status='" + player_status + '\'' +
                ", outPlayerId" + outPlayerId + '\'' +
                ", outPlayerName" + outPlayerName + '\'' +
                ", outPlayerImage" + outPlayerImage + '\'' +
                '}';
    }
}
