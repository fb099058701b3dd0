package auth.facebook;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import java.util.Iterator;

import r.i.b.d.l.d;
import r.i.b.d.l.i;
import r.i.d.w.n;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Every path ends by reporting to the login screen through onSocialLoginResult. An exception
 * thrown anywhere in the success branch is caught below and reported as a failure.
 */
public final class FacebookSignInListener implements d {
    public final FacebookLoginHandler handler;
    public final AuthCredential credential;

    @Override
    public final void a(i task) {
        FacebookLoginHandler loginHandler = this.handler;
        try {
            if (task.l()) {
                LogHub.info("TryingSignINFacebook6");
                String tag = FacebookLoginHandler.TAG;
                LogHub.info(tag, "signInWithCredential:successSaveUserData");
                zzx user = ((zzr) task.i()).a;
                loginHandler.loginState.emailDraft = user.b_3.c;
                Iterator<? extends n> it = user.e.iterator();
                while (it.hasNext()) {
                    n next = it.next();
                    // Takes the first entry whose X() is non-null and non-empty. Null entries are
                    // skipped. If none match, the draft keeps the value it held before this
                    // callback.
                    if (next != null && next.X() != null && !next.X().equals("")) {
                        loginHandler.loginState.passwordDraft = next.X();
                        break;
                    }
                }
                // A non-empty draft from before this callback is kept even when no entry matched.
                String currentDraft = loginHandler.loginState.passwordDraft;
                if (currentDraft == null || currentDraft.equals("")) {
                    // No provider value available, fall back to an id based address
                    loginHandler.loginState.passwordDraft = user.b_3.a + "@facebook.com";
                }
                // A failure here is swallowed so sign-in still counts as successful, and nameDraft
                // keeps its old value. For example, "…/picture" is stored as
                // "…/picture?height=300".
                try {
                    loginHandler.loginState.nameDraft = user.t0().toString() + "?height=300";
                    LogHub.info("IMAGE URL: " + user.t0().toString());
                } catch (Exception e) {
                }
                boolean firstLogin;
                // If the flag cannot be read, the user is treated as logging in for the first
                // time.
                try {
                    firstLogin = ((zzr) task.i()).b_3.d;
                } catch (Exception e) {
                    firstLogin = true;
                }
                ((LoginActivity) loginHandler.loginView).onSocialLoginResult(true, firstLogin, "facebook", null);
            } else {
                LogHub.info("TryingSignINFacebook7");
                task.h();
                ((LoginActivity) loginHandler.loginView).onSocialLoginResult(false, false, "facebook", null);
            }
        } catch (Exception e) {
            LogHub.info("TryingSignINFacebook8");
            e.printStackTrace();
            LogHub.info("onFinishSignInAuth: catch");
            ((LoginActivity) loginHandler.loginView).onSocialLoginResult(false, false, "facebook", null);
        }
    }

    public FacebookSignInListener(FacebookLoginHandler handler, AuthCredential credential) {
        this.handler = handler;
        this.credential = credential;
    }
}
