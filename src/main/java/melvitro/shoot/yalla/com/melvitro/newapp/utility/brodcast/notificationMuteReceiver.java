/*
 * Toggles the mute state stored for a match and then shows the notification again. The intent
 * supplies the match id, texts, sound, channel, notification id and an optional image. The
 * preference under "match_" plus the id is flipped between 1 and 0. The new state is passed to the
 * notification helper, so the notification that is shown again reflects it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.brodcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import dagger.android.AndroidInjection;

import app.log.b;

import app.notification.NotificationHelper;
import app.firebase.AppPreferences;
import app.content.AppUtils;

public class notificationMuteReceiver extends BroadcastReceiver {


    public NotificationHelper notificationHelper;
    public AppPreferences preferences;
    public AppUtils utils;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        // A missing id falls back to 0, so every such intent shares the key match_0.
        int liveId = intent.getIntExtra("extra_live_id", 0);

        String title = intent.getStringExtra("extra_title");
        String message_body = intent.getStringExtra("extra_message_body");
        String sound = intent.getStringExtra("extra_sound");
        String channelName = intent.getStringExtra("extra_channel_name");
        boolean isMuted = intent.getBooleanExtra("extra_muted_sound", false);
        int notificationId = intent.getIntExtra("extra_notification_id", 0);

        boolean showBigPic = intent.getBooleanExtra("extra_big_pic_style", false);

        byte[] notificationImage = null;
        boolean isMutedAfter;
        // The image bytes are read only when the extra is present; they are decoded into a Bitmap
        // further down.
        if (intent.hasExtra("extra_notification_image")) {

            b.a("YESIHAVEIMAGE");

            notificationImage = intent.getByteArrayExtra("extra_notification_image");

            b.a("YESIHAVEIMAGE2: " + notificationImage.length);

        }


        // Toggle the stored mute state of this match
        if (preferences.getIntValue("match_" + liveId) == 1) {

            preferences.saveOrUpdateIntValue(
                    "match_" + liveId,
                    0
            );
            isMutedAfter = false;
        } else {

            // Any stored value other than 1 becomes 1, and the match counts as muted after this
            // toggle.
            preferences.saveOrUpdateIntValue(
                    "match_" + liveId,
                    1
            );
            isMutedAfter = true;
        }


        // With image bytes, the helper gets a decoded Bitmap and the big-picture flag. Otherwise
        // the plain path is used with that flag passed as false.
        if (notificationImage != null) {
            notificationHelper.showImageNotification(title, message_body, intent.getExtras(), sound, channelName, isMutedAfter, liveId, isMuted, notificationId, BitmapFactory.decodeByteArray(notificationImage, 0, notificationImage.length), showBigPic);

        } else {
            notificationHelper.showNotification(title, message_body, intent.getExtras(), sound, channelName, isMutedAfter, liveId, isMuted, notificationId, false);
        }

    }
}
