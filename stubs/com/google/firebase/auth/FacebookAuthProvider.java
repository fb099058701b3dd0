// Stand-in for Firebase Auth in this project, not the real library.
// Makes a Facebook credential from a Facebook access token (nothing is verified).
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }
}
