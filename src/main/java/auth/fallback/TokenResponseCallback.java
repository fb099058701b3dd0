/*
 * Handles a token-exchange reply. A flagged reply fails with a zzmg built from its fields.
 * Otherwise a Bearer zzni token is built from the reply and passed to the owner's signIn, with
 * this callback handling errors.
 */
package auth.fallback;

import com.google.android.gms.internal.firebase_auth_api.zzmg;
import com.google.android.gms.internal.firebase_auth_api.zzni;
import com.google.android.gms.internal.firebase_auth_api.zzon;

public final class TokenResponseCallback implements AuthCallback {
    public final TokenSigner owner;
    public final UserManager listener;

    public TokenResponseCallback(TokenSigner tokenSigner, UserManager userManager) {
        this.owner = tokenSigner;
        this.listener = userManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        zzon response = (zzon) obj;
        // When zzf() is true, signIn is never reached.
        if (response.zzf()) {
            this.listener.failWithMessage(new zzmg(response.zze(), response.zzd(), null));
            return;
        }
        // The expiry is boxed from zzc(), and the emailVerified argument is passed as false.
        this.owner.signIn(new zzni(response.zzb(), response.zza(), Long.valueOf(response.zzc()), "Bearer"), null, null, Boolean.valueOf(false), null, this.listener, this);
    }

    @Override
    public final void onError(String str) {
        this.listener.fail(r.i.b.e.a.c1(str));
    }
}
