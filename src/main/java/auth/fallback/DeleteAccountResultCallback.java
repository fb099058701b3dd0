/*
 * Final step of account deletion. On success it notifies the starter's UserManager service; on
 * error it passes the message to the callback given at construction.
 */
package auth.fallback;

import android.os.RemoteException;

public final class DeleteAccountResultCallback implements AuthCallback {
    public final DeleteAccountStarter owner;
    public final AuthCallback callback;

    public DeleteAccountResultCallback(DeleteAccountStarter deleteAccountStarter, AuthCallback authCallback) {
        this.owner = deleteAccountStarter;
        this.callback = authCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is always null for a Void response and is not used.
        Void result = (Void) obj;
        UserManager userManager = this.owner.listener;
        try {
            userManager.service.onDeleteAccountResponse();
        } catch (RemoteException e) {
            userManager.logger.b("RemoteException when sending delete account response.");
        }
    }

    @Override
    public final void onError(String str) {
        // DeleteAccountStarter passes itself as this callback, so errors end in that starter's
        // UserManager.fail.
        this.callback.onError(str);
    }
}
