/*
 * Builds and posts Android notifications for comment, news, live, match and video messages. Each
 * display method starts from a stored sound preference and mute flag, may swap the sound for the
 * URI of a system notification ringtone whose title matches the incoming sound name, and then
 * passes everything to showNotification, showSimpleNotification or showImageNotification. Those
 * builders return early when notifications are disabled, move favorite or night-muted messages
 * onto the "nightMode" channel key with sound off, look up the real channel id from preferences,
 * and post using the group number as the notification id. All of them merge extras into the one
 * shared mainIntent, so extras and flags from earlier calls stay on it.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.content.AppUtils;
import app.firebase.AppPreferences;

import androidx.core.app.NotificationCompat;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast.notificationMuteReceiver;

public class NotificationHelper {

    public Context context;
    public AppPreferences settings;
    public AppUtils appConfig;
    /**
     * Tap target for every notification, created once. putExtras merges into it, so keys from
     * earlier notifications persist unless a later bundle overwrites them.
     */
    public Intent mainIntent;

    public NotificationHelper(Context context, AppPreferences settings, AppUtils config) {
        this.context = context;
        this.settings = settings;
        this.appConfig = config;
        this.mainIntent = new Intent(context, MainActivity.class);
    }

    /**
     * Fetches and decodes an image over HTTP, blocking until the body is read. It returns null
     * when the URL is malformed, the connection fails, or BitmapFactory cannot decode the stream,
     * because every exception is caught here.
     */
    public final Bitmap downloadBitmap(String imageUrl){
        Bitmap bmImg = null;
        try {
            URL url = new URL(imageUrl);
            // The connection is wrapped so Firebase Performance records it. The cast assumes an
            // http or https URL; any other scheme throws ClassCastException, which the catch turns
            // into a null result.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bmImg = BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  bmImg;
    }
    /**
     * Returns true only when the "notificationMuteNightMode" preference is on and the current
     * minute lies inside the stored From..To range. Both bounds are compared as seconds since
     * midnight, so the preferences must be stored in that unit.
     */
    public final boolean isNightMuteActive(){
        boolean isTrue = false;
        if (settings.prefs.getBoolean("notificationMuteNightMode", false)){
            Calendar calendar = Calendar.getInstance(Locale.US);
            // Locale.US keeps the formatted digits ASCII so that Integer.parseInt below can read
            // them. The Calendar uses the device's default time zone.
            SimpleDateFormat fmt = new SimpleDateFormat("HH:mm", Locale.US);
            String theTime3 = fmt.format(calendar.getTime());
            timber.log.Timber.d("THEHOURINCURRENT: " + theTime3.split(":")[0]);
            timber.log.Timber.d("THEHOURINCURRENT2: " + theTime3.split(":")[1]);
            // current time of day in seconds
            int theTimeEachSecond = Integer.parseInt(theTime3.split(":")[0])*60*60;
            // Seconds within the minute are dropped. For example, 22:30 gives 22*3600 + 30*60 =
            // 81000.
            theTimeEachSecond += Integer.parseInt(theTime3.split(":")[1])*60;
            timber.log.Timber.d("THECURRENTTIMEINSECOND00: " + theTimeEachSecond);
            int nightModeFrom = settings.prefs.getInt("SettingNightModeFrom", 0);
            // Both bounds default to 0, so an unset range is [0, 0] and matches only the 00:00
            // minute.
            int nightModeTo = settings.prefs.getInt("SettingNightModeTo", 0);
            timber.log.Timber.d("THECURRENTTIMEINSECOND1: " + nightModeFrom);
            timber.log.Timber.d("THECURRENTTIMEINSECOND2: " + nightModeTo);


            // 43200 seconds is noon, which splits the day into halves to detect a range that
            // crosses midnight.
            int halfTheDayInEachSecond = (60*60*(12));


            // the range crosses midnight: shift the end (and early current times) into the next day
            if (nightModeFrom > halfTheDayInEachSecond && nightModeTo < halfTheDayInEachSecond){
                // Example: From 22:00 (79200) and To 06:00 (21600) meet the test, so To becomes
                // 108000 and the range is continuous from 79200 to 108000.
                nightModeTo += 24*60*60;

                // Only times before noon move into the next day. At 02:00, 7200 becomes 93600,
                // which is inside the range, so the result is muted. At 13:00, 46800 stays below
                // 79200, so it is not muted. Ranges that start before noon or end after noon are
                // not shifted and are compared as same-day ranges.
                if (theTimeEachSecond < halfTheDayInEachSecond){
                    theTimeEachSecond += 24*60*60;
                }
            }

            timber.log.Timber.d("THECURRENTTIMEINSECOND000: " + theTimeEachSecond);
            timber.log.Timber.d("THECURRENTTIMEINSECOND3: " + nightModeFrom);
            timber.log.Timber.d("THECURRENTTIMEINSECOND4: " + nightModeTo);
            // Both ends are inclusive, so the From and To minutes themselves count as muted.
            if (theTimeEachSecond >= nightModeFrom && theTimeEachSecond <= nightModeTo) {
                isTrue = true;
            }

        }
        return isTrue;
    }

    /**
     * Comment messages go through showSimpleNotification, which adds no action buttons. A null or
     * empty sound2 forces mute. "ding" keeps the stored "NotificationComment" sound. Any other
     * name is looked up among the system notification ringtones. group1 becomes both the
     * notification id and the PendingIntent request code.
     */
    public void displayCommentNotification(String messageTitle, String messageBody, Bundle notificationBundle, String sound2, int group1) {
        String sound = settings.prefs.getString("NotificationComment", "");
        boolean mutedNotification = settings.isNotificationMuted();

        if (sound2 == null || sound2.equals("")) {
            mutedNotification = true;
        } else if (!sound2.equals("ding")){
            RingtoneManager ringtoneManager = new RingtoneManager(context);
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = ringtoneManager.getCursor();
            // Scans every notification ringtone and matches titles case-insensitively. The first
            // match wins. If none matches, the stored preference sound is kept.
            while (cursor.moveToNext()) {
                if (sound2.equalsIgnoreCase(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))){
                    String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX);
                    // The URI column holds the collection URI, and appending "/" plus the row id
                    // gives the URI of that single ringtone, which is what setSound needs later.
                    String sound1 = notificationUri + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
                    sound = sound1;
                    break;
                }
            }
        }
        timber.log.Timber.d("DISPLAYNOTIFICATIONVIDEO1");

        showSimpleNotification(messageTitle,messageBody,notificationBundle,sound,"comment",false,mutedNotification,group1);

    }

    /**
     * News messages use the news-specific sound and mute settings. The ringtone lookup runs in a
     * try block, so a failing query leaves the stored news sound in place. sound must be non-null,
     * because equals is called on it directly.
     */
    public void displayNewsNotification(String messageTitle, String messageBody, Bundle notificationBundle, String sound, String image, int notificationGroup) {
        String sound1 = settings.getNewsNotificationSound();
        boolean mutedNotification = settings.isNewsNotificationMuted();

        if (sound.equals("")) {
            mutedNotification = true;
        } else if (!sound.equals("ding")) {
            try {
                RingtoneManager ringtoneManager = new RingtoneManager(context);
                ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
                Cursor cursor = ringtoneManager.getCursor();
                while (cursor.moveToNext()) {
                    timber.log.Timber.d("DATAFORRINGGGGGGGGGGGGGGGGGGGGGGGGG1: " + sound);
                    timber.log.Timber.d("DATAFORRINGGGGGGGGGGGGGGGGGGGGGGGGG2: " + cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
                    if (sound.equalsIgnoreCase(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))){
                        String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX);
                        String sound2 = notificationUri + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
                        sound1 = sound2;
                        timber.log.Timber.d("SOUNDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD: " + sound1);
                        break;
                    }
                }
            } catch (Exception e){
            }
        }

        if (image != null && !image.equals("")){
            // matchId -1 means no mute or unmute action is added. downloadBitmap may return null,
            // in which case showImageNotification skips the large icon and the big picture.
            showImageNotification(messageTitle,messageBody,notificationBundle,sound1,"news",false,-1,mutedNotification, notificationGroup, downloadBitmap(image),true);
        } else {
            // isNews is false here, so the "see news" action in showNotification is not added for
            // this path either.
            showNotification(messageTitle, messageBody, notificationBundle, sound1, "news", false, -1, mutedNotification,notificationGroup,false);
        }
    }

    /**
     * Live-match messages use the "notificationSoundLive" preference and the general mute flag,
     * and post on the "live" channel key. A positive messageId enables the mute action in the
     * builders.
     */
    public void displayLiveNotification(String messageTitle, String messageBody, int messageId, Bundle notificationBundle, String sound, String image, int notificationGroup) {
        String sound1 = settings.prefs.getString("notificationSoundLive", "");
        boolean mutedNotification = settings.isNotificationMuted();
        if (sound.equals("")) {
            mutedNotification = true;
        } else if (!sound.equals("ding")){
            RingtoneManager ringtoneManager = new RingtoneManager(context);
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = ringtoneManager.getCursor();
            while (cursor.moveToNext()) {
                if (sound.equalsIgnoreCase(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))){
                    String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX);
                    String sound2 = notificationUri + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
                    sound1 = sound2;
                    break;
                }
            }
        }
        boolean isFavorite = false;
        // Favorite status is an int preference keyed by match id. For example, messageId 123 reads
        // "match_123", and a value of 1 marks it as a favorite. Favorites are then sent to the
        // "nightMode" channel with sound off, and their action reads "un-mute".
        if (settings.getIntValue("match_" + messageId) == 1){
            isFavorite = true;
        }
        timber.log.Timber.d("DISPLAYNOTIFICATIONVIDEO1");

        // download image
        if (image != null && !image.equals("")){
            showImageNotification(messageTitle,messageBody,notificationBundle,sound1,"live",isFavorite,messageId,mutedNotification, notificationGroup, downloadBitmap(image),true);
        } else {
            showNotification(messageTitle, messageBody, notificationBundle, sound1, "live", isFavorite, messageId, mutedNotification,notificationGroup,false);
        }

    }

    /**
     * The channel key and fallback sound depend on the flags, checked in order: matchesStartEnd,
     * then goalCanceled, then lineup, otherwise "matches". If both goalCanceled and lineup are
     * true, "goalCanceled" wins.
     */
    public void displayMatchNotification(String messageTitle, String messageBody, int messageId, Bundle notificationBundle, String sound, boolean matchesStartEnd, boolean goalCanceled, boolean lineup, String image, int notificationGroup) {
        String notificationSound = settings.getNotificationSound();
        String channelName = "matches";


        if (matchesStartEnd){
            channelName = "matchesStartEnd";
            notificationSound = settings.prefs.getString("notificationStartEndSound", "");
        } else if (goalCanceled) {
            channelName = "goalCanceled";
            notificationSound = settings.prefs.getString("NotificationGoalCanceled", "");
        } else if (lineup) {
            channelName = "lineup";
            notificationSound = settings.prefs.getString("NotificationLineup", "");

        }

        // The mute flag is read after the channel is chosen but does not depend on it. An empty
        // incoming sound still forces mute, whichever channel was picked.
        boolean mutedNotification = settings.isNotificationMuted();
        if (sound.equals("")) {
            mutedNotification = true;
        } else if (!sound.equals("ding")){
            RingtoneManager ringtoneManager = new RingtoneManager(context);
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = ringtoneManager.getCursor();
            while (cursor.moveToNext()) {
                if (sound.equalsIgnoreCase(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))){
                    String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX);
                    String sound1 = notificationUri + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
                    notificationSound = sound1;
                    break;
                }
            }
        }

        boolean isFavorite = false;
        if (settings.getIntValue("match_" + messageId) == 1){
            isFavorite = true;
        }
        // download image
        if (image != null && !image.equals("")){
            // normal is false for match messages, so a downloaded image appears only as the large
            // icon and not as an expanded big picture.
            showImageNotification(messageTitle,messageBody,notificationBundle,notificationSound,channelName,isFavorite,messageId,mutedNotification, notificationGroup, downloadBitmap(image),false);
        } else {
            showNotification(messageTitle, messageBody, notificationBundle, notificationSound, channelName, isFavorite, messageId, mutedNotification, notificationGroup,false);
        }
    }

    /**
     * Text-only news that skips image handling. It passes matchId -1 and isNews false, so
     * showNotification adds no action button. It uses the news sound and mute preferences.
     */
    public void displayBasicNewsNotification(String messageTitle, String messageBody, Bundle notificationBundle, String sound, int group) {

        String sound2 = settings.getNewsNotificationSound();
        boolean mutedNotification = settings.isNewsNotificationMuted();

        if (sound.equals("")) {
            mutedNotification = true;
        } else if (!sound.equals("ding")){
            RingtoneManager ringtoneManager = new RingtoneManager(context);
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = ringtoneManager.getCursor();
            while (cursor.moveToNext()) {
                if (sound.equalsIgnoreCase(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))){
                    String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX);
                    String sound1 = notificationUri + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
                    sound2 = sound1;
                    break;
                }
            }
        }

        showNotification(messageTitle,messageBody,notificationBundle,sound2,"news",false,-1,mutedNotification,group,false);
    }

    /**
     * Video messages use the same flow as live messages, with the "notificationSoundVideo"
     * preference and the "videos" channel key. Here a ringtone lookup failure is logged instead of
     * being silently ignored.
     */
    public void displayVideoNotification(String messageTitle, String messageBody, int messageId, Bundle notificationBundle, String sound, String image, int notificationGroup) {
        String sound1 = settings.prefs.getString("notificationSoundVideo", "");
        boolean mutedNotification = settings.isNotificationMuted();

        if (sound.equals("")) {
            mutedNotification = true;
        } else if (!sound.equals("ding")){
            try {
                RingtoneManager ringtoneManager = new RingtoneManager(context);
                ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
                Cursor cursor = ringtoneManager.getCursor();
                while (cursor.moveToNext()) {
                    if (sound.equalsIgnoreCase(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX))){
                        String notificationUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX);
                        String sound2 = notificationUri + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX);
                        sound1 = sound2;
                        break;
                    }
                }
            } catch (Exception ex){
                timber.log.Timber.e(ex);
            }
        }
        boolean isFavorite = false;
        if (settings.getIntValue("match_" + messageId) == 1){
            isFavorite = true;
        }
        timber.log.Timber.d("DISPLAYNOTIFICATIONVIDEO1");
        // download image
        if (image != null && !image.equals("")){
            showImageNotification(messageTitle,messageBody,notificationBundle,sound1,"videos",isFavorite,messageId,mutedNotification, notificationGroup, downloadBitmap(image),true);
        } else {
            showNotification(messageTitle, messageBody, notificationBundle, sound1, "videos", isFavorite, messageId, mutedNotification,notificationGroup,false);
        }
    }

    /**
     * Main builder for text notifications. The steps run in order: the enabled check, the night
     * and favorite override, the channel lookup, the optional action button, the content intent,
     * and then the sound or vibration. The content PendingIntent is built after the action
     * branches so it picks up any extras and flags those branches put on mainIntent.
     */
    public void showNotification(String messageTitle, String messageBody, Bundle extraBundle, String uri, String channelName, boolean favoriteNotification, int matchId, boolean muteNotification, int theGroup, boolean isNews) {
        timber.log.Timber.d("NOWWWWWWWCHANGETIMEZONE2");
        if (!settings.isNotificationEnabled()) {
            return;
        }
        timber.log.Timber.d("NOWWWWWWWCHANGETIMEZONE2");
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        boolean nightModeEnabled = isNightMuteActive();
        // Favorite or night-muted messages switch to the "nightMode" channel key and are muted.
        // The changed channelName is also what the mute broadcast below carries.
        if (favoriteNotification || nightModeEnabled) {
            channelName = "nightMode";
            muteNotification = true;
        }


        // The builder needs a registered channel id. The logical name is only the key used to look
        // it up in the stored settings.
        String channelId = settings.getStringValue(channelName);

        timber.log.Timber.d("THECHANNELNAMEBEFORE: " + channelId);

        // Merges the caller's extras into the shared mainIntent, which later serves as the tap
        // target.
        mainIntent.putExtras(extraBundle);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        timber.log.Timber.d("NIGHTMODE: " + nightModeEnabled);
        timber.log.Timber.d("THECHANNELNAMEBEFORE66: " + channelId);

        NotificationCompat.Builder news_d = new NotificationCompat.Builder(context, channelId);
        news_d.setContentTitle(messageTitle);
        news_d.setContentText(messageBody);
        news_d.setAutoCancel(true);
        news_d.setOnlyAlertOnce(true);
        // On devices before Android 8, this priority decides heads-up display. On newer devices,
        // the channel's importance controls it instead.
        news_d.setPriority(Notification.PRIORITY_HIGH);
        news_d.setSmallIcon(R.drawable.icon);

        // Only callers that pass a positive match id get a mute or unmute button. The news and
        // comment paths pass -1 or use other builders.
        if (matchId > 0) {

            // The action string only tags the intent. setClass below makes it an explicit
            // broadcast to notificationMuteReceiver. The extras carry everything needed to rebuild
            // the same notification, including mainIntent and the id it was posted under.
            final Intent intent = new Intent("com.consult.news.receiver.ACTION_PLAY");
            intent.putExtra("extra_live_id",matchId);
            intent.putExtra("extra_title",messageTitle);
            intent.putExtra("extra_message_body",messageBody);
            intent.putExtra(Intent.EXTRA_INTENT, mainIntent);
            intent.putExtra("extra_sound", uri);
            intent.putExtra("extra_channel_name", channelName);
            intent.putExtra("extra_muted_sound", muteNotification);
            intent.putExtra("extra_notification_id",theGroup);
            intent.putExtra("extra_big_pic_style",false);
            intent.setClass(context, notificationMuteReceiver.class);

            PendingIntent pendingIntent;
            // Android 12 and later require an explicit mutability flag. The request code is
            // theGroup, and FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent
            // with the same code. This broadcast does not collide with the activity PendingIntent
            // for the same code because they are of different kinds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getBroadcast(context,theGroup,intent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, theGroup, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (favoriteNotification) {
                String actionTitle = context.getResources().getString(R.string.un_mute);
                news_d.addAction(R.drawable.ic_volume_up_black_24dp, actionTitle, pendingIntent);
            } else {
                String actionTitle = context.getResources().getString(R.string.mute);
                news_d.addAction(R.drawable.ic_volume_off_black_24dp, actionTitle, pendingIntent);
            }
        } else if (isNews){
            final Intent intent = new Intent("com.consult.news.receiver.ACTION_PLAY");
            // These changes go onto the shared mainIntent, so NEW_TASK and the empty time-zone
            // extra also apply to the content intent below and to later notifications.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.putExtra("extra_select_time_zone","");
            intent.setClass(context,MainActivity.class);
            // This writes into the caller's bundle, so the caller sees these keys after the call
            // returns.
            extraBundle.putString("extra_select_time_zone","");
            extraBundle.putInt("extra_destination_id",R.id.navController);
            intent.putExtras(extraBundle);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                // It uses the same request code as the content intent below, but a different
                // action string, so Android treats them as separate PendingIntents.
                pendingIntent = PendingIntent.getActivity(context,theGroup,intent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, theGroup, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            String actionTitle = context.getResources().getString(R.string.see_news);
            news_d.addAction(R.drawable.notification_icon_news, actionTitle, pendingIntent);
        }
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(context,theGroup,mainIntent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, theGroup, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        news_d.setContentIntent(pendingIntent);

        timber.log.Timber.d("NOTIFICATIN SOUND1: " + nightModeEnabled);
        timber.log.Timber.d("NOTIFICATIN SOUND2: " + favoriteNotification);
        timber.log.Timber.d("NOTIFICATIN SOUND3: " + uri);

        // Sound is set only when night mode is off and the message is not muted. An empty uri
        // falls back to the default notification sound. A favorite message outside night hours
        // gets no sound and keeps the default vibration.
        if (!nightModeEnabled) {
            if (!muteNotification) {
                if (!uri.equals("")) {
                    news_d.setSound(Uri.parse(uri));
                } else {
                    news_d.setSound(defaultSoundUri);
                }
            }
        } else {

            try {
                // A pattern holding only a zero delay gives no vibration segment during night
                // hours.
                long[] vibration = {0};
                news_d.setVibrate(vibration);
            } catch (Exception ex) {
            }
        }
        // Posting with an existing id replaces that notification, so messages sharing a group
        // number overwrite each other.
        notificationManager.notify(theGroup, news_d.build());

    }

    /**
     * Text-only builder used for comments. It has the same enabled check and night or favorite
     * rerouting as showNotification but no action buttons. It reads the channel id straight from
     * prefs with an empty default, where the other builders use settings.getStringValue.
     */
    public final void showSimpleNotification(String messageTitle, String messageBody, Bundle theBundle, String theUri, String theChannel, boolean favoriteNotification, boolean muteNotification, int theGroup) {

        if (!settings.isNotificationEnabled()) {
            return;
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        boolean nightModeEnabled = isNightMuteActive();
        if (favoriteNotification || nightModeEnabled) {
            theChannel = "nightMode";
            muteNotification = true;
        }

        String channelId = settings.prefs.getString(theChannel, "");

        mainIntent.putExtras(theBundle);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(context,theGroup,mainIntent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, theGroup, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(messageTitle);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder news_d = new NotificationCompat.Builder(context, channelId);
        news_d.setContentTitle(messageTitle);
        news_d.setPriority(Notification.PRIORITY_HIGH);
        // When muted, defaults are 0, which turns off the default sound, vibration and lights.
        // Otherwise DEFAULT_ALL enables them.
        news_d.setDefaults(muteNotification ? 0 : Notification.DEFAULT_ALL);
        news_d.setStyle(bigTextStyle);
        news_d.setContentIntent(pendingIntent);

        news_d.setAutoCancel(true);
        news_d.setOnlyAlertOnce(true);
        news_d.setSmallIcon(R.drawable.icon);
        news_d.setContentText(messageBody);

        if (!nightModeEnabled) {

            if (!muteNotification) {
                if (!theUri.equals("")) {
                    news_d.setSound(Uri.parse(theUri));
                } else {
                    news_d.setSound(defaultSoundUri);
                }
            }
        } else {
            try {
                long[] vibration = {0};
                news_d.setVibrate(vibration);
            } catch (Exception ex) {
            }
        }

        notificationManager.notify(theGroup, news_d.build());

    }

    /**
     * Image builder. The bitmap, which may be null, is always used as the large icon. When normal
     * is true, it is also shown as the expanded big picture. For positive match ids, the mute
     * broadcast also carries a JPEG copy of the image so the receiver can rebuild the notification
     * with it.
     */
    public void showImageNotification(String messageTitle, String messageBody, Bundle extraBundle, String uri, String channelName, boolean favoriteNotification, int matchId, boolean muteNotification, int theGroup, Bitmap image, boolean normal) {
        if (!settings.isNotificationEnabled()) {
            return;
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        boolean nightModeEnabled = isNightMuteActive();
        if (favoriteNotification || nightModeEnabled) {
            channelName = "nightMode";
            muteNotification = true;
        }
        String channelId = settings.getStringValue(channelName);



        mainIntent.putExtras(extraBundle);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder news_d = new NotificationCompat.Builder(context, channelId);
        news_d.setContentTitle(messageTitle);

        if (image != null) {
            news_d.setLargeIcon(image);
        }

        news_d.setPriority(Notification.PRIORITY_HIGH);
        news_d.setDefaults(muteNotification ? 0 : Notification.DEFAULT_ALL);
        news_d.setOnlyAlertOnce(true);
        news_d.setAutoCancel(true);
        news_d.setSmallIcon(R.drawable.icon);
        news_d.setContentText(messageBody);

        // Match notifications pass false, so for them the image is shown only as the large icon.
        if (normal) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(messageTitle);

            if (image != null) {
                bigPictureStyle.bigPicture(image);
            }
            news_d.setStyle(bigPictureStyle);
        }

        if (matchId > 0) {

            Intent intent = new Intent("com.consult.news.receiver.ACTION_PLAY");


            intent.putExtra("extra_live_id",matchId);
            intent.putExtra("extra_title",messageTitle);
            intent.putExtra("extra_message_body",messageBody);
            intent.putExtra(Intent.EXTRA_INTENT, mainIntent);
            intent.putExtra("extra_sound", uri);
            intent.putExtra("extra_channel_name", channelName);
            intent.putExtra("extra_muted_sound", muteNotification);
            intent.putExtra("extra_notification_id",theGroup);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Compress image to lower quality scale 1 - 100
            if (image != null) {
                // Quality 60 on the 0–100 JPEG scale keeps the byte array small enough to travel
                // as an intent extra.
                image.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            // When the image is null, nothing was written, so this array is empty.
            byte[] byteArray = stream.toByteArray();


            intent.putExtra("extra_notification_image",byteArray);
            intent.putExtra("extra_big_pic_style",false);
            intent.setClass(context, notificationMuteReceiver.class);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getBroadcast(context,theGroup,intent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, theGroup, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (favoriteNotification) {
                news_d.addAction(R.drawable.ic_volume_up_black_24dp,
                        context.getResources().getString(R.string.un_mute),
                        pendingIntent);
            } else {
                news_d.addAction(R.drawable.ic_volume_off_black_24dp,
                        context.getResources().getString(R.string.mute),
                        pendingIntent);
            }
        }

        // Built after the mute action so the content intent reflects every extra merged into
        // mainIntent, using the same request code as the broadcast but a different PendingIntent
        // kind.
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(context,theGroup,mainIntent,PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, theGroup, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        news_d.setContentIntent(pendingIntent);

        if (!nightModeEnabled) {

            if (!muteNotification) {
                if (!uri.equals("")) {
                    news_d.setSound(Uri.parse(uri));
                } else {
                    news_d.setSound(defaultSoundUri);
                }
            }
        } else {
            try {
                long[] vibration = {0};
                news_d.setVibrate(vibration);
            } catch (Exception ex) {
            }
        }
        timber.log.Timber.d("DISPLAYNOTIFICATIONVIDEO2: " + theGroup);

        // The group number is the notification id, so a later message with the same group replaces
        // this one.
        notificationManager.notify(theGroup, news_d.build());
        timber.log.Timber.d("DISPLAYNOTIFICATIONVIDEO3");

    }


}
