/*
 * Starts account deletion once a token is available. It builds a zzmn request from the token and
 * posts it to /deleteAccount on the session's URL builder, with the session's API key and parser,
 * passing the reply to DeleteAccountResultCallback.
 */
package auth.fallback;

import com.google.android.gms.internal.firebase_auth_api.zzmn;
import com.google.android.gms.internal.firebase_auth_api.zzni;

public final class DeleteAccountStarter implements AuthCallback {
    public final TokenSigner delegate;
    public final UserManager listener;

    public DeleteAccountStarter(TokenSigner tokenSigner, UserManager userManager) {
        this.delegate = tokenSigner;
        this.listener = userManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        // zzc() of the incoming zzni is the only value put into the request.
        zzmn request = new zzmn(((zzni) obj).zzc());
        AuthSession authSession = this.delegate.session;
        // This starter is both the owner, for reaching the UserManager, and the error callback.
        DeleteAccountResultCallback deleteAccountResultCallback = new DeleteAccountResultCallback(this, this);
        r.i.b.e.a.j1(authSession.model.buildUrl("/deleteAccount", authSession.apiKey), request, deleteAccountResultCallback, Void.class, authSession.model.parser);
    }

    @Override
    public final void onError(String str) {
        this.listener.fail(r.i.b.e.a.c1(str));
    }
}
