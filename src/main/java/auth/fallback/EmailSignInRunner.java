/*
 * Sends an email-link sign-in for the current user. accept links the AppComponent to the task
 * source through a ResultCallback. It then marks the email credential with the user's zze() value
 * and the e flag, wraps it in a zzlm request, and calls the legacy or request-based service
 * method.
 */
package auth.fallback;

import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.zzlm;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;

public final class EmailSignInRunner implements r.i.b.d.d.l.o.s {

    public final AppComponent request;

    public EmailSignInRunner(AppComponent appComponent) {
        this.request = appComponent;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        AppComponent appComponent = this.request;
        AuthClient authClient = (AuthClient) client;
        r.i.b.d.l.j taskSource = (r.i.b.d.l.j) source;
        // Set before the remote call so the listener's reply can complete the task.
        appComponent.resultCallback = new ResultCallback<>(appComponent, taskSource);
        EmailAuthCredential emailAuthCredential = appComponent.credential;
        FirebaseUser firebaseUser = appComponent.user;
        // Bind the credential to the current user before sending it
        emailAuthCredential.d = firebaseUser.zze();
        // These writes change the caller's credential object in place, and they happen before zzlm
        // is built from it.
        emailAuthCredential.e = true;
        zzlm signInRequest = new zzlm(emailAuthCredential);

        // The legacy call sends only signInRequest.zza(); otherwise the whole zzlm request object
        // is sent.
        if (appComponent.legacy) {
            ((AuthService) authClient).getService().signInWithEmailLinkLegacy(signInRequest.zza(), appComponent.listener);
        } else {
            ((AuthService) authClient).getService().signInWithEmailLinkRequest(signInRequest, appComponent.listener);
        }
    }
}
