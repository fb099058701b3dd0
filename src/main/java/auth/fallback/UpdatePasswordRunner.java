/*
 * Sends an update-password request for the wrapped operation. accept links the operation to the
 * task source through a ResultCallback, then calls the service with the operation's listener.
 */
package auth.fallback;

import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.zzjw;

public final class UpdatePasswordRunner implements r.i.b.d.d.l.o.s {

    public final UpdatePasswordOperation request;

    public UpdatePasswordRunner(UpdatePasswordOperation updatePasswordOperation) {
        this.request = updatePasswordOperation;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        UpdatePasswordOperation updatePasswordOperation = this.request;
        AuthClient authClient = (AuthClient) client;
        r.i.b.d.l.j taskSource = (r.i.b.d.l.j) source;
        // Set before the remote call so the listener's reply can complete the task.
        updatePasswordOperation.resultCallback = new ResultCallback<>(updatePasswordOperation, taskSource);
        // legacy passes user.zze() and the password as separate arguments; otherwise both are
        // packed into a single zzjw request.
        if (updatePasswordOperation.legacy) {
            ((AuthService) authClient).getService().updatePassword(updatePasswordOperation.user.zze(), updatePasswordOperation.password, updatePasswordOperation.listener);
        } else {
            ((AuthService) authClient).getService().updatePasswordRequest(new zzjw(updatePasswordOperation.user.zze(), updatePasswordOperation.password), updatePasswordOperation.listener);
        }
    }
}
