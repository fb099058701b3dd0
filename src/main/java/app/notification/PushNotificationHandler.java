/*
 * Turns an incoming Firebase data message into at most one displayed notification and one saved
 * history entry. handleMessage reads each field from the message data map in its own try block, so
 * a missing or malformed field keeps its default. It also reads an optional nested timeline_info
 * JSON and picks Arabic or English text. It then drops repeated notification ids using a short id
 * list kept in preferences. For a new id it fills a Bundle of extras, chooses one
 * NotificationHelper display method from the fields that are set and, while shouldShow is still
 * true, passes the bundle to saveNotification. saveNotification prepends the bundle as JSON to a
 * capped history list in the same preferences.
 */
package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.firebase.AppPreferences;
import app.work.WorkScheduler;
import app.content.LocaleManager;
import app.content.AppUtils;
import app.log.LogHub;

/**
 * Keeps the collaborators passed to the constructor in public fields, plus a per-message flag.
 * Successive handleMessage calls share state only through the two lists stored in sharedPrefs and
 * through shouldShow.
 */
public final class PushNotificationHandler {

    public AppPreferences sharedPrefs;
    public NotificationHelper notificationHelper;
    public LocaleManager languageHelper;
    public WorkScheduler workManagerHelper;

    /**
     * Decides whether the current message is written to the saved history. handleMessage resets it
     * to true on entry. It is set false for a repeated id, or when an image or plain news item
     * lacks English text under a non-Arabic locale.
     */
    public boolean shouldShow;

    /**
     * Only the four collaborators used later are stored; the Context and AppUtils arguments are
     * not kept in any field.
     */
    public PushNotificationHandler(Context context, AppPreferences sharedPreferencesHelper, NotificationHelper notificationHelper, LocaleManager languageHelper, AppUtils methods, WorkScheduler workManagerEnqueueHelper)
    {

        sharedPrefs = sharedPreferencesHelper;
        this.notificationHelper = notificationHelper;
        this.languageHelper = languageHelper;
        workManagerHelper = workManagerEnqueueHelper;

        shouldShow = true;
    }

