/*
 * Applies a successful account-update reply to a cached user. It clears or copies email, display
 * name and photo URL from the request, replaces the provider list, and refreshes the token when
 * the reply carries new values. The updated user is then stored in the UserManager; errors go to
 * the ErrorCallback.
 */
package auth.fallback;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzmz;
import com.google.android.gms.internal.firebase_auth_api.zzni;
import com.google.android.gms.internal.firebase_auth_api.zzno;
import com.google.android.gms.internal.firebase_auth_api.zznx;
import com.google.android.gms.internal.firebase_auth_api.zzny;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoUpdateCallback implements AuthCallback {

    public final zzmz user;
    public final TokenSigner app;
    public final UserManager listener;
    public final zzni userInfo;
    public final ErrorCallback callback;
    public final zzny accountInfo;

    public UserInfoUpdateCallback(TokenSigner tokenSigner, zzny accountInfo, zzmz user, UserManager userManager, zzni userInfo, ErrorCallback errorCallback) {
        this.app = tokenSigner;
        this.accountInfo = accountInfo;
        this.user = user;
        this.listener = userManager;
        this.userInfo = userInfo;
        this.callback = errorCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        zznx response = (zznx) obj;
        List providerList;

        // The same rule applies to each of the three fields: a name listed in accountInfo.zza(...)
        // clears the field, otherwise a non-null value replaces it, and a null value leaves it
        // unchanged.
        if (this.accountInfo.zza("EMAIL")) {
            this.user.zza((String) null);
        } else if (this.accountInfo.zzb() != null) {
            this.user.zza(this.accountInfo.zzb());
        }

        if (this.accountInfo.zza("DISPLAY_NAME")) {
            this.user.zzb(null);
        } else if (this.accountInfo.zzd() != null) {
            this.user.zzb(this.accountInfo.zzd());
        }

        if (this.accountInfo.zza("PHOTO_URL")) {
            this.user.zzc(null);
        } else if (this.accountInfo.zze() != null) {
            this.user.zzc(this.accountInfo.zze());
        }

        // When zzc() is non-empty, zzd receives a value built from a constant string, never from
        // the zzc() text itself.
        if (!TextUtils.isEmpty(this.accountInfo.zzc())) {
            this.user.zzd(r.i.b.d.d.n.v.b.j("redacted".getBytes()));
        }

        List<zzno> providers = response.zze();
        // A missing provider list becomes an empty list, so the user never keeps its earlier
        // providers.
        if (providers == null) {
            providerList = new ArrayList();
        } else {
            providerList = providers;
        }

        this.user.zza(providerList);
        UserManager userManager = this.listener;
        zzni token = this.userInfo;

        // A null token fails here, after the user object has already been changed.
        if (token == null) {
            throw new NullPointerException("null reference");
        }
        String accessToken = response.zza();
        String refreshToken = response.zzb();

        // The token is only replaced when the response carries both values
        if (!(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken))) {
            // The constructor takes the refresh token first and then the access token, and zze()
            // of the old token carries over; if either value is empty the old token is kept.
            token = new zzni(refreshToken, accessToken, Long.valueOf(response.zzc()), token.zze());
        }

        userManager.setUser(token, this.user);
    }

    @Override
    public final void onError(String str) {
        this.callback.onError(str);
    }
}
