/*
 * Decides on each tap whether the gallery may open now or the storage permission must be asked for
 * first; the activity does both the picking and the permission handling.
 */
package app.login.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Click listener for the profile picture in LoginActivity: opens the gallery when storage may be
 * read, otherwise asks for it with request code 123, whose grant opens the gallery.
 */
public class UserImageClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public UserImageClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without a context the permission check cannot run, so the tap is dropped.
        if (activity.getContext() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.pickImageFromGallery();
        } else {
            // The answer comes back through the activity's onRequestPermissionsResult and is
            // matched by this request code.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
    }
}
