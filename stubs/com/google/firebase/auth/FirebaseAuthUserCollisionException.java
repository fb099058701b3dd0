// Stand-in for Firebase Auth in this project, not the real library.
// Failure for an email address or credential that another user already holds.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code, message);
    }
}