    public final void handleMessage(RemoteMessage remoteMessage) {

        // Collects the extras handed to the display call and, at the end, the same object becomes
        // the saved history entry, so every extra put here is also persisted.
        Bundle bundle = new Bundle();
        String title = "";
        String title_en = "";
        String message = "";
        String message_en = "";
        int isAll = 0;
        String goTime = null;
        int liveID = 0;
        int newsID = 0;
        String sound = "";
        String imageUrl = null;
        String imageUrl_live = null;
        int showVideosTab = 0;
        String videoImageUrl = null;
        String videoUrl = null;
        int video_ID = 0;
        int liveStu = 0;
        boolean shallToggle = false;
        boolean gameStarted = false;
        boolean gameCanceled = false;
        boolean lineup = false;
        int commentId = 0;
        // -1 marks that no usable notificationId arrived; it is replaced by a random id further
        // down.
        int pushNotificationID = -1;
        String videoObject = null;
        String eventText = null;
        String eventDate = null;
        String playerImage = null;
        int playerId = 0;
        int eventType = 0;
        int eventId = 0;
        int playerStatus = 0;
        int commentType = 0;
        int defaultTeam = 0;

        // The field outlives a call, so a false left by the previous message must be cleared
        // before this one is judged.
        shouldShow = true;

        LogHub.info("REMOTEMESSAGEISL " + remoteMessage);

        if (remoteMessage.getData().size() > 0) {
            LogHub.info("Message data payload: " + remoteMessage.getData());

        }

        if (remoteMessage.getNotification() != null) {
            LogHub.info("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }


        // Each field is read in its own try block so a failure on one key cannot skip the keys
        // after it.
        try {
            if(remoteMessage.getData().containsKey("title")) {
                title = remoteMessage.getData().get("title");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(remoteMessage.getData().containsKey("title_en")) {
                title_en = remoteMessage.getData().get("title_en");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(remoteMessage.getData().containsKey("message")) {
                message = remoteMessage.getData().get("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if(remoteMessage.getData().containsKey("message_en")) {
                message_en = remoteMessage.getData().get("message_en");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Integer.parseInt throws on text such as "yes" or an empty value; the empty catch leaves
        // isAll at 0, which routes the message away from the broadcast branch.
        try {
            if(remoteMessage.getData().containsKey("is_all")) {
                isAll = Integer.parseInt(remoteMessage.getData().get("is_all"));
            }
        } catch (Exception e) { }

        try {
            if(remoteMessage.getData().containsKey("goal_time")) {
                goTime = remoteMessage.getData().get("goal_time");
            }
        } catch (Exception e) { }

        try {
            if(remoteMessage.getData().containsKey("live_id")) {
                liveID = Integer.parseInt(remoteMessage.getData().get("live_id"));
            }
        } catch (Exception e) {
        }
        try {
            if(remoteMessage.getData().containsKey("news_id")) {
                newsID = Integer.parseInt(remoteMessage.getData().get("news_id"));
            }
            // This log runs only after a successful parse. On a parse failure the exception
            // message is logged instead and newsID stays 0.
            LogHub.info("NEWSIDIS00: " + newsID);
        } catch (Exception e) {
            LogHub.info("NEWSIDIS22: " + e.getMessage());
        }
        try {
            if(remoteMessage.getData().containsKey("sound")) {
                // requireNonNull throws when the key is present but mapped to null, and the catch
                // then leaves sound as the empty string.
                sound = Objects.requireNonNull(remoteMessage.getData().get("sound"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("news_image")) {
                imageUrl = remoteMessage.getData().get("news_image");
            }
        } catch (Exception e) {
        }
        try {
            if(remoteMessage.getData().containsKey("live_image")) {
                imageUrl_live = remoteMessage.getData().get("live_image");
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("show_videos_tab")) {
                showVideosTab = Integer.parseInt(remoteMessage.getData().get("show_videos_tab"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("video_image")){
                videoImageUrl = remoteMessage.getData().get("video_image");
            }
            // Both video keys share one try block, unlike the other fields.
            if(remoteMessage.getData().containsKey("video_link")){
                videoUrl = remoteMessage.getData().get("video_link");
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("video_id")){
                video_ID = Integer.parseInt(remoteMessage.getData().get("video_id"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("live_stu")){
                liveStu = Integer.parseInt(remoteMessage.getData().get("live_stu"));
            }
        } catch (Exception e) {
        }
        try {
            // Boolean.parseBoolean never throws; it gives true only for "true" in any letter case,
            // so a payload value like "1" reads as false.
            if(remoteMessage.getData().containsKey("shall_toggle")){
                shallToggle = Boolean.parseBoolean(remoteMessage.getData().get("shall_toggle"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("is_start")){
                gameStarted = Boolean.parseBoolean(remoteMessage.getData().get("is_start"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("is_cancelled")){
                gameCanceled = Boolean.parseBoolean(remoteMessage.getData().get("is_cancelled"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("comment_id")){
                commentId = Integer.parseInt(remoteMessage.getData().get("comment_id"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("comment_type")){
                commentType = Integer.parseInt(remoteMessage.getData().get("comment_type"));
            }
        } catch (Exception e) {
        }

        try {
            if(remoteMessage.getData().containsKey("is_lineup")){
                // Unlike the boolean flags above, is_lineup is numeric and only 1 counts as true.
                // It shares a try with default_team, so a non-numeric is_lineup also leaves
                // defaultTeam at 0.
                lineup = Integer.parseInt(remoteMessage.getData().get("is_lineup")) == 1 ? true : false;

            }
            if(remoteMessage.getData().containsKey("default_team")){
                defaultTeam = Integer.parseInt(remoteMessage.getData().get("default_team"));
            }
        } catch (Exception e) {

        }



        try {
            if(remoteMessage.getData().containsKey("notificationId")){
                pushNotificationID = Integer.parseInt(remoteMessage.getData().get("notificationId"));

            }
        } catch (Exception e) {
        }

        // No id sent: use a random positive one
        if (pushNotificationID == -1) {
            // nextInt(999999998) returns 0 to 999999997, so adding 1 gives an id from 1 to
            // 999999998 that can never equal the -1 marker.
            pushNotificationID = new Random().nextInt(999999998) + 1;
        }

        // Timeline
        try {
            // timeline_info is itself a JSON string. Invalid JSON makes the constructor throw,
            // which the outer catch absorbs, leaving every event field at its default.
            if(remoteMessage.getData().containsKey("timeline_info")){
                String timeline_info = remoteMessage.getData().get("timeline_info");
                JSONObject jsonObject = new JSONObject(timeline_info);

                try {
                    // getString throws when a key is absent, so each key has its own try and a
                    // missing one keeps only that field at its default.
                    eventId = Integer.parseInt(jsonObject.getString("id"));
                } catch (Exception e) {

                }

                try {
                    eventType = Integer.parseInt(jsonObject.getString("type"));
                } catch (Exception e) {

                }

                try {
                    eventText = jsonObject.getString("text");
                } catch (Exception e) {

                }

                try {
                    eventDate = jsonObject.getString("time");
                } catch (Exception e) {

                }

                try {
                    playerId = Integer.parseInt(jsonObject.getString("player_id"));
                } catch (Exception e) {

                }

                try {
                    playerImage = jsonObject.getString("player_image");
                } catch (Exception e) {

                }

                try {
                    videoObject = jsonObject.getString("video_item");
                } catch (Exception e) {

                }

                try {
                    playerStatus = Integer.parseInt(jsonObject.getString("player_status"));
                } catch (Exception e) {

                }

                try {
                    // A numeric live_id inside the timeline overrides the top-level live_id read
                    // earlier; a missing or non-numeric one keeps the earlier value.
                    if (jsonObject.has("live_id")) {
                        liveID = Integer.parseInt(jsonObject.getString("live_id"));
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
        }

        // The swap happens before the language choice and swaps only the Arabic pair. Example:
        // title "A", message "B" become title "B", message "A", but a non-empty title_en or
        // message_en still replaces them below.
        if(shallToggle){
            String temp = title;
            title = message;
            message = temp;
        }

        LogHub.info("NEWSIDIS: "+newsID);
        LogHub.info("comment_id: "+commentId);

        // Each English value replaces its counterpart on its own, only when non-empty, so a
        // message can end up with an English title and an Arabic body.
        if(!languageHelper.isArabic()){
            if(title_en != null && !title_en.equals(""))
                title = title_en;
            if(message_en != null && !message_en.equals(""))
                message = message_en;
        }

        // This flag ends up true only when the id was not yet in the recent list and has just been
        // recorded. A repeated id leaves it false, so nothing is shown and nothing is added to
        // the history.
        boolean isNewNotification = true;

        if (pushNotificationID != -1) {
            isNewNotification = false;
            LinkedList<NotificationObject> notificationObjects = new LinkedList<>();

            // The stored value is a JSON array of NotificationObject entries holding an id and the
            // time it was recorded; an empty string means nothing has been stored yet.
            String notificationsString = sharedPrefs.prefs.getString("lastNotifications", "");
            Gson gson = new Gson();
            Type type = new TypeToken<LinkedList<NotificationObject>>(){}.getType();

            if(!notificationsString.equals("")){
                notificationObjects = gson.fromJson(notificationsString, type);
            }
            boolean notificationIdExists = false;
            // A linear scan is enough because the list is kept at ten entries at most by the code
            // below.
            for (NotificationObject notificationObject:notificationObjects){
                if (notificationObject.id == pushNotificationID){
                    notificationIdExists = true;
                    break;
                }
            }

            if (notificationIdExists){
                shouldShow = false;
            }else{
                // check if "lastNotifications" has 10 notificationObjects. remove oldest if so
                if(notificationObjects.size() == 10){
                    // remove oldest -> first
                    notificationObjects.removeFirst();
                }

                // add to end [newest]
                notificationObjects.addLast(new NotificationObject(pushNotificationID, System.currentTimeMillis()));

                // save
                String updateNotifications = gson.toJson(notificationObjects, type);
                // The id is recorded before anything is displayed, so a redelivery of the same id
                // handled afterwards finds it here and is treated as a repeat.
                sharedPrefs.editor.putString("lastNotifications", updateNotifications);
                sharedPrefs.editor.commit();

                isNewNotification = true;

            }
        }
        if(isNewNotification){
            // When notifications are disabled nothing is displayed, yet the title, message and
            // image extras below are still added and the entry can still be saved to history.
            if(sharedPrefs.isNotificationEnabled()) {

                bundle.putBoolean("extra_from_notification", true);
                sharedPrefs.setOpenSubFragmentFlag(true);

                LogHub.info("IS_ALL" + isAll);
                // is_all equal to 1 takes precedence over every other field and shows a basic news
                // notification with destination 1.
                if (isAll == 1) {
                    bundle.putInt("extra_destination_id", 1);
                    LogHub.info("pushNotification: all");
                    notificationHelper.displayBasicNewsNotification(title, message, bundle, sound, pushNotificationID);
                } else {
                    // The destination starts at 1, becomes 3 when a live id is present, and
                    // becomes 4 when a news id is present. Example: liveID 7 and newsID 12 give 4,
                    // with both ids still in the bundle.
                    int destinationId = 1;
                    if (liveID > 0) {
                        bundle.putInt("extra_live_id", liveID);
                        destinationId = 3;
                        if (showVideosTab == 1) {
                            bundle.putInt("EXTRA_SOHW_VIDEOS", 1);
                        }

                        // Lineup extras are added only inside the live-id case, so a lineup flag
                        // without a positive live id adds nothing.
                        if (lineup == true){
                            bundle.putInt("EXTRA_SOHW_lineup", 1);
                            if (defaultTeam ==1){
                                bundle.putBoolean("extra_lineup_has_custom_selection", true);
                                bundle.putInt("extra_lineup_custom_selection", 1);
                            }
                        }
                    }
                    if (newsID > 0) {
                        bundle.putString("news_id", newsID + "");
                        destinationId = 4;
                    }

                    // The branches are tried in a fixed order: news image, video link, news
                    // without a comment, videos tab, comment, and finally match. The first one
                    // whose condition holds is the only one displayed.
                    if (imageUrl != null && !imageUrl.equals("")) {
                        boolean shouldDisplay = true;
                        if(!languageHelper.isArabic()){
                            // Under a non-Arabic locale both English fields must be present.
                            // Otherwise nothing is displayed and shouldShow drops, so the entry is
                            // not saved either.
                            if(title_en == null || title_en.equals("") ||
                                    message_en == null || message_en.equals("")){
                                shouldShow = false;
                                shouldDisplay = false;
                            }
                        }

                        if(shouldDisplay){
                            bundle.putInt("extra_destination_id", destinationId);

                            LogHub.info("pushNotification: pushNotificationImageForNews");
                            notificationHelper.displayNewsNotification(title, message, bundle, sound, imageUrl, pushNotificationID);
                        }

                    } else if (videoUrl != null && videoUrl.length() > 1) {
                        bundle.putString("extra_video_url", videoUrl);
                        bundle.putString("extra_image_url", videoImageUrl);
                        // With the videos tab flag the video opens on the live screen under
                        // destination 3 and the live id. Otherwise it goes to destination 6
                        // carrying the video id and live_stu.
                        if (showVideosTab == 1) {
                            bundle.putInt("extra_live_id", liveID);
                            bundle.putInt("extra_destination_id", 3);
                            bundle.putInt("EXTRA_SOHW_VIDEOS", 1);
                            LogHub.info("pushNotification: pushNotificationLiveVideo");

                            notificationHelper.displayLiveNotification(title, message, liveID, bundle, sound, videoImageUrl, pushNotificationID);

                        } else {
                            bundle.putInt("extra_video_id", video_ID);
                            bundle.putInt("extra_destination_id", 6);
                            bundle.putInt("extra_match_live_stu", liveStu);
                            bundle.putString("extra_video_title", title);

                            LogHub.info("pushNotification: pushNotificationVideo");

                            notificationHelper.displayVideoNotification(title, message, liveID, bundle, sound, videoImageUrl, pushNotificationID);
                        }

                        LogHub.info("DISPLAYNOTIFICATIONVIDEO");

                    }  else if (newsID > 0 && commentId <= 0) {
                        boolean shouldDisplay = true;
                        if(!languageHelper.isArabic()){
                            if(title_en == null || title_en.equals("") ||
                                    message_en == null || message_en.equals("")){
                                shouldShow = false;
                                shouldDisplay = false;
                            }
                        }

                        if(shouldDisplay){

                            bundle.putInt("extra_destination_id", destinationId);

                            LogHub.info("pushNotification: pushNotificationNews");
                            notificationHelper.displayBasicNewsNotification(title, message, bundle, sound, pushNotificationID);
                        }

                    } else if (showVideosTab == 1) {
                        bundle.putInt("extra_destination_id", destinationId);
                        LogHub.info("pushNotification: pushNotificationLiveVideo");
                        notificationHelper.displayLiveNotification(title, message, liveID, bundle, sound, imageUrl_live, pushNotificationID);
                    } else if (commentId > 0) {
                        LogHub.info("DISPLAYNOTIFICATIONCOMMENT");
                        // A comment with no live id reuses the news id as its target id for the
                        // cases below.
                        if (liveID == 0) {
                            liveID = newsID;
                        }

                        // A commentType other than 1 to 4 adds no type-specific extras and keeps
                        // the destination set earlier (1, 3 or 4). Case 4 passes the live id as
                        // the video id.
                        switch(commentType){
                            case 1 :
                                destinationId = 4;
                                break;
                            case 2 :
                                destinationId = 2;
                                bundle.putString("extra_video_object", videoObject);
                                bundle.putInt("extra_even_id", eventId);
                                try{
                                    bundle.putInt("extra_player_id", (int)playerId);
                                }catch (Exception e){

                                }
                                bundle.putString("extra_even_title", eventText);
                                bundle.putInt("extra_even_type", eventType);
                                bundle.putString("extra_even_date", eventDate);
                                bundle.putInt("extra_player_status", playerStatus);
                                bundle.putString("extra_even_image", playerImage);
                                bundle.putInt("extra_live_id", liveID);

                                break;
                            case 3 :
                                destinationId = 3;
                                bundle.putInt("extra_live_id", liveID);
                                break;
                            case 4 :
                                destinationId = 6;
                                bundle.putInt("extra_video_id", liveID);
                                bundle.putInt("extra_match_live_stu", liveStu);
                                break;
                        }


                        // These three extras are added for every comment type, so news_id is
                        // present even when it is 0.
                        bundle.putInt("extra_comment_id", commentId);
                        bundle.putString("news_id", newsID + "");
                        bundle.putInt("extra_destination_id", destinationId);
                        LogHub.info("pushNotification: pushNotificationComment");
                        notificationHelper.displayCommentNotification(title, message, bundle, sound,  pushNotificationID);
                    } else {
                        bundle.putInt("extra_destination_id", destinationId);
                        LogHub.info("pushNotification: pushNotificationMatch");
                        // Any message that matches none of the earlier conditions ends here,
                        // including one with no ids at all, which keeps destination 1.
                        notificationHelper.displayMatchNotification(title,
                                message,
                                liveID,
                                bundle,
                                sound,
                                gameStarted,
                                gameCanceled,
                                lineup,
                                imageUrl_live,
                                pushNotificationID);
                    }

                }
            }

            // The saved title and message are the final ones, after the toggle swap and the
            // language choice.
            bundle.putString("extra_notification_title", title);
            bundle.putString("extra_notification_message", message);

            String imgToSave = null;

            // The saved image is chosen in priority order: news image, then video image, then live
            // image. An empty string counts as missing, so an entry may have no image extra.
            if (imageUrl == null  || imageUrl.length() == 0) {
                if (videoImageUrl == null  || videoImageUrl.length() == 0) {
                    if (imageUrl_live != null && imageUrl_live.length() != 0) {
                        imgToSave = imageUrl_live;
                    }
                } else {
                    imgToSave = videoImageUrl;
                }
            } else {
                imgToSave = imageUrl;
            }

            if (imgToSave != null) {
                bundle.putString("extra_notification_image", imgToSave);
            }

            // The history entry is written only when neither the repeat check nor the
            // missing-translation check cleared the flag.
            if(shouldShow) {
                saveNotification(bundle);
            }
        }
    }

    /**
     * Turns every key of the bundle into a JSON object and prepends it to the "notifications" list
     * of JSON strings in preferences, so the newest entry is at index 0.
     */
    public final void saveNotification(Bundle bundle) {
        JSONObject jsonObject = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                // A value that JSONObject.put rejects, such as a non-finite double, throws
                // JSONException; that key is silently left out of the saved entry.
                jsonObject.put(key, bundle.get(key));
            } catch(JSONException ignored){
            }
        }

        String notificationsString = sharedPrefs.prefs.getString("notifications", "");
        List<String> notificationsList = new ArrayList<>();

        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>(){}.getType();

        // An empty stored string means no history yet, so the fresh empty ArrayList is used.
        if(!notificationsString.equals("")){
            notificationsList = gson.fromJson(notificationsString, type);
        }

        notificationsList.add(0, jsonObject.toString());
        // One entry is added per call, so removing index 20 trims the oldest item. Example: 20
        // stored entries plus the new one make 21, and the 21st is dropped to keep 20.
        if(notificationsList.size() > 20){
            notificationsList.remove(20);
        }

        String updateNotifications = gson.toJson(notificationsList, type);
        sharedPrefs.editor.putString("notifications", updateNotifications);
        sharedPrefs.editor.commit();
    }
}
