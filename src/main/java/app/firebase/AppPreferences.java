/*
 * Wraps one SharedPreferences store and its editor to read and write app settings: the user
 * session, theme, comment visibility, search history, league order, time zone, notifications,
 * server choice and assorted flags. Getters read through prefs with a fixed fallback per key.
 * Setters write through editor and call commit after each put, so every write reaches storage
 * synchronously before the method returns. A value written here is read back here only if prefs
 * and editor belong to the same store. The ReservedHolder constructor argument is accepted but not
 * kept.
 */
package app.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import app.content.ReservedHolder;
import app.log.LogHub;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public class AppPreferences{
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public final Context context;

    public AppPreferences(SharedPreferences prefs,
                   SharedPreferences.Editor editor,
                   ReservedHolder reservedHolder,
                   Context context){
        this.prefs=prefs;
        this.editor=editor;
        this.context=context;}

    /* -------------------------------------------------
       User profile & session
    ---------------------------------------------------*/

    public void clearUserSession() {
        // Each key is reset to the same value its getter uses as a fallback (0 or ""). After this
        // call, getUserId, getUserName and the other getters return what they would on a store
        // where the keys were never set. A commit follows every put, so this makes five separate
        // synchronous writes.
        editor.putInt("UserId", 0);
        editor.commit();
        editor.putString("UserPhoto", "");
        editor.commit();
        editor.putString("UserName", "");
        editor.commit();
        editor.putString("UserEmail", "");
        editor.commit();
        editor.putString("SignInTypeString", "");
        editor.commit();
        // The Facebook logout runs outside the try, so an exception from it leaves Firebase signed
        // in. Only the Firebase signOut below has its exceptions swallowed, which means the
        // preferences are already cleared whichever way it ends.
        com.facebook.login.LoginManager.getInstance().logOut();
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            // ignore
        }
    }

    /* -------------------------------------------------
       Theme and appearance
    ---------------------------------------------------*/

    public boolean isDarkModeEnabled() {
        // False is the result whenever the key was never written.
        return prefs.getBoolean("DarkModeEnable", false);
    }

    /* -------------------------------------------------
       Comments visibility
    ---------------------------------------------------*/

    public boolean isCommentsHidden(Boolean isArabic) {
        // The fallback is the negation of isArabic: with the key unset, Arabic shows the comments.
        // isArabic is unboxed, so it must not be null.
        return prefs.getBoolean("hideComments", !isArabic);
    }

    /* -------------------------------------------------
       Time format settings
    ---------------------------------------------------*/

    public boolean is24HourFormat() {
        // With the key unset, callers get the 12-hour format.
        return prefs.getBoolean("is24HourFormat", false);
    }

    /* -------------------------------------------------
       Search history
    ---------------------------------------------------*/

    public String getLastSearch() {
        // This is a one-time reset. The flag is absent on the first call, so it reads as true: the
        // stored search is blanked and the flag is set false. For example, a stored "abc" yields
        // "" on that first call. Later calls return whatever has been saved since.
        if (prefs.getBoolean("isShouldCleanLastSearch2", true)) {
            editor.putString("lastSearch", "");
            editor.commit();
            editor.putBoolean("isShouldCleanLastSearch2", false);
            editor.commit();
        }
        return prefs.getString("lastSearch", "");
    }

    /* -------------------------------------------------
       League ordering preferences
    ---------------------------------------------------*/

    public HashMap<Integer, Integer> getLeaguesOrders() {
        HashMap<Integer, Integer> orderMap = new HashMap<>();
        String json = prefs.getString("LeaguesOrders", "");

        // With no stored value, the method returns an empty map, never null.
        if (json.equals("")) {
            return orderMap;
        }

        // The type token supplies the generic HashMap<Integer, Integer> type, so Gson converts the
        // JSON object's string keys into Integer keys. A non-empty string that is not valid JSON
        // makes Gson throw out of this method.
        orderMap = new com.google.gson.Gson().fromJson(json,
                new HashMapTypeToken(this).getType());

        return orderMap;
    }

    /* -------------------------------------------------
       Time zone and change flags
    ---------------------------------------------------*/

    public void setTimeZone(float timeZone) {
        // The raw float stored here is what getTimeZone returns and what getTimeZoneHours divides.
        editor.putFloat("timeZone", timeZone);
        editor.commit();
    }

    public void clearTeamsHasUpdate() {
        // The numeric suffix is part of the key name, so any reader must use exactly
        // "teams_has_update77".
        editor.putBoolean("teams_has_update77", false);
        editor.commit();
    }

    public void clearLeaguesHasUpdate() {
        editor.putBoolean("leagues_has_update34", false);
        editor.commit();
    }

    public void setFavoriteChangeToSend(boolean has) {
        editor.putBoolean("isHasFavoriteChangeToSendToServer", has);
        editor.commit();
    }

    /* -------------------------------------------------
       Sub fragment and tutorial flags
    ---------------------------------------------------*/

    public void setOpenSubFragmentFlag(boolean isLoadingFromFragment) {
        editor.putBoolean("setOpenSubFragment", isLoadingFromFragment);
        editor.commit();
    }

    public void setShouldDisplaySettingTutorial(boolean CheckingOthersTeam) {
        LogHub.info("setShouldDisplaySettingTutorial: " + CheckingOthersTeam);
        editor.putBoolean("ShouldDisplaySettingTutorial", CheckingOthersTeam);
        editor.commit();
    }

    /* -------------------------------------------------
       Generic key access
    ---------------------------------------------------*/

    /**
     * Saves the key followed by the current time in milliseconds under the given key
     * @param key The preference key to save the value under
     * @return Saved value
     */
    public String saveWithTimestamp(String key) {
        // The key is followed by the epoch milliseconds. For example, key "avatar" at time 1000
        // stores and returns "avatar1000".
        String savingTimeWithMilliSeconds = new StringBuilder(key).append(System.currentTimeMillis()).toString();

        editor.putString(key, savingTimeWithMilliSeconds);
        editor.commit();
        return savingTimeWithMilliSeconds;
    }

    public String getStringValue(String key) {
        // A key stored under another type makes SharedPreferences throw ClassCastException here
        // rather than return the fallback.
        return prefs.getString(key, "");
    }

    public int getIntValue(String key) {
        return prefs.getInt(key, 0);
    }

    /* -------------------------------------------------
       Notification preferences
    ---------------------------------------------------*/

    public boolean isNotificationEnabled() {
        // Unlike the mute flags, which default to false, notifications count as enabled until the
        // key is written.
        return prefs.getBoolean("notificationEnable", true);
    }

    public String getNotificationSound() {
        return prefs.getString("notificationSound", "");
    }

    public boolean isNotificationMuted() {
        return prefs.getBoolean("notificationMute", false);
    }

    public boolean isNewsNotificationMuted() {
        return prefs.getBoolean("notificationMuteNews", false);
    }

    public String getNewsNotificationSound() {
        return prefs.getString("notificationSoundNews", "");
    }

    /* -------------------------------------------------
       Language, user data and server settings
    ---------------------------------------------------*/

    public String getSelectedLanguage() {
        return prefs.getString("SelectedLanguage", "");
    }

    public String getUserPhoto()
    {
        return prefs.getString("UserPhoto", "");
    }

    public String getUserName()
    {
        return prefs.getString("UserName", "");
    }

    public String getUserEmail()
    {
        return prefs.getString("UserEmail", "");
    }

    public int getUserId()
    {
        return prefs.getInt("UserId", 0);
    }

    public boolean isDarkModeChangedManually()
    {
        return prefs.getBoolean("UserChangedDarkModeManually", false);
    }

    public String getServerUrl() {
        String url;
        // Only the value 2 selects secondary_url. Every other value, including the unset default
        // 1, uses main_url, and a missing URL key yields "".
        if (prefs.getInt("selected_server", 1) == 2) {
            url = prefs.getString("secondary_url", "");
        } else {
            url = prefs.getString("main_url", "");
        }
        return url;
    }

    /* -------------------------------------------------
       Timezone settings
    ---------------------------------------------------*/

    public float getTimeZone() {
        // This fallback is used whenever setTimeZone has never been called.
        return prefs.getFloat("timeZone", 10800000f);
    }

    public float getTimeZoneHours() {
        // Dividing by 3,600,000 treats the stored value as milliseconds, so 10800000 gives 3.0.
        return (prefs.getFloat("timeZone", 10800000f) / 60) / 60 / 1000;
    }

    public String getTimeZoneName() {
        return prefs.getString("timeZoneName", "");
    }

    /* -------------------------------------------------
       Match reminder settings
    ---------------------------------------------------*/

    public String getReminderMatchNotificationTime() {
        // The fallback is the string "0", not "", so a caller that parses the result as a number
        // gets 0 when the key is unset.
        return prefs.getString("reminder_match_notification_time7", "0");
    }

    /* -------------------------------------------------
       Notification token
    ---------------------------------------------------*/

    public String getNotificationToken() {
        return prefs.getString("notificationToken", "");
    }

    /* -------------------------------------------------
       Setters and getters the callers use, each on the key the rest of the code reads
    ---------------------------------------------------*/

    public SharedPreferences.Editor getEditor() {
        // Writes made by a caller through the returned editor stay pending until that caller
        // commits or applies them.
        return editor;
    }

    public boolean isOpenSubFragmentFlag() {
        return prefs.getBoolean("setOpenSubFragment", false);
    }

    /** Marks the leagues asset as copied into the database (read by AppMain). */
    public void setCopyLeagues(boolean copied) {
        editor.putBoolean("copy_league", copied);
        editor.commit();
    }

    public void setTimeZoneName(String timeZoneName) {
        editor.putString("timeZoneName", timeZoneName);
        editor.commit();
    }

    public void setNotificationMute(boolean mute) {
        editor.putBoolean("notificationMute", mute);
        editor.commit();
    }

    public void setNotificationNewsMute(boolean mute) {
        editor.putBoolean("notificationMuteNews", mute);
        editor.commit();
    }

    public void setNotificationSound(String sound) {
        editor.putString("notificationSound", sound);
        editor.commit();
    }

    public void setNotificationSoundNews(String sound) {
        editor.putString("notificationSoundNews", sound);
        editor.commit();
    }

    public void saveOrUpdateIntValue(String key, int value) {
        // This pairs with getIntValue: both use the caller's key, and an unset key reads back as
        // 0.
        editor.putInt(key, value);
        editor.commit();
    }

    public void setDarkModeBannerDismissed(boolean dismissed) {
        editor.putBoolean("DarkModeBannerDismissed", dismissed);
        editor.commit();
    }
}
