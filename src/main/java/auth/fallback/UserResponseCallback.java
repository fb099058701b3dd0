/*
 * Handles a user-lookup reply after sign-in. It attaches the token to a matching provider and sets
 * the email-verified flag. It also records the credential, then stores the user with the token
 * passed at construction in the UserManager. An empty reply is reported through the ErrorCallback.
 */
package auth.fallback;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzmx;
import com.google.android.gms.internal.firebase_auth_api.zzmz;
import com.google.android.gms.internal.firebase_auth_api.zzni;
import com.google.android.gms.internal.firebase_auth_api.zzno;
import com.google.android.gms.internal.firebase_auth_api.zznq;
import com.google.firebase.auth.zzf;

import java.util.List;

public final class UserResponseCallback implements AuthCallback {

    public final ErrorCallback callback;
    public final String token;
    public final Boolean emailVerified;
    public final zzf credential;
    public final UserManager userManager;
    public final zzni userInfo;
    public final String providerId;

    public UserResponseCallback(ErrorCallback errorCallback, String providerId, String token, Boolean emailVerified, zzf credential, UserManager userManager, zzni userInfo) {
        this.callback = errorCallback;
        this.token = token;
        this.providerId = providerId;
        this.emailVerified = emailVerified;
        this.credential = credential;
        this.userManager = userManager;
        this.userInfo = userInfo;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<zzno> providers;
        List<zzmz> response = ((zzmx) obj).zza();
        // The check happens before any user is read, so an empty list never reaches get(0).
        if (response == null || response.isEmpty()) {
            this.callback.onError("No users.");
            return;
        }
        zzmz user = (zzmz) response.get(0);
        zznq userProviders = user.zzk();

        // A missing provider record is treated the same as an empty provider list, and the token
        // is attached to no provider.
        if (userProviders == null) {
            providers = null;
        } else {
            providers = userProviders.zza();
        }

        if (providers != null && !providers.isEmpty()) {
            // With a providerId, only the first provider whose zzd() equals it gets the token, and
            // none does if nothing matches; without one, the first provider gets it.
            if (!TextUtils.isEmpty(this.providerId)) {
                for (int i = 0; i < providers.size(); i++) {
                    if (((zzno) providers.get(i)).zzd().equals(this.providerId)) {
                        ((zzno) providers.get(i)).zza(this.token);
                        break;
                    }
                }
            } else {
                ((zzno) providers.get(0)).zza(this.token);
            }
        }

        if (this.emailVerified != null) {
            user.zza(this.emailVerified.booleanValue());
        } else {
            // Without an explicit flag, derive it from the gap between the two timestamps
            user.zza(user.zzh() - user.zzg() < 1000);
        }

        // The credential is applied even when it is null.
        user.zza(this.credential);
        this.userManager.setUser(this.userInfo, user);
    }

    @Override
    public final void onError(String str) {
        this.callback.onError(str);
    }
}
