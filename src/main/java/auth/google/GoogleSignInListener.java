package auth.google;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import r.i.b.d.l.d;
import r.i.b.d.l.i;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Reading the result and reporting success are separate steps. A failed task, or an exception
 * while reading, reports failure and returns before success is reported.
 */
public class GoogleSignInListener implements d<AuthResult> {

    public final GoogleLoginHandler handler;

    public GoogleSignInListener(GoogleLoginHandler handler, AuthCredential credential) {
        this.handler = handler;
    }

    @Override
    public void a(i<AuthResult> task) {
        try {
            if (task.l()) {
                String tag = GoogleLoginHandler.TAG;
                zzx user = ((zzr) task.i()).a;
                handler.loginState.emailDraft = user.b_3.c;

                for (int index = 0; index < user.e.size(); index++) {
                    // There is no fallback here. If no entry has a non-empty X(), passwordDraft
                    // keeps its earlier value.
                    if (user.e.get(index) != null && user.e.get(index).X() != null && !user.e.get(index).X().equals("")) {
                        handler.loginState.passwordDraft = user.e.get(index).X();
                        break;
                    }
                }

                try {
                    // For example, "…=s96-c" becomes "…=s300-c". A URL without "s96-c" is kept as
                    // is, and any exception is ignored.
                    LogHub.info("IMAGE URL Google2: " + user.t0().toString().replace("s96-c", "s300-c"));
                    handler.loginState.nameDraft = user.t0().toString().replace("s96-c", "s300-c");

                } catch (Exception e) {
                }
            } else {
                String tag = GoogleLoginHandler.TAG;
                task.h();
                ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "google", null);
                return;
            }
        } catch (Exception e4) {
            e4.printStackTrace();
            ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "google", null);
            return;
        }

        // Stays true if the flag cannot be read, so the user is then treated as new.
        boolean firstLogin = true;
        try {
            try {
                firstLogin = ((zzr) task.i()).b_3.d;
            } catch (Exception e2) {
            }
            ((LoginActivity) handler.loginView).onSocialLoginResult(true, firstLogin, "google", null);
        } catch (Exception e3) {
            // If the success report throws, a failure report follows it.
            e3.printStackTrace();
            ((LoginActivity) handler.loginView).onSocialLoginResult(false, false, "google", null);
        }
    }
}
