// Stand-in for Firebase Auth in this project, not the real library.
// Failure for an email address that no user in the in-memory store has.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String code, String message) {
        super(code, message);
    }
}
