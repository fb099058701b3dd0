/*
 * Passes a zzod reply's zza() value to UserManager.succeed, and turns an error string into
 * UserManager.fail.
 */
package auth.fallback;

import com.google.android.gms.internal.firebase_auth_api.zzod;

public final class ErrorAwareCallback implements AuthCallback {

    public final UserManager listener;

    public ErrorAwareCallback(UserManager userManager) {
        this.listener = userManager;
    }

    @Override
    public final void onError(String str) {
        this.listener.fail(r.i.b.e.a.c1(str));
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only zza() of the reply reaches the listener.
        this.listener.succeed(((zzod) obj).zza());
    }
}
