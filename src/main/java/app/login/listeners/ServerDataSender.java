/*
 * Holds the store, preference cache and uploader used for session work, and sends a user's signup
 * data through the uploader. With a non-empty email and an image path or URI, it starts a
 * background task that receives the uploader, the image and the user fields. With no image it
 * uploads directly, passing null for the image. A null or empty email clears the uploader's stored
 * session and reports code 2.
 */
package app.login.listeners;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;

import app.feed.callbacks.UserCallback;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.UserDataUploader;
import app.firebase.ImageCompressTask;
import app.log.LogHub;

public class ServerDataSender {
    public FirebaseHelper store;
    public AppPreferences cache;
    public UserDataUploader api;

    public ServerDataSender(Context context, FirebaseHelper firebaseHelper, AppPreferences userSessionManager, UserDataUploader networkManager) {
        this.store = firebaseHelper;
        this.cache = userSessionManager;
        this.api = networkManager;
    }

    /**
     * Sends the user data to the server; when an image is given it is uploaded first in the background.
     * An empty email fails the callback with code 2.
     */
    public void sendData(int signupType, String userId, String email,
                         String username, String imagePathOrUri, UserCallback callback) throws IOException {
        UserDataUploader uploader = api;
        LogHub.info("callTheServerToSendData");
        if (email != null && !email.equals("")) {
            LogHub.info("callTheServerToSendData2");
            if (imagePathOrUri != null && !imagePathOrUri.equals("")) {
                // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run alongside other
                // AsyncTasks instead of waiting on the default serial executor.
                new ImageCompressTask(uploader, imagePathOrUri, userId, signupType, email, username, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                uploader.uploadUserData(signupType, userId, email, username, null, callback);
            }
        } else {
            LogHub.info("emailEMPTY");
            // The session is cleared before the callback runs, so a handler reacting to code 2
            // sees it already gone.
            uploader.prefs.clearUserSession();
            callback.onCode(2);
        }
    }
}
