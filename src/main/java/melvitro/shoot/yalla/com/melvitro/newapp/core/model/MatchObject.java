/*
 * Holds one match record as mostly public fields with matching getters and setters, plus a few
 * methods that derive display values from those fields. The two time helpers read
 * timezone_datetime, a date and a time joined by a space, with the date in yyyy-MM-dd form.
 * getTimezoneTime shifts that value by live_m3 minutes through AppUtils and formats it with string
 * resources, while getTimeZoneDateWithBaseFormat rewrites only its date as dd/MM/yyyy. getDep_logo
 * adjusts the stored logo path when the app-wide dark mode is on. Because the fields are public,
 * callers can bypass the setters, and both routes change the same state.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.content.AppUtils;

import com.google.gson.annotations.SerializedName;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.R;

public class MatchObject {

    public int live_id;

    public String live_h;

    public String live_m;

    public String live_title;

    public String live_team1;

    public String live_team2;

    public String live_date;

    public String live_dep;

    public String live_comm;
    /**
     * The annotation fixes the JSON key for this list to comm, whatever the Java field is called;
     * live_comm above is a separate String, and no code here links the two.
     */
    @SerializedName("comm")
    public List<MatchCommanderTitleObject> commList;

    public String live_tv;

    public String live_stad;

    public String live_stu;

    public String live_re1;

    public String live_re2;

    public String live_pe1;

    public String live_pe2;

    public String live_pam;

    public String team_logo_a;

    public int team_b_isNational;
    public int team_a_isNational;
    public String team_logo_b;

    public String team_id_a;

    public String team_id_b;

    public String full_time;

    public String full_datetime;

    public String full_datetime_spaces;

    /**
     * Must hold a date part and a time part separated by a space, because both time helpers split
     * on that space. getTimeZoneDateWithBaseFormat also needs the date part in yyyy-MM-dd form, or
     * it returns an empty string.
     */
    public String timezone_datetime;

    public String live_role;

    public boolean isAnimate() {
        return animate;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public boolean animate;

    public String getLive_m3() {
        return live_m3;
    }

    public void setLive_m3(String live_m3) {
        this.live_m3 = live_m3;
    }

    /**
     * getTimezoneTime reads this as a whole number of minutes through Integer.parseInt, so a null
     * or non-numeric value throws NumberFormatException there.
     */
    public String live_m3;

    public int has_team_a_formation;

    public int getHas_team_a_formation() {
        return has_team_a_formation;
    }

    public void setHas_team_a_formation(int has_team_a_formation) {
        this.has_team_a_formation = has_team_a_formation;
    }

    public int getHas_team_b_formation() {
        return has_team_b_formation;
    }

    public void setHas_team_b_formation(int has_team_b_formation) {
        this.has_team_b_formation = has_team_b_formation;
    }

    public int has_team_b_formation;

    public int has_stats;

    public String dep_id;

    public String has_standings;

    public String live_home;

    public String live_home_2;

    public String live_home_id;


    public String channel_id;

    public String live_note;

    public String live_islive;

    public String has_players;

    public String team_a_hasPlayers;

    public String team_b_hasPlayers;

    public String live_stad_id;

    public String getLive_stad_id() {
        return live_stad_id;
    }

    public void setLive_stad_id(String live_stad_id) {
        this.live_stad_id = live_stad_id;
    }

    public String getTeam_a_hasPlayers() {
        return team_a_hasPlayers;
    }

    public void setTeam_a_hasPlayers(String team_a_hasPlayers) {
        this.team_a_hasPlayers = team_a_hasPlayers;
    }

    public String getTeam_b_hasPlayers() {
        return team_b_hasPlayers;
    }

    public void setTeam_b_hasPlayers(String team_b_hasPlayers) {
        this.team_b_hasPlayers = team_b_hasPlayers;
    }

    public String getHas_players() {
        return has_players;
    }

    public void setHas_players(String has_players) {
        this.has_players = has_players;
    }

    public String has_videos;

    public int getExtra_time() {
        return extra_time;
    }

    public void setExtra_time(int extra_time) {
        this.extra_time = extra_time;
    }

    public int extra_time;

    public String getHas_videos() {
        return has_videos;
    }

    public void setHas_videos(String has_videos) {
        this.has_videos = has_videos;
    }

    /**
     * Stored exactly as given. Only getDep_logo rewrites it, and only on read, so code that reads
     * this public field directly gets the unmodified path.
     */
    public String dep_logo;
    public String live_imp;

    public String has_timeline;

    public List<TimelineObject> timeline;

    public List<StatisticsObject> stats;


    public boolean displayDepDetails;
    public int matchType;
    public String dep_order;

    /**
     * The counter has no bound in either direction: decreaseActualMin can take it below zero, and
     * stepping past Integer.MAX_VALUE wraps around.
     */
    public void increaseActualMin() {
        this.actual_minutes++;
    }

    public int getHeader_type() {
            return header_type;
    }

    public void setHeader_type(int header_type) {
        this.header_type = header_type;
    }

    public int header_type;

    public int getActual_minutes() {
        return actual_minutes;
    }

    public void setActual_minutes(int actual_minutes) {
        this.actual_minutes = actual_minutes;
    }
    public void decreaseActualMin() {
        this.actual_minutes--;
    }

    public int actual_minutes;

    public String remaining_seconds;

    /**
     * This is the only constructor, so every instance needs a matchType. All other fields keep
     * their Java defaults (null, 0 or false) until a setter or a direct field write fills them.
     */
    public MatchObject(int matchType) {
        this.matchType = matchType;
    }

    public String getRemaining_seconds() {
        return remaining_seconds;
    }

    public void setRemaining_seconds(String remaining_seconds) {
        this.remaining_seconds = remaining_seconds;
    }

    public int getMatchType() {
        return matchType;
    }

    /**
     * A byte argument selects this overload and is widened to int when stored. Int arguments go to
     * setMatchType(int) further down, and both overloads write the same field.
     */
    public void setMatchType(byte matchType) {
        this.matchType = matchType;
    }

    public boolean isDisplayDepDetails() {
        return displayDepDetails;
    }

    public void setDisplayDepDetails(boolean displayDepDetails) {
        this.displayDepDetails = displayDepDetails;
    }

    /**
     * Builds text from a fixed selection of fields. timeline is printed through its own toString,
     * while commList, stats and several int flags such as has_stats do not appear.
     */
    @Override
    public String toString() {
        return "MatchObject{" +
                "live_id=" + live_id +
                ", live_h='" + live_h + '\'' +
                ", live_m='" + live_m + '\'' +
                ", live_title='" + live_title + '\'' +
                ", live_team1='" + live_team1 + '\'' +
                ", live_team2='" + live_team2 + '\'' +
                ", live_date='" + live_date + '\'' +
                ", live_dep='" + live_dep + '\'' +
                ", live_comm='" + live_comm + '\'' +
                ", live_tv='" + live_tv + '\'' +
                ", live_stad='" + live_stad + '\'' +
                ", live_stu='" + live_stu + '\'' +
                ", live_re1='" + live_re1 + '\'' +
                ", live_re2='" + live_re2 + '\'' +
                ", live_pe1='" + live_pe1 + '\'' +
                ", live_pe2='" + live_pe2 + '\'' +
                ", live_pam='" + live_pam + '\'' +
                ", team_logo_a='" + team_logo_a + '\'' +
                ", team_logo_b='" + team_logo_b + '\'' +
                ", team_id_a='" + team_id_a + '\'' +
                ", team_id_b='" + team_id_b + '\'' +
                ", full_time='" + full_time + '\'' +
                ", full_datetime='" + full_datetime + '\'' +
                ", full_datetime_spaces='" + full_datetime_spaces + '\'' +
                ", timezone_datetime='" + timezone_datetime + '\'' +
                ", live_role='" + live_role + '\'' +
                ", live_m3='" + live_m3 + '\'' +
                ", dep_id='" + dep_id + '\'' +
                ", has_standings='" + has_standings + '\'' +
                ", live_home='" + live_home + '\'' +
                ", live_home_2='" + live_home_2 + '\'' +
                ", live_home_id='" + live_home_id + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", live_note='" + live_note + '\'' +
                ", live_islive='" + live_islive + '\'' +
                ", has_players='" + has_players + '\'' +
                ", team_a_hasPlayers='" + team_a_hasPlayers + '\'' +
                ", team_b_hasPlayers='" + team_b_hasPlayers + '\'' +
                ", has_videos='" + has_videos + '\'' +
                ", dep_logo='" + dep_logo + '\'' +
                ", live_imp='" + live_imp + '\'' +
                ", has_timeline='" + has_timeline + '\'' +
                ", timeline=" + timeline +
                ", displayDepDetails=" + displayDepDetails +
                ", matchType=" + matchType +
                ", dep_order='" + dep_order + '\'' +
                ", header_type=" + header_type +
                ", actual_minutes=" + actual_minutes +
                ", remaining_seconds='" + remaining_seconds + '\'' +
                '}';
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getLive_h() {
        return live_h;
    }

    public void setLive_h(String live_h) {
        this.live_h = live_h;
    }

    public String getLive_m() {
        return live_m;
    }

    public void setLive_m(String live_m) {
        this.live_m = live_m;
    }

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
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

    public String getLive_date() {
        return live_date;
    }

    public void setLive_date(String live_date) {
        this.live_date = live_date;
    }

    public String getLive_dep() {
        return live_dep;
    }

    public void setLive_dep(String live_dep) {
        this.live_dep = live_dep;
    }

    public String getLive_comm() {
        return live_comm;
    }

    public void setLive_comm(String live_comm) {
        this.live_comm = live_comm;
    }
    public String getLive_stu() {

        return live_stu;
    }

    public void setLive_stu(String live_stu) {
        this.live_stu = live_stu;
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

    public String getLive_pe1() {
        return live_pe1;
    }

    public void setLive_pe1(String live_pe1) {
        this.live_pe1 = live_pe1;
    }

    public String getLive_pe2() {
        return live_pe2;
    }

    public void setLive_pe2(String live_pe2) {
        this.live_pe2 = live_pe2;
    }

    public String getLive_pam() {
        return live_pam;
    }

    public void setLive_pam(String live_pam) {
        this.live_pam = live_pam;
    }

    public String getTeam_logo_a() {
        return team_logo_a;
    }

    public void setTeam_logo_a(String team_logo_a) {
        this.team_logo_a = team_logo_a;
    }

    public String getTeam_logo_b() {
        return team_logo_b;
    }

    public void setTeam_logo_b(String team_logo_b) {
        this.team_logo_b = team_logo_b;
    }

    public String getTeam_id_a() {
        return team_id_a;
    }

    public void setTeam_id_a(String team_id_a) {
        this.team_id_a = team_id_a;
    }

    public String getTeam_id_b() {
        return team_id_b;
    }

    public void setTeam_id_b(String team_id_b) {
        this.team_id_b = team_id_b;
    }

    public String getFull_time() {
        return this.full_time;
    }

    public void setFull_time(String full_time) {
        this.full_time = full_time;
    }

    public String getFull_datetime() {
        return this.full_datetime;
    }

    public void setFull_datetime(String full_datetime) {
        this.full_datetime = full_datetime;
    }

    public String getFull_datetime_spaces() {
        return full_datetime_spaces;
    }

    public void setFull_datetime_spaces(String full_datetime_spaces) {
        this.full_datetime_spaces = full_datetime_spaces;
    }

    public String getTimezone_datetime() {
        return timezone_datetime;
    }

    public void setTimezone_datetime(String timezone_datetime) {
        this.timezone_datetime = timezone_datetime;
    }

    /**
     * Shifts timezone_datetime by live_m3 minutes and returns either the date and time or only the
     * time. With raw set, the trimmed text is returned unchanged. Otherwise the time goes through
     * AppUtils.to12HourFormat and its AM and PM markers are replaced with localized strings.
     * includeLocalDate puts the date part in front, joined by a single space. context is used only
     * for those string resources, so it is never touched on the raw path.
     */
    public String getTimezoneTime(boolean includeLocalDate,boolean appendSphPhr, Context context, AppUtils appUtils, boolean raw){
        // The minute offset is parsed first, so a bad live_m3 fails before any formatting happens.
        // The shifting itself is left to AppUtils.addMinutes.
        String adjustedDate = appUtils.addMinutes(this.timezone_datetime,Integer.parseInt(live_m3));
        // The cut uses the length of the unshifted timezone_datetime, so the shifted string is
        // expected to keep the same layout. For example, a value laid out as yyyy-MM-dd HH:mm:ss
        // is 19 characters long, the cut keeps the first 16, and the trailing :ss is dropped,
        // leaving hours and minutes.
        adjustedDate = adjustedDate.substring(0,(this.timezone_datetime.length()-3));

        // Both parts come from splitting on a space. If there is no space, index 1 does not exist
        // and an ArrayIndexOutOfBoundsException is thrown.
        String dateStr = adjustedDate.split(" ")[0];
        String timeStr = adjustedDate.split(" ")[1];

        // The raw path skips the 12-hour conversion and resource lookups. It returns the 24-hour
        // text produced above, with or without its date part.
        if(raw){
            if(includeLocalDate)
                return adjustedDate;
            else
                return timeStr;
        }else{
            timeStr = appUtils.to12HourFormat(timeStr);
            // appendSphPhr picks the am_phrase and pm_phrase resources; otherwise am_abbr and
            // pm_abbr are used. If to12HourFormat returns no AM or PM text, both replace calls
            // leave timeStr unchanged.
            if(appendSphPhr)
                timeStr = timeStr.replace("AM", context.getResources().getString(R.string.am_phrase)).replace("PM", context.getResources().getString(R.string.pm_phrase));
            else {
                timeStr = timeStr.replace("AM", context.getResources().getString(R.string.am_abbr)).replace("PM", context.getResources().getString(R.string.pm_abbr));
            }
            if(includeLocalDate){
                return dateStr+" "+timeStr;
            }
            else
                return timeStr;
        }

    }
    /**
     * Takes the first space-separated token of timezone_datetime and rewrites it from yyyy-MM-dd
     * to dd/MM/yyyy. A null timezone_datetime throws NullPointerException at the split.
     */
    public String getTimeZoneDateWithBaseFormat(AppUtils appUtils){
        String dateStr = timezone_datetime.split(" ")[0];
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Both formats use Locale.US, so parsing and output use the same digit and pattern rules
        // whatever the device locale is.
        DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            return outputFormat.format(inputFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    public String getLive_role() {
        return live_role;
    }

    public void setLive_role(String live_role) {
        this.live_role = live_role;
    }

    public int getTeam_b_isNational() {
        return team_b_isNational;
    }

    public void setTeam_b_isNational(int team_b_isNational) {
        this.team_b_isNational = team_b_isNational;
    }

    public int getTeam_a_isNational() {
        return team_a_isNational;
    }

    public void setTeam_a_isNational(int team_a_isNational) {
        this.team_a_isNational = team_a_isNational;
    }

    public String getDep_id() {
        return dep_id;
    }

    public void setDep_id(String dep_id) {
        this.dep_id = dep_id;
    }

    public String getHas_standings() {
        return has_standings;
    }

    public void setHas_standings(String has_standings) {
        this.has_standings = has_standings;
    }

    public String getLive_home() {
        return live_home;
    }

    public void setLive_home(String live_home) {
        this.live_home = live_home;
    }

    public String getLive_home_2() {
        return live_home_2;
    }

    public void setLive_home_2(String live_home_2) {
        this.live_home_2 = live_home_2;
    }

    public String getLive_home_id() {
        return live_home_id;
    }

    public void setLive_home_id(String live_home_id) {
        this.live_home_id = live_home_id;
    }

    public String getLive_tv() {
        return live_tv;
    }

    public void setLive_tv(String live_tv) {
        this.live_tv = live_tv;
    }

    public String getLive_stad() {
        return live_stad;
    }

    public void setLive_stad(String live_stad) {
        this.live_stad = live_stad;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getLive_note() {
        return live_note;
    }

    public void setLive_note(String live_note) {
        this.live_note = live_note;
    }

    public String getLive_islive() {
        return live_islive;
    }

    /**
     * When AppMain.instance exists and its uiMode reports dark mode, every images_50x50 segment of
     * the path becomes images_original. Otherwise the stored value is returned. The null check on
     * the app instance lets this run before AppMain.instance is set. A null dep_logo throws
     * NullPointerException only on the dark-mode path.
     */
    public String getDep_logo() {
        AppMain app = AppMain.instance;
        if(app!=null && app.uiMode.isDarkModeEnabled()){
            return this.dep_logo.replace("images_50x50", "images_original");
        }else{
            return this.dep_logo;
        }
    }

    public void setDep_logo(String dep_logo) {
        this.dep_logo = dep_logo;
    }

    public String getLive_imp() {
        return live_imp;
    }

    public void setLive_imp(String live_imp) {
        this.live_imp = live_imp;
    }

    public String getHas_timeline() {
        return has_timeline;
    }

    public void setHas_timeline(String has_timeline) {
        this.has_timeline = has_timeline;
    }

    public void setLive_islive(String live_islive) {
        this.live_islive = live_islive;
    }


    public List<TimelineObject> getTimeline() {
        return timeline;
    }

    public void setTimeline(List<TimelineObject> timeline) {
        this.timeline = timeline;
    }

    /**
     * Int counterpart of setMatchType(byte). Both write the same field, and Java overload
     * resolution picks this one for int arguments.
     */
    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public List<StatisticsObject> getStats() {
        return stats;
    }

    public void setStats(List<StatisticsObject> stats) {
        this.stats = stats;
    }

    public int getHas_stats() {
        return has_stats;
    }
    public void setHas_stats(int has_stats) {
        this.has_stats = has_stats;
    }

    public List<MatchCommanderTitleObject> getCommList() {
        return commList;
    }

    public void setCommList(List<MatchCommanderTitleObject> commList) {
        this.commList = commList;
    }

    public String getDep_order() {
        return dep_order;
    }

    public void setDep_order(String dep_order) {
        this.dep_order = dep_order;
    }

    /**
     * A static nested holder of two possession ints. Being static, it needs no enclosing
     * MatchObject instance to be created.
     */
    public static class StatsObject{

        public int team_a_possession;
        public int team_b_possession;

        public int getTeam_a_possession() {
            return team_a_possession;
        }

        public void setTeam_a_possession(int team_a_possession) {
            this.team_a_possession = team_a_possession;
        }

        public int getTeam_b_possession() {
            return team_b_possession;
        }

        public void setTeam_b_possession(int team_b_possession) {
            this.team_b_possession = team_b_possession;
        }
    }
}
