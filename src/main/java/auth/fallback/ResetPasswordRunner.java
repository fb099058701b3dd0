/*
 * Sends a password-reset email request for the wrapped operation. accept connects the operation to
 * the task source through a ResultCallback, then calls the service with the operation's listener.
 */
package auth.fallback;

import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.zzkq;

public final class ResetPasswordRunner implements r.i.b.d.d.l.o.s {

    public final MutableLiveData request;

    public ResetPasswordRunner(MutableLiveData mutableLiveData) {
        this.request = mutableLiveData;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        MutableLiveData mutableLiveData = this.request;
        AuthClient authClient = (AuthClient) client;
        r.i.b.d.l.j taskSource = (r.i.b.d.l.j) source;
        // Set before the remote call so the listener's reply can complete the task.
        mutableLiveData.resultCallback = new ResultCallback<>(mutableLiveData, taskSource);
        // legacy passes user.zze() and the email separately; otherwise both go inside one zzkq
        // request.
        if (mutableLiveData.legacy) {
            ((AuthService) authClient).getService().sendPasswordResetEmail(mutableLiveData.user.zze(), mutableLiveData.email, mutableLiveData.listener);
        } else {
            ((AuthService) authClient).getService().sendPasswordResetEmailRequest(new zzkq(mutableLiveData.user.zze(), mutableLiveData.email), mutableLiveData.listener);
        }
    }
}
