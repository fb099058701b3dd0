/*
 * Holds the sign-in form state and routes login actions to a LoginActivityRepository. Account
 * operations go to the repository's FirebaseDataSource and report their outcome only through the
 * caller's OnCompleteListener; these are sign-in, sign-up, password reset, email and password
 * changes, and credential linking. Registration with the app's server goes through the repository
 * and answers through a UserDataCallback. saveUserData then copies the returned id, photo, name
 * and email into the repository's AppPreferences. getAllDataFromFirbase does nothing unless a
 * non-empty email is stored there; with one, it loads that user's settings from the database.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import app.data.source.AppPreferences;
import app.data.source.FavoritesListener;
import app.data.source.FirebaseDataSource;
import app.data.source.HiddenLeaguesListener;
import app.data.source.LinkCredentialListener;
import app.data.source.TimezoneSettingsListener;
import app.network.callbacks.UserDataCallback;
import app.screens.login.LoginActivityRepository;
import app.screens.login.auth.email.EmailAuth;
import app.screens.login.auth.facebook.FacebookAuth;
import app.screens.login.auth.google.GoogleAuth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import retrofit2.Response;

public class LoginActivityViewModel extends ViewModel {
    /**
     * These are form fields filled in by the login screens; the string fields start as empty
     * strings, not null.
     */
    public String username = "";
    public String email = "";
    public String imageUrl = "";
    public Bitmap imageBitmap = null;
    public String password = "", currentPassword = "";
    public int type;
    public GoogleAuth googleAuth;
    public FacebookAuth facebookAuth;
    public EmailAuth emailAuth;
    private LoginActivityRepository loginActivityRepository;


    public LoginActivityViewModel(LoginActivityRepository loginActivityRepository) {
        this.loginActivityRepository = loginActivityRepository;
    }


    public void deleteTempImages() {
        loginActivityRepository.imagesHelper.deleteTempImages();
    }


    /**
     * Resets the entered email, username and password to empty strings; imageUrl, imageBitmap and
     * currentPassword keep their values.
     */
    public void deleteTempInfo() {
        email = "";
        email = "";
        username = "";
        password = "";
    }

    public void sendDataToServer(int ker, String username, String email, String image, String password, UserDataCallback callback) {
        // An IOException from the repository is printed and not rethrown, so this method gives the
        // caller no signal in that case.
        try {
            loginActivityRepository.sendDataToServer(ker, username, email, image, password, callback);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveUserData(Response<ResultModelListObject<UserIdObject>> response) {
        AppPreferences preferences = loginActivityRepository.appPreferences;
        try {
            // If the body, its items or the user is missing, the NullPointerException goes to the
            // catch block and the remaining values are not saved. The id is committed first, so it
            // can be stored even when the user details are absent.
            int userId = response.body().getItems().getUser_id();
            preferences.editor.putInt("UserId", userId);
            preferences.editor.commit();
            preferences.setUserPhoto(response.body().getItems().getUser().getUser_image());
            preferences.setUserName(response.body().getItems().getUser().getUsername());
            preferences.setUserEmail(response.body().getItems().getUser().getUser_email());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void signOut() {
        loginActivityRepository.appPreferences.signOut();
    }

    public String getUserEmail() {
        return loginActivityRepository.appPreferences.getUserEmail();
    }

    public void setSignInType(String signInTypeString) {
        AppPreferences preferences = loginActivityRepository.appPreferences;
        preferences.editor.putString("SignInTypeString", signInTypeString);
        preferences.editor.commit();
    }

    public void setUserEmail(String userEmail) {
        AppPreferences preferences = loginActivityRepository.appPreferences;
        preferences.editor.putString("UserEmail", userEmail);
        preferences.editor.commit();
    }

    public String getUserPhoto(){
        return loginActivityRepository.appPreferences.getUserPhoto();
    }

    public String getUserName(){
        return loginActivityRepository.appPreferences.getUserName();
    }

    public void saveCredential(AuthCredential authCredential){
        loginActivityRepository.appPreferences.saveCredential(authCredential);
    }

    public AuthCredential getUserCredential(){
        AppPreferences preferences = loginActivityRepository.appPreferences;
        // The credential is stored as a JSON string under "userCredential" and is turned back into
        // an object with Gson; when nothing is stored, the empty-string default is what Gson
        // parses.
        String json = preferences.sharedPreferences.getString("userCredential", "");
        return new Gson().fromJson(json, new TypeToken<AuthCredential>() {}.getType());
    }

    public void signInWithEmailAndPassword(String email, String password, OnCompleteListener<AuthResult> onCompleteListener){
        FirebaseAuth firebaseAuth = loginActivityRepository.firebaseDataSource.firebaseAuth;
        // Success or failure is reported only through onCompleteListener; this method stores
        // nothing.
        firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(onCompleteListener);
    }

    public void signInWithCredential(AuthCredential authCredential, OnCompleteListener<AuthResult> onCompleteListener){
        loginActivityRepository.firebaseDataSource.firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(onCompleteListener);
    }

    public void createUserWithEmailAndPassword(String email, String password, OnCompleteListener<AuthResult> onCompleteListener){
        loginActivityRepository.firebaseDataSource.createUserWithEmailAndPassword(email, password, onCompleteListener);
    }

    public void linkCredentialToCurrentUser(){
        AuthCredential userCredential = getUserCredential();
        // Linking runs only when a stored credential was read back; it links that credential to
        // the currently signed-in user, which must exist.
        if (userCredential != null && !userCredential.equals("")) {
            FirebaseDataSource firebaseDataSource = loginActivityRepository.firebaseDataSource;
            FirebaseUser currentUser = firebaseDataSource.firebaseAuth.getCurrentUser();
            currentUser.linkWithCredential(userCredential).addOnCompleteListener(new LinkCredentialListener(firebaseDataSource));
        }
    }

    public void getAllDataFromFirbase(){
        FirebaseDataSource firebaseDataSource = loginActivityRepository.firebaseDataSource;
        // Firebase keys cannot contain '.', so the user's email is stored with '-' instead.
        try {
            // Three independent reads follow, each in its own try block so that a failure in one
            // does not stop the others. Each runs only when a non-empty email is stored. Each
            // listener fetches its node once, not continuously.
            if (firebaseDataSource.appPreferences.getUserEmail() != null && !firebaseDataSource.appPreferences.getUserEmail().equals("")) {
                // For example, a stored key part "a.b" becomes "a-b", so the timezone setting is
                // read from users/a-b/SettingTimezoneObject.
                DatabaseReference reference = firebaseDataSource.databaseReference.child("users").child(firebaseDataSource.appPreferences.getUserEmail().replace(".", "-")).child("SettingTimezoneObject");
                reference.addListenerForSingleValueEvent(new TimezoneSettingsListener(firebaseDataSource, reference));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (firebaseDataSource.appPreferences.getUserEmail() != null && !firebaseDataSource.appPreferences.getUserEmail().equals("")) {
                DatabaseReference reference = firebaseDataSource.databaseReference.child("users").child(firebaseDataSource.appPreferences.getUserEmail().replace(".", "-")).child("favorite");
                reference.addListenerForSingleValueEvent(new FavoritesListener(firebaseDataSource, reference));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (firebaseDataSource.appPreferences.getUserEmail() != null && !firebaseDataSource.appPreferences.getUserEmail().equals("")) {
                // The hidden leagues list comes from the "hidden_leagues_new" node, and
                // HiddenLeaguesListener handles it.
                DatabaseReference reference = firebaseDataSource.databaseReference.child("users").child(firebaseDataSource.appPreferences.getUserEmail().replace(".", "-")).child("hidden_leagues_new");
                reference.addListenerForSingleValueEvent(new HiddenLeaguesListener(firebaseDataSource, reference));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void sendResetPasswordEmail(String email, OnCompleteListener<Void> onCompleteListener){
        FirebaseDataSource firebaseDataSource = loginActivityRepository.firebaseDataSource;
        // The language must be set before sending, so that the reset email uses the app's current
        // language setting.
        firebaseDataSource.firebaseAuth.setLanguageCode(firebaseDataSource.languageHelper.getLanguage());
        firebaseDataSource.firebaseAuth.sendPasswordResetEmail(email).addOnCompleteListener(onCompleteListener);
    }

    public void updateUserEmail(String email, OnCompleteListener<Void> onCompleteListener){
        // Both update methods act on the current user, so a user must be signed in; getCurrentUser
        // returns null otherwise.
        FirebaseUser currentUser = loginActivityRepository.firebaseDataSource.firebaseAuth.getCurrentUser();
        currentUser.updateEmail(email).addOnCompleteListener(onCompleteListener);
    }

    public void updatePassword(String password, OnCompleteListener<Void> onCompleteListener){
        FirebaseUser currentUser = loginActivityRepository.firebaseDataSource.firebaseAuth.getCurrentUser();
        currentUser.updatePassword(password).addOnCompleteListener(onCompleteListener);
    }

    public long getLastResetEmail(){
        // Returns 0 when no reset email has been recorded; the unit of the value is whatever
        // callers pass to setLastResetEmail.
        return loginActivityRepository.appPreferences.sharedPreferences.getLong("LastResetEmail", 0L);
    }

    public void setLastResetEmail(long l){
        AppPreferences preferences = loginActivityRepository.appPreferences;
        preferences.editor.putLong("LastResetEmail", l);
        preferences.editor.commit();
    }


    public void setUserName(String userName){
        AppPreferences preferences = loginActivityRepository.appPreferences;
        preferences.editor.putString("UserName", userName);
        preferences.editor.commit();
    }

    public void setUserPhoto(String userPhoto){
        AppPreferences preferences = loginActivityRepository.appPreferences;
        preferences.editor.putString("UserPhoto", userPhoto);
        preferences.editor.commit();
    }
}
