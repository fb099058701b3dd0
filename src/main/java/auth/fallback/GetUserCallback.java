/*
 * Handles a user-lookup reply. It stores the first user returned, together with the token passed
 * at construction, in the owner's UserManager; an empty reply is reported as an error.
 */
package auth.fallback;

import com.google.android.gms.internal.firebase_auth_api.zzmx;
import com.google.android.gms.internal.firebase_auth_api.zzmz;
import com.google.android.gms.internal.firebase_auth_api.zzni;

import java.util.List;

public final class GetUserCallback implements AuthCallback {
    public final TeamRepository owner;
    public final AuthCallback callback;
    public final zzni userInfo;

    public GetUserCallback(TeamRepository teamRepository, AuthCallback authCallback, zzni userInfo) {
        this.owner = teamRepository;
        this.callback = authCallback;
        this.userInfo = userInfo;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<zzmz> users = ((zzmx) obj).zza();

        // A null list and an empty list are treated the same, and both report "No users".
        if (users == null || users.isEmpty()) {
            this.callback.onError("No users");
        } else {
            // Any users after the first are ignored.
            this.owner.userManager.setUser(this.userInfo, (zzmz) users.get(0));
        }
    }

    @Override
    public final void onError(String str) {
        this.callback.onError(str);
    }
}
