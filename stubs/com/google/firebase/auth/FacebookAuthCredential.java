// Stand-in for Firebase Auth in this project, not the real library.
// A Facebook credential holding its access token; made by FacebookAuthProvider.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    final String accessToken;

    FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return FacebookAuthProvider.PROVIDER_ID;
    }
}
