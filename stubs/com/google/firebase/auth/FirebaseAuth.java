// Stand-in for Firebase Auth in this project, not the real library.
// Keeps the users made in this process in memory and signs them in; no server is contacted.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseAuth {
    static final Object LOCK = new Object();
    // Users with an email address, by the address in lower case.
    static final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    // Users that signed in with Google or Facebook, by provider and token.
    static final Map<String, FirebaseUser> usersByCredential = new HashMap<>();

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private static FirebaseAuth instance;

    /**
     * Kept only in memory, so a new process always starts signed out, unlike Firebase, which keeps
     * the signed-in user across app restarts.
     */
    private FirebaseUser currentUser;
    private String languageCode;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (LOCK) {
            return currentUser;
        }
    }

    public void signOut() {
        synchronized (LOCK) {
            currentUser = null;
        }
    }

    // Kept only; no email is ever sent.
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (LOCK) {
            Exception error = checkNewEmail(email, null);
            if (error == null) {
                error = checkPassword(password);
            }
            if (error != null) {
                return Tasks.forException(error);
            }
            FirebaseUser user = new FirebaseUser(newUid());
            user.email = email.toLowerCase();
            user.password = password;
            user.providerIds.add(EmailAuthProvider.PROVIDER_ID);
            usersByEmail.put(user.email, user);
            currentUser = user;
            return Tasks.forResult(new Result(user, true));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (LOCK) {
            if (!EMAIL.matcher(email).matches()) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                        "The email address is badly formatted."));
            }
            FirebaseUser user = usersByEmail.get(email.toLowerCase());
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (user.password == null || !user.password.equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            currentUser = user;
            return Tasks.forResult(new Result(user, false));
        }
    }

    // Email credentials sign in as signInWithEmailAndPassword does; Google and Facebook ones
    // sign in the user made earlier with the same token, or make a new one.
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
            return signInWithEmailAndPassword(emailCredential.email, emailCredential.password);
        }
        // The key holds the raw token, so a later sign-in of the same Google or Facebook account
        // with a fresh token makes a second user here, unlike Firebase, which verifies the token
        // and finds the user by the account it names.
        String key = credentialKey(credential);
        synchronized (LOCK) {
            FirebaseUser user = usersByCredential.get(key);
            boolean isNew = user == null;
            if (isNew) {
                user = new FirebaseUser(newUid());
                user.providerIds.add(credential.getProvider());
                usersByCredential.put(key, user);
                if (credential instanceof GoogleAuthCredential) {
                    takeClaims(user, ((GoogleAuthCredential) credential).idToken);
                } else if (credential instanceof FacebookAuthCredential) {
                    takeFacebookName(user, ((FacebookAuthCredential) credential).accessToken);
                }
            }
            currentUser = user;
            return Tasks.forResult(new Result(user, isNew));
        }
    }

    // Completes; nothing is sent.
    public Task<Void> sendPasswordResetEmail(String email) {
        checkNotEmpty(email);
        return Tasks.forResult(null);
    }

    // A Google id token is a JWT: its payload's email, name and picture claims become the new
    // user's profile, as Firebase reads them; a token of another shape gives no profile.
    private static void takeClaims(FirebaseUser user, String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3) {
            return;
        }
        try {
            org.json.JSONObject claims = new org.json.JSONObject(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), "UTF-8"));
            user.displayName = claims.optString("name", null);
            user.photoUrl = claims.optString("picture", null);
            String email = claims.optString("email", null);
            if (email != null && !usersByEmail.containsKey(email.toLowerCase())) {
                user.email = email.toLowerCase();
                usersByEmail.put(user.email, user);
            }
        } catch (Exception e) {
            // not a readable JWT: no profile
        }
    }

    // Firebase asks Facebook for the token's profile; here the name comes from the profile the
    // Facebook SDK on this device holds for that same token, when it holds one.
    private static void takeFacebookName(FirebaseUser user, String accessToken) {
        com.facebook.AccessToken current = com.facebook.AccessToken.getCurrentAccessToken();
        com.facebook.Profile profile = com.facebook.Profile.getCurrentProfile();
        if (current != null && profile != null && current.getToken().equals(accessToken)
                && current.getUserId().equals(profile.getId())) {
            user.displayName = profile.getName();
        }
    }

    static String credentialKey(AuthCredential credential) {
        String token = null;
        if (credential instanceof GoogleAuthCredential) {
            GoogleAuthCredential google = (GoogleAuthCredential) credential;
            token = google.idToken != null ? google.idToken : google.accessToken;
        } else if (credential instanceof FacebookAuthCredential) {
            token = ((FacebookAuthCredential) credential).accessToken;
        }
        return credential.getProvider() + ":" + token;
    }

    // The error for an address that is malformed or held by a user other than `self`, or null.
    static Exception checkNewEmail(String email, FirebaseUser self) {
        if (!EMAIL.matcher(email).matches()) {
            return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted.");
        }
        FirebaseUser holder = usersByEmail.get(email.toLowerCase());
        if (holder != null && holder != self) {
            return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
        return null;
    }

    static Exception checkPassword(String password) {
        if (password.length() < 6) {
            return new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid.", "Password should be at least 6 characters");
        }
        return null;
    }

    static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    static final class Result implements AuthResult, AdditionalUserInfo {
        private final FirebaseUser user;
        private final boolean newUser;

        Result(FirebaseUser user, boolean newUser) {
            this.user = user;
            this.newUser = newUser;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }

        @Override
        public AdditionalUserInfo getAdditionalUserInfo() {
            return this;
        }

        @Override
        public boolean isNewUser() {
            return newUser;
        }
    }
}
