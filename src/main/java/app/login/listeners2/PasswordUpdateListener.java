package app.login.listeners2;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.firebase.FirebaseHelper;
import app.viewmodel.UserAccountViewModel;

import r.i.b.d.d.j;
import r.i.d.n;
import r.i.d.w.f;
import auth.fallback.k1;
import auth.fallback.p2;
import auth.fallback.z_2;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Listener for updating password after login
 */
public class PasswordUpdateListener implements r.i.b.d.l.d<AuthResult> {
    public final LoginFormHandler form;
    public final r.i.b.d.l.d listener;

    public PasswordUpdateListener(LoginFormHandler form, r.i.b.d.l.d listener) {
        this.form = form;
        this.listener = listener;
    }

    /**
     * A successful sign-in chains a password update for the current user using the passed
     * listener. Failures report through onFacebookLoginResult, not onEmailLoginResult.
     */
    @Override
    public void a(r.i.b.d.l.i<AuthResult> task) {
        if (task.l()) {
            String tag = LoginFormHandler.TAG;
            // Update password after successful login
            UserAccountViewModel loginState = form.loginState;
            // The new password comes from photoDraft, whereas EmailUpdateListener reads its value
            // from passwordDraft.
            String password = loginState.photoDraft;
            FirebaseHelper firebaseHelper = loginState.sessionRepo.firebaseHelper;
            FirebaseUser currentUser = firebaseHelper.firebaseAuth.f;
            // With no signed-in user, no update is started and the passed listener is never handed
            // on.
            if (currentUser != null) {
                j.f(password);
                FirebaseAuth instance = FirebaseAuth.getInstance(currentUser.s0());
                j.f(password);
                z_2 authApi = instance.e;
                n app = instance.a_4;
                FirebaseAuth.d callback = r.c.c.a.a.e0(instance, authApi);
                p2 operation = new k1(password);
                operation.a(app);
                operation.b(currentUser);
                operation.d(callback);
                operation.c(callback);
                authApi.a(authApi.e(operation), operation).b(listener);
            }
        } else {
            task.h();
            try {
                // f marks the new-password field. Any other failure, including a null exception,
                // which becomes a NullPointerException, shows the generic sign-in error.
                throw task.h();
            } catch (f e) {
                String email = form.loginState.passwordDraft;
                form.newPasswordInput.setError(form.context.getResources().getString(R.string.invalidPassword));
                r.c.c.a.a.V(form.context, R.string.invalidPassword, form.context, 1);
            } catch (Exception e) {
                timber.log.Timber.d(r.c.c.a.a.k(e, r.c.c.a.a.J("ERRORINLOGINIS: ")));
                e.printStackTrace();
                r.c.c.a.a.V(form.context, R.string.errorSignInMessage, form.context, 1);
            }

            ((LoginActivity) form.loginView).onFacebookLoginResult(false, null);
        }
    }
}
