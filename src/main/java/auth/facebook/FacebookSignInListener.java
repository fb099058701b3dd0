/*
 * Completes the Firebase sign-in started with a Facebook credential. On success it copies the
 * display name, the first non-empty provider email (or a uid-based address) and a resized photo
 * URL into the handler's loginState drafts. It then reports success and the new-user flag to
 * LoginActivity. An unsuccessful task, or an exception outside the inner guarded steps, is
 * reported as a failed "facebook" login instead.
 */
package auth.facebook;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import java.util.Iterator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

public final class FacebookSignInListener implements OnCompleteListener<AuthResult> {
    public final FacebookLoginHandler handler;
    public final AuthCredential credential;

    @Override
    public final void onComplete(Task<AuthResult> task) {
        FacebookLoginHandler loginHandler = this.handler;
        try {
            if (task.isSuccessful()) {
                LogHub.info("TryingSignINFacebook6");
                String tag = FacebookLoginHandler.TAG;
                LogHub.info(tag, "signInWithCredential:successSaveUserData");
                FirebaseUser user = task.getResult().getUser();
                loginHandler.loginState.nameDraft = user.getDisplayName();
                // Provider entries are checked in order, and the first non-null entry with a
                // non-null, non-empty email wins.
                Iterator<? extends UserInfo> it = user.getProviderData().iterator();
                while (it.hasNext()) {
                    UserInfo next = it.next();
                    if (next != null && next.getEmail() != null && !next.getEmail().equals("")) {
                        loginHandler.loginState.emailDraft = next.getEmail();
                        break;
                    }
                }
                String currentDraft = loginHandler.loginState.emailDraft;
                if (currentDraft == null || currentDraft.equals("")) {
                    // No provider value available, fall back to an id based address
                    loginHandler.loginState.emailDraft = user.getUid() + "@facebook.com";
                }
                // A failure here is swallowed so sign-in still counts as successful, and photoDraft
                // keeps its old value. For example, "…/picture" is stored as
                // "…/picture?height=300".
                try {
                    loginHandler.loginState.photoDraft = user.getPhotoUrl().toString() + "?height=300";
                    LogHub.info("IMAGE URL: " + user.getPhotoUrl().toString());
                } catch (Exception e) {
                }
                boolean firstLogin;
                try {
                    // If AdditionalUserInfo is missing or reading it fails, the user counts as
                    // new, so the screen treats this as a first login.
                    firstLogin = task.getResult().getAdditionalUserInfo().isNewUser();
                } catch (Exception e) {
                    firstLogin = true;
                }
                ((LoginActivity) loginHandler.loginView).onSocialLoginResult(true, firstLogin, "facebook", null);
            } else {
                LogHub.info("TryingSignINFacebook7");
                task.getException();
                ((LoginActivity) loginHandler.loginView).onSocialLoginResult(false, false, "facebook", null);
            }
        } catch (Exception e) {
            // Reached when a step outside the inner tries throws, for example a null user from
            // getResult. It is also reached if the success report itself throws, in which case a
            // second, failed result follows.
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
