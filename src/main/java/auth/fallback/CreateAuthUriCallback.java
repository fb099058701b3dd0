/*
 * Receives the create-auth-URI result and forwards it to the UserManager's service, or turns an
 * error string into a UserManager failure.
 */
package auth.fallback;

import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.zzml;

public final class CreateAuthUriCallback implements AuthCallback {
    public final UserManager listener;

    public CreateAuthUriCallback(UserManager userManager) {
        this.listener = userManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        zzml response = (zzml) obj;
        UserManager userManager = this.listener;
        try {
            userManager.service.onCreateAuthUriResponse(response);
        } catch (RemoteException e) {
            // The RemoteException is logged and not rethrown, so the response is simply lost and
            // no failure is reported.
            userManager.logger.b("RemoteException when sending create auth uri response.");
        }
    }

    @Override
    public final void onError(String str) {
        // The error string is converted through r.i.b.e.a.c1 before fail receives it.
        this.listener.fail(r.i.b.e.a.c1(str));
    }
}
