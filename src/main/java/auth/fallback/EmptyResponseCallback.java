/*
 * Handles replies whose content is not needed: success calls onEmpty(null) on the UserManager, and
 * an error becomes a failure.
 */
package auth.fallback;

import com.google.android.gms.internal.firebase_auth_api.zzng;

public final class EmptyResponseCallback implements AuthCallback {
    public final UserManager listener;

    public EmptyResponseCallback(UserManager userManager) {
        this.listener = userManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast fails with ClassCastException if the reply is not a zzng.
        zzng response = (zzng) obj;
        this.listener.onEmpty(null);
    }

    @Override
    public final void onError(String str) {
        this.listener.fail(r.i.b.e.a.c1(str));
    }
}
