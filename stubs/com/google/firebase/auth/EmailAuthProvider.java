// Stand-in for Firebase Auth in this project, not the real library.
// Makes an email/password credential.
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new EmailAuthCredential(email, password);
    }
}
