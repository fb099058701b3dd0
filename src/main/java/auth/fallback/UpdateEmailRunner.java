/*
 * Sends an update-email request for the wrapped operation. accept links the operation to the task
 * source through a ResultCallback, then calls the service with the operation's listener.
 */
package auth.fallback;

import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.zzju;

public final class UpdateEmailRunner implements r.i.b.d.d.l.o.s {

    public final UpdateEmailOperation request;

    public UpdateEmailRunner(UpdateEmailOperation updateEmailOperation) {
        this.request = updateEmailOperation;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        UpdateEmailOperation updateEmailOperation = this.request;
        AuthClient authClient = (AuthClient) client;
        r.i.b.d.l.j taskSource = (r.i.b.d.l.j) source;
        // Assigned before the remote call, so a reply arriving through listener already has a task
        // source to complete.
        updateEmailOperation.resultCallback = new ResultCallback<>(updateEmailOperation, taskSource);
        // legacy passes user.zze() and the email as separate arguments; otherwise both are packed
        // into one zzju request.
        if (updateEmailOperation.legacy) {
            ((AuthService) authClient).getService().updateEmail(updateEmailOperation.user.zze(), updateEmailOperation.email, updateEmailOperation.listener);
        } else {
            ((AuthService) authClient).getService().updateEmailRequest(new zzju(updateEmailOperation.user.zze(), updateEmailOperation.email), updateEmailOperation.listener);
        }
    }
}
