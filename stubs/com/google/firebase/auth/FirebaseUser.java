// Stand-in for Firebase Auth in this project, not the real library.
// A user kept in the stand-in FirebaseAuth's in-memory store.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {
    final String uid;
    String email;
    String password;
    // From the provider's profile (a Google id token's claims); null when none was given.
    String displayName;
    String photoUrl;
    // "password", "google.com", "facebook.com": the ways this user can sign in.
    final List<String> providerIds = new ArrayList<>();

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEmail() {
        synchronized (FirebaseAuth.LOCK) {
            return email;
        }
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    // One entry per provider, each telling the user's id and current email address.
    public List<? extends UserInfo> getProviderData() {
        synchronized (FirebaseAuth.LOCK) {
            List<UserInfo> data = new ArrayList<>();
            for (String providerId : providerIds) {
                // Unlike Firebase, each entry here carries this user's own uid and email rather
                // than the provider account's details, has no name or photo, and the list has no
                // leading "firebase" entry.
                data.add(new ProviderInfo(uid, email));
            }
            return data;
        }
    }

    /**
     * There is no recent-login check here, while Firebase can fail this call with
     * ERROR_REQUIRES_RECENT_LOGIN.
     */
    public Task<Void> updateEmail(String newEmail) {
        FirebaseAuth.checkNotEmpty(newEmail);
        synchronized (FirebaseAuth.LOCK) {
            Exception error = FirebaseAuth.checkNewEmail(newEmail, this);
            if (error != null) {
                return Tasks.forException(error);
            }
            if (email != null) {
                FirebaseAuth.usersByEmail.remove(email);
            }
            email = newEmail.toLowerCase();
            FirebaseAuth.usersByEmail.put(email, this);
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updatePassword(String newPassword) {
        FirebaseAuth.checkNotEmpty(newPassword);
        synchronized (FirebaseAuth.LOCK) {
            Exception error = FirebaseAuth.checkPassword(newPassword);
            if (error != null) {
                return Tasks.forException(error);
            }
            password = newPassword;
            if (!providerIds.contains(EmailAuthProvider.PROVIDER_ID)) {
                providerIds.add(EmailAuthProvider.PROVIDER_ID);
            }
            return Tasks.forResult(null);
        }
    }

    // Lets this user also sign in with the credential; fails if another user holds it.
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        synchronized (FirebaseAuth.LOCK) {
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
                Exception error = FirebaseAuth.checkNewEmail(emailCredential.email, this);
                if (error == null) {
                    error = FirebaseAuth.checkPassword(emailCredential.password);
                }
                if (error != null) {
                    return Tasks.forException(error);
                }
                // An email and password already on this user are replaced here, while Firebase
                // fails the link with ERROR_PROVIDER_ALREADY_LINKED.
                if (email != null) {
                    FirebaseAuth.usersByEmail.remove(email);
                }
                email = emailCredential.email.toLowerCase();
                password = emailCredential.password;
                FirebaseAuth.usersByEmail.put(email, this);
            } else {
                String key = FirebaseAuth.credentialKey(credential);
                FirebaseUser holder = FirebaseAuth.usersByCredential.get(key);
                if (holder != null && holder != this) {
                    return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account."));
                }
                FirebaseAuth.usersByCredential.put(key, this);
            }
            if (!providerIds.contains(credential.getProvider())) {
                providerIds.add(credential.getProvider());
            }
            return Tasks.forResult(new FirebaseAuth.Result(this, false));
        }
    }

    private static final class ProviderInfo implements UserInfo {
        private final String uid;
        private final String email;

        ProviderInfo(String uid, String email) {
            this.uid = uid;
            this.email = email;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return null;
        }

        @Override
        public Uri getPhotoUrl() {
            return null;
        }
    }
}
