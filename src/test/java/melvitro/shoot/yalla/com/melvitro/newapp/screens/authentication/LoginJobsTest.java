/*
 * Drives the account flows of MainActivity's drawer from end to end under Robolectric. Each test
 * starts the app, opens a LoginActivity fragment through a drawer item or an account card, types
 * into its fields by view id and taps its buttons, then waits with App.await until the fragment is
 * removed and the expected values are in shared preferences. Google and Facebook sign-in are
 * completed by handing the activity a crafted result for the intent it started, so the app's
 * result handling runs without the external screens. Static helpers such as drawerItem, login,
 * prefs, tap and type are also imported by LoginRulesTest. Fresh emails from newEmail keep
 * sign-ups from colliding with users created earlier.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.main.ui.MainFragment2;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

/** The account jobs a user does from the drawer: sign-up, sign-in, Google, Facebook, profile, password, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs before App.start in every test, so the Facebook SDK is already set up when the app
     * initialises, the same order as on a device.
     */
    @Before
    public void facebookSdkAsOnADevice() {
        // On a device the Facebook SDK's provider from the manifest starts it before the app.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    static SharedPreferences prefs() {
        // Reads the preferences file the app uses for its user session, including UserId,
        // UserEmail and UserName.
        return RuntimeEnvironment.getApplication().getSharedPreferences("melviTro", Context.MODE_PRIVATE);
    }

    /** Taps a drawer item as a user does: the drawer is open, the item is picked, the drawer closes. */
    static void drawerItem(MainActivity activity, int itemId) {
        // Passing false opens the drawer without animation, so it is open at once and the menu can
        // be used.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        App.await(() -> false, 300);
        // performIdentifierAction calls the navigation view's item listener just as a real tap on
        // that item would.
        activity.navigationView.getMenu().performIdentifierAction(itemId, 0);
        // The looper's clock stands still here, so the closing slide is ended as its last frame would.
        activity.drawerLayout.closeDrawer(GravityCompat.START, false);
        App.await(() -> false, 500);
    }

    static LoginActivity login(MainActivity activity, int mode) {
        // The fragment is found by LoginActivity.TAG followed by the mode number, so the caller
        // must pass the mode that the action it took opens.
        App.await(() -> activity.getSupportFragmentManager().findFragmentByTag(LoginActivity.TAG + mode) != null, 3000);
        LoginActivity login = (LoginActivity) activity.getSupportFragmentManager().findFragmentByTag(LoginActivity.TAG + mode);
        // The fragment is added before its view exists, and the callers' findViewById calls need
        // the view.
        App.await(() -> login.getView() != null, 2000);
        return login;
    }

    static MainFragment2 account(MainActivity activity) {
        drawerItem(activity, R.id.drawer_gotoPredictionTracker);
        App.await(() -> activity.getSupportFragmentManager().findFragmentByTag(MainFragment2.TAG) != null, 3000);
        MainFragment2 account = (MainFragment2) activity.getSupportFragmentManager().findFragmentByTag(MainFragment2.TAG);
        // statusRow being set shows that the fragment has bound its views; the extra 500 ms then
        // lets the session data reach them.
        App.await(() -> account.statusRow != null, 2000);
        App.await(() -> false, 500);
        return account;
    }

    static void type(LoginActivity login, int id, String text) {
        ((EditText) login.requireView().findViewById(id)).setText(text);
    }

    static void tap(LoginActivity login, int id) {
        login.requireView().findViewById(id).performClick();
    }

    static String newEmail(String name) {
        // nanoTime makes each address unique, so repeated runs never sign up an email the server
        // or the sign-in service already has.
        return name + System.nanoTime() + "@example.com";
    }

    /** Signs up through the drawer's sign-in item and waits until the screen closes. */
    static String signUp(MainActivity activity, String name, String password) {
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);
        // The name is lower-cased and stripped of spaces for the local part, so "New Fan" gives
        // "newfan" followed by the nano time and "@example.com".
        String email = newEmail(name.toLowerCase().replace(" ", ""));
        type(login, R.id.edtNameSignUp, name);
        type(login, R.id.edtEmailSignUp, email);
        type(login, R.id.edtPasswordSignUp, password);
        type(login, R.id.edtConfirmPasswordSignUp, password);
        tap(login, R.id.btnSignUp);
        // Waits both for a positive UserId and for the form to be removed, so the caller never
        // continues while the screen is still closing.
        assertTrue("signed up", App.await(() -> prefs().getInt("UserId", 0) > 0 && !login.isAdded(), 10000));
        return email;
    }

    @Test
    public void emailSignUpThenSignInStoresTheUserAndShowsThemInTheDrawer() throws Exception {
        MainActivity activity = App.start();
        String email = signUp(activity, "New Fan", "secret77");
        int userId = prefs().getInt("UserId", 0);
        assertEquals(email, prefs().getString("UserEmail", ""));
        assertEquals("New Fan", prefs().getString("UserName", ""));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("Your account was created", ShadowToast.getTextOfLatestToast());
        assertEquals("New Fan", activity.profileNameText.getText().toString());

        // Signed out, the same user signs in on the sign-in form behind "I have an account".
        activity.preferences.clearUserSession();
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);
        // The drawer's login item opens the sign-up form first, and this link switches to the
        // sign-in layout.
        tap(login, R.id.signInLink);
        assertEquals(View.VISIBLE, login.signInLayout.getVisibility());
        type(login, R.id.edtEmailSignIn, email);
        type(login, R.id.edtPasswordSignIn, "secret77");
        tap(login, R.id.btnSignIn);

        // Signing in has to bring back the same server id the sign-up produced, not create a
        // second user.
        assertTrue(App.await(() -> prefs().getInt("UserId", 0) == userId && !login.isAdded(), 10000));
        assertEquals("New Fan", prefs().getString("UserName", ""));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("New Fan", activity.profileNameText.getText().toString());
    }

    /** An unsigned token of the id-token shape (header.claims.signature) with these claims. */
    static String jwt(String claims) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "." + b64.encodeToString(claims.getBytes()) + ".sig";
    }

    @Test
    public void googleSignInResultSignsTheUserUpOnTheServer() throws Exception {
        MainActivity activity = App.start();
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);
        tap(login, R.id.signInButtonContainer);
        // Tapping the Google button starts the sign-in activity for a result; that same intent is
        // reused below so the result matches its request.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());

        // What Google's sign-in screen hands back: the chosen account with its id token.
        String email = newEmail("googlefan");
        String idToken = jwt("{\"email\":\"" + email + "\",\"name\":\"Google Fan\"}");
        // The JSON builds the account the app receives, with the id token from jwt and an
        // expiration time one hour ahead, given in seconds.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g1\",\"tokenId\":\"" + idToken + "\",\"email\":\""
                + email + "\",\"displayName\":\"Google Fan\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                + ",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}");
        // The account goes back under the extra key the Google sign-in client reads, with
        // RESULT_OK, as the sign-in screen would return it.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        assertTrue(App.await(() -> prefs().getInt("UserId", 0) > 0 && !login.isAdded(), 10000));
        assertEquals(email, prefs().getString("UserEmail", ""));
        assertEquals("Google Fan", prefs().getString("UserName", ""));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("Google Fan", activity.profileNameText.getText().toString());
    }

    @Test
    public void facebookSignInSuccessSignsTheUserUpOnTheServer() throws Exception {
        MainActivity activity = App.start();
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);
        tap(login, R.id.signUpButtonContainer);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", started.getComponent().getClassName());

        // What Facebook's login screen hands back: a token for the asked permissions, and the
        // profile Facebook holds for its user.
        String userId = "fb" + System.nanoTime();
        // The profile is set before the result arrives, because the name the app stores comes from
        // this current profile.
        Profile.setCurrentProfile(new Profile(userId, "Face", null, "Fan", "Face Fan", null));
        // The original login request is taken from the started intent, because the result must be
        // built for that same request.
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token-" + System.nanoTime(), FacebookSdk.getApplicationId(), userId,
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult is reached by reflection since it is not public; it wraps the token in
        // a success result tied to the request.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult",
                request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // The result travels under the extra key the Facebook login fragment reads, so the SDK's
        // callback reports a success to the app.
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, data);

        assertTrue(App.await(() -> prefs().getInt("UserId", 0) > 0 && !login.isAdded(), 10000));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // No email comes from Facebook here, so the app's fallback address stands for it.
        assertTrue(prefs().getString("UserEmail", "").endsWith("@facebook.com"));
        assertEquals("Face Fan", prefs().getString("UserName", ""));
        assertEquals("Face Fan", activity.profileNameText.getText().toString());
    }

    @Test
    public void editProfileSavesTheNewNameOnTheServer() throws Exception {
        MainActivity activity = App.start();
        String email = signUp(activity, "Old Name", "secret77");
        MainFragment2 account = account(activity);
        // The profile card opens the form in edit mode, with the current name filled in and the
        // email field disabled, as asserted below.
        account.profileCard.performClick();
        LoginActivity login = login(activity, 11);
        assertEquals("Old Name", login.edtNameSignUp.getText().toString());
        assertFalse(login.edtEmailSignUp.isEnabled());
        type(login, R.id.edtNameSignUp, "Renamed Fan");
        tap(login, R.id.btnSignUp);

        // Waits for the new name in preferences together with the form being removed, which shows
        // the server update finished before the screen closed.
        assertTrue(App.await(() -> "Renamed Fan".equals(prefs().getString("UserName", "")) && !login.isAdded(), 10000));
        assertEquals(email, prefs().getString("UserEmail", ""));
        assertEquals("Your profile was updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Renamed Fan", activity.profileNameText.getText().toString());
    }

    @Test
    public void changePasswordLetsTheUserSignInWithTheNewOne() throws Exception {
        MainActivity activity = App.start();
        String email = signUp(activity, "Pass Changer", "secret77");
        MainFragment2 account = account(activity);
        // The upgrade card opens the password form, and in this mode the field with id
        // edtResetEmail takes the current password.
        account.upgradeCard.performClick();
        LoginActivity login = login(activity, 12);
        assertEquals(View.VISIBLE, login.forgotPasswordContainer.getVisibility());
        type(login, R.id.edtResetEmail, "secret77");
        type(login, R.id.edtPasswordSignUp, "better88");
        type(login, R.id.edtConfirmPasswordSignUp, "better88");
        tap(login, R.id.btnSignUp);

        assertTrue(App.await(() -> !login.isAdded(), 10000));
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast());
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "better88").isSuccessful());
        // Both outcomes are checked: the new password must work and the old one must now be
        // refused.
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret77").isSuccessful());
    }

    @Test
    public void resetPasswordSendsOnceThenWaitsTenMinutes() throws Exception {
        MainActivity activity = App.start();
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);
        tap(login, R.id.signInLink);
        type(login, R.id.edtEmailSignIn, "forgetful@example.com");
        // With an email in the sign-in field, this link asks for confirmation in a dialog that
        // shows the address.
        tap(login, R.id.txtSwitchMode);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("forgetful@example.com"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The send time is written to LastResetEmail in milliseconds; that value is what the
        // ten-minute limit below is measured from.
        assertTrue(App.await(() -> prefs().getLong("LastResetEmail", 0) > 0, 5000));
        assertEquals("Check your inbox: forgetful@example.com", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // A second request right after the first is refused with a toast and opens no new dialog,
        // so the latest dialog is still the closed one.
        tap(login, R.id.txtSwitchMode);
        App.await(() -> false, 300);
        assertEquals("A reset email was sent less than 10 minutes ago, please check your inbox", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    @Test
    public void signOutClearsTheUserAndTheDrawerShowsTheGuest() throws Exception {
        MainActivity activity = App.start();
        signUp(activity, "Leaving Fan", "secret77");
        MainFragment2 account = account(activity);
        // The recharge card asks for sign-out confirmation in a dialog; the positive button
        // confirms it.
        account.rechargeCard.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The default is -1, so this passes only when the app has really stored 0 and not merely
        // removed the key.
        assertTrue(App.await(() -> prefs().getInt("UserId", -1) == 0, 5000));
        App.await(() -> false, 500);
        // The default "x" likewise proves an empty email was written rather than the key being
        // removed.
        assertEquals("", prefs().getString("UserEmail", "x"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(dialog.isShowing());
        // With no user, the drawer header falls back to the guest greeting and the status row is
        // hidden.
        assertEquals("Welcome", activity.profileNameText.getText().toString());
        assertEquals(View.GONE, account.statusRow.getVisibility());
    }

    @Test
    public void accountScreenShowsTheSignedInUsersCards() throws Exception {
        MainActivity activity = App.start();
        String email = signUp(activity, "Card Holder", "secret77");
        MainFragment2 account = account(activity);

        assertEquals(View.VISIBLE, account.statusRow.getVisibility());
        assertEquals("Your account is active", account.statusText.getText().toString());
        assertEquals("Card Holder", account.userName.getText().toString());
        assertEquals(email, account.userSubtitle.getText().toString());
        // Full alpha on both cards shows them active for a signed-in user.
        assertEquals(1.0f, account.profileCard.getAlpha(), 0f);
        assertEquals(1.0f, account.upgradeCard.getAlpha(), 0f);
    }
}
