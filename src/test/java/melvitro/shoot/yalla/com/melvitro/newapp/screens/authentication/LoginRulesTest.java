/*
 * Checks the input rules behind the sign-up form and the password reset, reusing the drawer and
 * form helpers of LoginJobsTest. signUpError clears every field error, fills all four fields, taps
 * sign-up, waits briefly and returns whatever error is left on the chosen field. Each call breaks
 * exactly one rule, so the test can tie each message to its field. The other tests check that the
 * server rejects an email it already knows, that a malformed reset address is refused before any
 * dialog opens, and that the reset offer comes back after ten minutes.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginJobsTest.drawerItem;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginJobsTest.login;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginJobsTest.prefs;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginJobsTest.tap;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginJobsTest.type;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

/** The checks the sign-up and the password reset rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void facebookSdkAsOnADevice() {
        // As in LoginJobsTest, the Facebook SDK is started before App.start, as it is on a device.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    private static String error(LoginActivity login, int id) {
        // getError returns null when the field has no error, and that null is passed on so callers
        // can assert there is none.
        CharSequence error = ((EditText) login.requireView().findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Fills the sign-up form, taps the button and returns the error left on the given field. */
    private static String signUpError(LoginActivity login, String name, String email, String password, String confirm, int field) {
        // Errors left by an earlier call are cleared first, so the value returned can only come
        // from this tap.
        for (int id : new int[]{R.id.edtNameSignUp, R.id.edtEmailSignUp, R.id.edtPasswordSignUp, R.id.edtConfirmPasswordSignUp}) {
            ((EditText) login.requireView().findViewById(id)).setError(null);
        }
        type(login, R.id.edtNameSignUp, name);
        type(login, R.id.edtEmailSignUp, email);
        type(login, R.id.edtPasswordSignUp, password);
        type(login, R.id.edtConfirmPasswordSignUp, confirm);
        tap(login, R.id.btnSignUp);
        // The condition never holds, so this only lets 300 ms pass for the click's checks to post
        // their errors.
        App.await(() -> false, 300);
        return error(login, field);
    }

    @Test
    public void signUpFieldChecksStopAtTheFirstBadFieldAndSendNothing() throws Exception {
        MainActivity activity = App.start();
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);

        assertEquals("Enter a valid email address", signUpError(login, "Good Name", "not-an-email", "secret77", "secret77", R.id.edtEmailSignUp));
        assertEquals("The password needs at least 5 characters", signUpError(login, "Good Name", "a@example.com", "abc", "abc", R.id.edtPasswordSignUp));
        assertEquals("The passwords do not match", signUpError(login, "Good Name", "a@example.com", "secret77", "secret78", R.id.edtConfirmPasswordSignUp));
        // "Bob" has three characters, one short of the four-character minimum; every other field
        // is valid.
        assertEquals("The name needs at least 4 characters", signUpError(login, "Bob", "a@example.com", "secret77", "secret77", R.id.edtNameSignUp));
        // "A Very Long Fan Name Here" is 25 characters and five words, over both limits.
        assertEquals("The name can have at most 20 characters and three words",
                signUpError(login, "A Very Long Fan Name Here", "a@example.com", "secret77", "secret77", R.id.edtNameSignUp));
        // "a b c d" is only seven characters long but has four words, so the word count on its own
        // triggers the error.
        assertEquals("The name can have at most 20 characters and three words",
                signUpError(login, "a b c d", "a@example.com", "secret77", "secret77", R.id.edtNameSignUp));

        // Each refusal gives the form back and nobody is signed up.
        assertEquals(View.VISIBLE, login.btnSignUp.getVisibility());
        // After a refusal the button is still visible and enabled, so the user can correct the
        // field and try again.
        assertTrue(login.btnSignUp.isEnabled());
        assertEquals(0, prefs().getInt("UserId", 0));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signUpWithAnEmailTheServerAlreadyHasFailsAndKeepsTheGuest() throws Exception {
        MainActivity activity = App.start();
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);
        // A seed user of the server, unknown to the sign-in service on this device.
        signUpError(login, "Goal Hunter", "goalhunter@example.com", "secret77", "secret77", R.id.edtEmailSignUp);

        // The button becomes visible again only when the failed request returns, so waiting for it
        // replaces a fixed delay.
        assertTrue(App.await(() -> login.btnSignUp.getVisibility() == View.VISIBLE, 10000));
        assertEquals("Something went wrong, please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isAdded());
        assertEquals(0, prefs().getInt("UserId", 0));
        assertEquals("Welcome", activity.profileNameText.getText().toString());
    }

    @Test
    public void resetPasswordNeedsAValidEmailAndIsOfferedAgainAfterTenMinutes() throws Exception {
        MainActivity activity = App.start();
        drawerItem(activity, R.id.drawer_login);
        LoginActivity login = login(activity, 10);
        tap(login, R.id.signInLink);

        // The latest dialog before the attempt, possibly null, lets the next assertion show that
        // no new dialog was opened.
        Dialog before = ShadowDialog.getLatestDialog();
        type(login, R.id.edtEmailSignIn, "forgetful");
        tap(login, R.id.txtSwitchMode);
        // A value without a valid address shape is refused with an error on the email field,
        // before any dialog is shown.
        assertEquals("Email address", error(login, R.id.edtEmailSignIn));
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // The last reset email went out eleven minutes ago.
        prefs().edit().putLong("LastResetEmail", System.currentTimeMillis() - 11 * 60_000L).commit();
        type(login, R.id.edtEmailSignIn, "forgetful@example.com");
        tap(login, R.id.txtSwitchMode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A different dialog that is showing confirms the reset offer came back, rather than a
        // leftover dialog from earlier.
        assertTrue(dialog != before && dialog.isShowing());
    }
}
