/*
 * Manages the app's Android notification channels, one per notification type key such as
 * "matches", "news" or "nightMode". The shared preferences in AppPreferences map each type key to
 * the id of its current system channel, and an empty value means no channel exists for that type
 * yet. resetChannels deletes every channel, clears those keys and rebuilds all ten channels
 * through createChannel, using localized names from loadChannelNames and sounds and mute flags
 * read from preferences. Android keeps a channel's importance and sound fixed once it is created,
 * so the setters change them by deleting the channel and creating a new one under a fresh id
 * through recreateChannel.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.R;
import app.firebase.AppPreferences;
import app.log.LogHub;

public class ChannelManager {

    /**
     * Holds both the type-to-id mapping (prefs, editor) and the stored sound and mute settings.
     */
    public AppPreferences preferences;
    /**
     * Localized channel names are static, so every instance shares them; they stay empty until
     * loadChannelNames runs, and createChannel and recreateChannel use whatever value they hold at
     * call time.
     */
    public static String matchesName = "";
    public static String newsName = "";
    public static String videosName = "";
    public static String reminderName = "";
    public static String nightModeName = "";
    public static String liveName = "";
    public static String startEndName = "";
    public static String commentName = "";
    public static String goalCanceledName = "";
    public static String lineupName = "";
    public Context context;


    /**
     * Keeps the given context for system service and resource lookups; no channel work happens
     * until a method is called.
     */
    public ChannelManager(Context context, AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }


    /**
     * Creates the channel for one type only when no id is stored under that type key, so repeated
     * calls leave an existing channel, and any user changes to it, untouched. The id comes from
     * saveWithTimestamp rather than from the type key itself, and the display name doubles as the
     * description. Any failure is logged and swallowed, so the caller cannot tell whether a
     * channel was made.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final void createChannel(String channelType, String channelName, int importance, Uri sound) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


            LogHub.info("THENOTIFICATIONNAME: " + channelType);
            LogHub.info("THENOTIFICATIONNAME: " + preferences.prefs.getString(channelType, ""));

            // Empty means the type either never had a channel or was cleared by resetChannels.
            if (preferences.prefs.getString(channelType, "").equals("")) {

               String description = channelName;
               String id = preferences.saveWithTimestamp(channelType);

               NotificationChannel notificationChannel = new NotificationChannel(id, channelName, importance);

               // A null sound skips setSound, so the channel keeps the platform's default
               // notification sound.
               if (sound != null) {
                   AudioAttributes att = new AudioAttributes.Builder()
                           .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                           .build();
                   notificationChannel.setSound(sound, att);
               }

               // Lights and the blue colour apply to every type; only vibration differs between
               // types.
               notificationChannel.enableLights(true);
               notificationChannel.setName(channelName);
               notificationChannel.setDescription(description);
                notificationChannel.setLightColor(Color.BLUE);
                // The night-mode channel is the only one created without vibration; resetChannels
                // also gives it low importance and no sound.
                if (channelType.equals("nightMode")) {
                   notificationChannel.enableVibration(false);

                    LogHub.info("NOWVIBFALSE: " + id);

               } else {
                   notificationChannel.enableVibration(true);

               }
               // The new id can be used for posting notifications only after the channel is
               // registered with the system here.
               notificationManager.createNotificationChannel(notificationChannel);


           }
        }catch (Exception e) {
            LogHub.info("ERRORINCREATIONCHANNEL: " + e);
        }
    }


    /**
     * Reports the app-wide notification switch, independent of any single channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public boolean notificationsEnabled() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        return notificationManager.areNotificationsEnabled();
    }


    /**
     * Looks up the stored id for the type, then the system channel with that id. When no id is
     * stored, the channel has been deleted, or a call throws, it falls back to IMPORTANCE_HIGH, so
     * callers see high importance for a type that has no channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public int getChannelImportance(String channelType) {
        try {
            LogHub.info("THECHANNELNAME: " + channelType);
            // The parameter is reused to hold the channel id from here on.
            channelType = preferences.prefs.getString(channelType, "");
            LogHub.info("THECHANNELNAME2: " + channelType);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelType);
            if (channel != null) {
                return channel.getImportance();
            }
        } catch (Exception ignored) {}
        return NotificationManager.IMPORTANCE_HIGH;
    }


    /**
     * Returns the sound of the type's current channel. A missing id or channel makes
     * getNotificationChannel return null, the getSound call then throws, and the catch turns that
     * into null. A channel with no sound also yields null, so callers cannot tell the two cases
     * apart.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Uri getChannelSound(String channelType) {
        try {
            LogHub.info("THECHANNELNAME: " + channelType);
            channelType = preferences.prefs.getString(channelType, "");
            LogHub.info("THECHANNELNAME2: " + channelType);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.getNotificationChannel(channelType).getSound();

        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Fills the static name fields from string resources for the current locale. Call it before
     * createChannel or any code that reads these fields, because they start empty; resetChannels
     * and recreateChannel both call it themselves.
     */
    public final void loadChannelNames() {
        // Load here already the new names
        matchesName = context.getResources().getString(R.string.channelMatches);
        newsName = context.getResources().getString(R.string.channelNews);
        videosName = context.getResources().getString(R.string.channelVideos);
        reminderName = context.getResources().getString(R.string.channelReminder);
        nightModeName = context.getResources().getString(R.string.channelNightMode);
        liveName = context.getResources().getString(R.string.channelLive);
        startEndName = context.getResources().getString(R.string.channelMatchesStartEnd);
        commentName = context.getResources().getString(R.string.channelComment);
        goalCanceledName = context.getResources().getString(R.string.channelgoalCanceled);
        lineupName = context.getResources().getString(R.string.channelLineupNotify);
    }


    /**
     * Changes one type's importance. Setting importance on the fetched channel does not update the
     * system by itself; recreateChannel copies the edited object into a new channel with a fresh
     * id. If no channel exists for the type, setImportance throws on null and the exception is
     * ignored, so nothing changes.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void setChannelImportance(String channelType, int importance) {
        try {
            LogHub.info("THECHANNELNAME: " + channelType);
            String channelId = preferences.prefs.getString(channelType, "");
            LogHub.info("THECHANNELNAME2: " + channelId);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

            // Only the fetched object changes here, and recreateChannel reads the importance from
            // it.
            channel.setImportance(importance);

            recreateChannel(channelType, channel);

        } catch (Exception ignored) {}
    }


    /**
     * Changes one type's sound the same way setChannelImportance changes importance: edit the
     * fetched channel, then replace it through recreateChannel. A null newSound is passed through
     * to setSound, which gives the replacement channel no sound. A missing channel fails silently.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void setChannelSound(String channelType, Uri newSound) {
        try{
            LogHub.info("THECHANNELNAME: " + channelType);
            String channelId = preferences.prefs.getString(channelType, "");
            LogHub.info("THECHANNELNAME2: " + channelId);

            // Get old channel Info
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel oldChannel = notificationManager.getNotificationChannel(channelId);

            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // USAGE_NOTIFICATION matches the attributes createChannel uses; recreateChannel builds
            // its own attributes and copies only the sound Uri.
            oldChannel.setSound(newSound, att);

            recreateChannel(channelType, oldChannel);

            // Logs every remaining channel id after the swap, which shows whether the old id is
            // gone and the new one exists.
            List<NotificationChannel> allChannel = notificationManager.getNotificationChannels();
            for(NotificationChannel item : allChannel) {
                LogHub.info("THECHANNELNAME333: " + item.getId());
            }
        } catch (Exception ignored) {}
    }


    /**
     * Rebuilds all notification channels from scratch. It deletes every channel the app owns,
     * clears the ten stored ids so that createChannel's empty check passes, then reads sounds and
     * mute flags and recreates each type. Unlike the other methods it has no surrounding try, so
     * an exception from the system calls reaches the caller.
     */
    public void resetChannels() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> channels = notificationManager.getNotificationChannels();
        // Channels are deleted before their keys are cleared, so no channel is left behind whose
        // id has been erased.
        for(NotificationChannel item : channels) {
            notificationManager.deleteNotificationChannel(item.getId());
        }

        // Delete all old channel IDs
        // Matches
        preferences.editor.putString("matches", "");
        // Each putString is committed at once and synchronously, so every cleared key is stored
        // before createChannel reads it.
        preferences.editor.commit();
        // Videos
        preferences.editor.putString("videos", "");
        preferences.editor.commit();
        // Live
        preferences.editor.putString("live", "");
        preferences.editor.commit();
        // Matches Start End
        preferences.editor.putString("matchesStartEnd", "");
        preferences.editor.commit();
        // Goal Canceled
        preferences.editor.putString("goalCanceled", "");
        preferences.editor.commit();
        // Comment
        preferences.editor.putString("comment", "");
        preferences.editor.commit();
        // Lineup
        preferences.editor.putString("lineup", "");
        preferences.editor.commit();
        // News
        preferences.editor.putString("news", "");
        preferences.editor.commit();
        // Reminder
        preferences.editor.putString("reminder", "");
        preferences.editor.commit();
        // Night Mode
        preferences.editor.putString("nightMode", "");
        preferences.editor.commit();


        // Stored sound settings live under their own keys, separate from the id keys cleared
        // above.
        String soundMatches = preferences.getNotificationSound();
        String soundNews = preferences.getNewsNotificationSound();
        String soundVideos = preferences.prefs.getString("notificationSoundVideo", "");
        String soundReminder = preferences.prefs.getString("notificationSoundRemind", "");
        String soundLive = preferences.prefs.getString("notificationSoundLive", "");
        String soundStartEnd = preferences.prefs.getString("notificationStartEndSound", "");
        String soundComments = preferences.prefs.getString("NotificationComment", "");
        String soundGoalCanceled = preferences.prefs.getString("NotificationGoalCanceled", "");
        String soundLineup = preferences.prefs.getString("NotificationLineup", "");

        // Mute flags only choose the importance; a muted type still gets its sound Uri.
        boolean settingMuteMatches = preferences.isNotificationMuted();
        boolean settingMuteNews = preferences.isNewsNotificationMuted();

        int importanceMatches;
        int importanceNews;

        // Example: with matches muted, importanceMatches is IMPORTANCE_LOW, and all seven
        // match-related channels, matches through lineup, are created low. News follows its own
        // flag, and reminder is always IMPORTANCE_HIGH.
        if (settingMuteMatches) {
            importanceMatches = NotificationManager.IMPORTANCE_LOW;
        } else {
            importanceMatches = NotificationManager.IMPORTANCE_HIGH;
        }

        if (settingMuteNews) {
            importanceNews = NotificationManager.IMPORTANCE_LOW;
        } else {
            importanceNews = NotificationManager.IMPORTANCE_HIGH;
        }

        // Match Sound
        Uri sound_matches = null;
        // If Uri.parse throws, for example on a null string, the sound stays null and
        // createChannel sets no custom sound; the same pattern repeats for each type below.
        try {
            sound_matches = Uri.parse(soundMatches);
        }catch (Exception e) {
            sound_matches = null;
        }

        // News Sound
        Uri sound_news = null;
        try {
            sound_news = Uri.parse(soundNews);
        }catch (Exception e) {
            sound_news = null;
        }

        // Videos Sound
        Uri sound_videos = null;
        try {
            sound_videos = Uri.parse(soundVideos);
        }catch (Exception e) {
            sound_videos = null;
        }

        // Reminder Sound
        Uri sound_reminder = null;
        try {
            sound_reminder = Uri.parse(soundReminder);
        }catch (Exception e) {
            sound_reminder = null;
        }

        // Live Sound
        Uri sound_live = null;
        try {
            sound_live = Uri.parse(soundLive);
        }catch (Exception e) {
            sound_live = null;
        }

        // Start End Sound
        Uri sound_start_end = null;
        try {
            sound_start_end = Uri.parse(soundStartEnd);
        }catch (Exception e) {
            sound_start_end = null;
        }

        // comments Sound
        Uri sound_comments = null;
        try {
            sound_comments = Uri.parse(soundComments);
        }catch (Exception e) {
            sound_comments = null;
        }

        // goal canceled Sound
        Uri sound_goal_canceled = null;
        try {
            sound_goal_canceled = Uri.parse(soundGoalCanceled);
        }catch (Exception e) {
            sound_goal_canceled = null;
        }

        // lineup Sound
        Uri sound_lineup = null;
        try {
            sound_lineup = Uri.parse(soundLineup);
        }catch (Exception e) {
            sound_lineup = null;
        }

        // Load channel Names here to avoid doing it multiple times inside methods
        loadChannelNames();

        // Setup Notification Channels
        // Matches
        createChannel("matches", matchesName, importanceMatches, sound_matches);
        // Videos
        createChannel("videos", videosName, importanceMatches, sound_videos);
        // Live
        createChannel("live", liveName, importanceMatches, sound_live);
        // Matches Start End
        createChannel("matchesStartEnd", startEndName, importanceMatches, sound_start_end);
        // Goal Canceled
        createChannel("goalCanceled", goalCanceledName, importanceMatches, sound_goal_canceled);
        // Comment
        createChannel("comment", commentName, importanceMatches, sound_comments);
        // Lineup
        createChannel("lineup", lineupName, importanceMatches, sound_lineup);
        // News
        createChannel("news", newsName, importanceNews, sound_news);
        // Reminder
        createChannel("reminder", reminderName, NotificationManager.IMPORTANCE_HIGH, sound_reminder);
        // Night Mode
        createChannel("nightMode", nightModeName, NotificationManager.IMPORTANCE_LOW, null);
    }


    /**
     * Replaces a type's channel with a new one. It deletes the channel under the stored id, gets a
     * fresh id from saveWithTimestamp, and copies importance, sound and light colour from
     * oldChannel, so callers pass an edited copy of the old channel. It returns the new id, or the
     * type key unchanged if any step throws.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final String recreateChannel(String channelType, NotificationChannel oldChannel) {
        try {
            LogHub.info("NOWUPDATECHANNEL: " + channelType);

            NotificationManager mDogNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); // get the current manager to manage the notification
            String mGroupId = preferences.prefs.getString(channelType, ""); // get the current channel id
            // Deletion happens before the new channel is built; a failure after this point is only
            // logged.
            mDogNotifyManager.deleteNotificationChannel(mGroupId); // delete the current channel


            String id = preferences.saveWithTimestamp(channelType);
            // The type key serves as the channel name only until the localized name is set below.
            NotificationChannel notificationChannel = new NotificationChannel(id, channelType, oldChannel.getImportance()); // create a new notification channel
            AudioAttributes uriAudioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            notificationChannel.setSound(oldChannel.getSound(), uriAudioAttributes);
            // Names are reloaded here because the static fields may still be empty if
            // resetChannels has not run in this process.
            loadChannelNames();
            // Unknown type keys keep the matches name as a fallback.
            String description = matchesName;
            // Example: for "news" the switch picks newsName, so the new channel's name and
            // description both show the news name.
            switch (channelType) {
                case "matches":
                    description = matchesName;
                    break;
                case "news":
                    description = newsName;
                    break;
                case "videos":
                    description = videosName;
                    break;
                case "reminder":
                    description = reminderName;
                    break;
                case "nightMode":
                    description = nightModeName;
                    break;
                case "live":
                    description = liveName;
                    break;
                case "matchesStartEnd":
                    description = startEndName;
                    break;
                case "comment":
                    description = commentName;
                    break;
                case "goalCanceled":
                    description = goalCanceledName;
                    break;
                case "lineup":
                    description = lineupName;
                    break;
            }
            notificationChannel.setName(description);
            notificationChannel.setDescription(description);
            notificationChannel.setLightColor(oldChannel.getLightColor());
            // Vibration is turned on for every recreated channel, whatever oldChannel had.
            notificationChannel.enableVibration(true);
            mDogNotifyManager.createNotificationChannel(notificationChannel); // recreate the new channel

            // On success the returned value becomes the new channel id rather than the type key.
            channelType = id;
        } catch (Exception e){
            LogHub.info("ERRORHERE: " + e);
        }
        return channelType;
    }
}
