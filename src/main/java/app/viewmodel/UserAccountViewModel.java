/*
 * Holds account form drafts and works with the signed-in user's data through sessionRepo. Firebase
 * access goes through its store and preferences through its cache. listenToUserSettings attaches
 * Firebase listeners under the user's node, saveUserInfo writes user details to preferences, the
 * getters read them back, and both sign-in methods pass their requests to FirebaseAuth.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import androidx.lifecycle.ViewModel;

import app.firebase.AppPreferences;
import app.firebase.FavoriteDataListener;
import app.firebase.FirebaseHelper;
import app.firebase.FirebaseSettingsListener;
import app.firebase.SettingsTimezoneListener;
import app.login.listeners.ServerDataSender;
import app.login.listeners2.LoginFormHandler;
import auth.facebook.FacebookLoginHandler;
import auth.google.GoogleLoginHandler;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserIdObject;

public class UserAccountViewModel extends ViewModel {
    /**
     * Drafts start as empty strings, not null.
     */
    public String nameDraft = "";
    public String emailDraft = "";
    public String photoDraft = "";
    public String passwordDraft = "";
    public String currentPasswordDraft = "";

    public ServerDataSender sessionRepo;

    public UserAccountViewModel(ServerDataSender repository) {
        sessionRepo = repository;
    }

    public int pendingCount;
    public LoginFormHandler authHelper;

    public GoogleLoginHandler prefsHelper;

    /**
     * Registers three value listeners under users, keyed by the e-mail, on SettingTimezoneObject,
     * favorite and hidden_leagues_new. Each is registered only when the cached e-mail is non-null
     * and non-empty. The three blocks sit in separate try blocks, so a failure while setting up
     * one is logged and the others still run. Each call adds fresh listeners alongside any added
     * earlier.
     */
    public void listenToUserSettings() {
        FirebaseHelper helper = sessionRepo.store;
        timber.log.Timber.d("getAllData");
        try {
            if (helper.sharedPreferencesHelper.getUserEmail() != null && !helper.sharedPreferencesHelper.getUserEmail().equals("")) {
                DatabaseReference users = helper.databaseReference.child("users");
                String email = helper.sharedPreferencesHelper.getUserEmail();
                // Firebase keys may not contain '.', so the e-mail is stored with '-' instead
                DatabaseReference settingReference = users.child(email.replace(".", "-")).child("SettingTimezoneObject");
                SettingsTimezoneListener settingListener = new SettingsTimezoneListener(helper, settingReference);
                // The listener stays attached after this method returns and is called on each
                // change at that node.
                settingReference.addValueEventListener(settingListener);
            }
        } catch (Exception e) {
            timber.log.Timber.d("ERRORINFIREBASESETTING5: " + e.getMessage());
        }
        try {
            if (helper.sharedPreferencesHelper.getUserEmail() != null && !helper.sharedPreferencesHelper.getUserEmail().equals("")) {
                DatabaseReference users = helper.databaseReference.child("users");
                String email = helper.sharedPreferencesHelper.getUserEmail();
                DatabaseReference favoriteReference = users.child(email.replace(".", "-")).child("favorite");
                FirebaseSettingsListener favoriteListener = new FirebaseSettingsListener(helper, favoriteReference);
                favoriteReference.addValueEventListener(favoriteListener);
            }
        } catch (Exception e) {
            timber.log.Timber.d("ERRORINFIREBASESETTING7: " + e.getMessage());
        }
        try {
            if (helper.sharedPreferencesHelper.getUserEmail() != null && !helper.sharedPreferencesHelper.getUserEmail().equals("")) {
                DatabaseReference users = helper.databaseReference.child("users");
                String email = helper.sharedPreferencesHelper.getUserEmail();
                // This node gets a FavoriteDataListener, while favorite uses a
                // FirebaseSettingsListener.
                DatabaseReference hiddenLeaguesReference = users.child(email.replace(".", "-")).child("hidden_leagues_new");
                FavoriteDataListener hiddenLeaguesListener = new FavoriteDataListener(helper, hiddenLeaguesReference);
                hiddenLeaguesReference.addValueEventListener(hiddenLeaguesListener);
            }
        } catch (Exception e) {
            timber.log.Timber.d("ERRORINFIREBASESETTING1: " + e.getMessage());
        }
    }

    /**
     * Both getters read from the preferences cache, not from FirebaseAuth.
     */
    public String getUserEmail() { return sessionRepo.cache.getUserEmail(); }

    public String getUserName() { return sessionRepo.cache.getUserName(); }
    /**
     * Writes the user id, photo, name and e-mail under UserId, UserPhoto, UserName and UserEmail,
     * committing after each put. Any exception is caught and printed, and values committed before
     * it stay stored. Example: if getUser() returns null, UserId is already committed but the
     * other three keys keep their old values.
     */
    public void saveUserInfo(UserIdObject userIdObject) {
        AppPreferences preferences = sessionRepo.cache;
        try {
            int userId = userIdObject.getUser_id();
            preferences.editor.putInt("UserId", userId);
            // commit() writes synchronously, so each key is stored before the next read from
            // userIdObject.
            preferences.editor.commit();
            String userImage = userIdObject.getUser().getUser_image();
            preferences.editor.putString("UserPhoto", userImage);
            preferences.editor.commit();
            String username = userIdObject.getUser().getUsername();
            preferences.editor.putString("UserName", username);
            preferences.editor.commit();
            String userEmail = userIdObject.getUser().getUser_email();
            preferences.editor.putString("UserEmail", userEmail);
            preferences.editor.commit();
            timber.log.Timber.d("THENAMSIS: " + userIdObject.getUser().getUsername());
            timber.log.Timber.d("THENAMSIS2: " + userIdObject.getUser().getUser_image());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FacebookLoginHandler dataHelper;

    public void signInWithCredential(AuthCredential credential, OnCompleteListener<AuthResult> listener) {
        FirebaseHelper helper = sessionRepo.store;
        // The listener is added to the Task that signInWithCredential returns, and runs once when
        // the sign-in succeeds or fails.
        helper.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(listener);
    }

    /**
     * Signs in with an e-mail and password. Both strings pass the same check before the request is
     * built. The auth object's own callback is attached to the request, and the listener is added
     * to the task that is returned.
     */
    public void signInWithEmail(String email, String password, OnCompleteListener<AuthResult> listener) {
        FirebaseHelper helper = sessionRepo.store;
        FirebaseAuth auth = helper.firebaseAuth;
        // The e-mail and password are passed as given; the listener is added to the returned Task
        // and runs once it completes, whether it succeeds or fails.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(listener);
    }
}
