/*
 * Sends a change-email request for the operation it wraps. accept receives the connected client
 * and a task source, ties both to the operation through a ResultCallback, then calls the remote
 * service with the operation's listener.
 */
package auth.fallback;

import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.zzks;

public final class ChangeEmailRunner implements r.i.b.d.d.l.o.s {

    public final ChangeEmailOperation request;

    public ChangeEmailRunner(ChangeEmailOperation changeEmailOperation) {
        this.request = changeEmailOperation;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        ChangeEmailOperation changeEmailOperation = this.request;
        AuthClient authClient = (AuthClient) client;
        r.i.b.d.l.j taskSource = (r.i.b.d.l.j) source;
        // Assigned before the remote call, so a reply that arrives through listener already has a
        // task source to complete.
        changeEmailOperation.resultCallback = new ResultCallback<>(changeEmailOperation, taskSource);
        // legacy selects the call taking user.zze() and the email as separate arguments; otherwise
        // both are packed into one zzks request.
        if (changeEmailOperation.legacy) {
            ((AuthService) authClient).getService().changeEmail(changeEmailOperation.user.zze(), changeEmailOperation.email, changeEmailOperation.listener);
        } else {
            ((AuthService) authClient).getService().changeEmailRequest(new zzks(changeEmailOperation.user.zze(), changeEmailOperation.email), changeEmailOperation.listener);
        }
    }
}
