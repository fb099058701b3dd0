// Stand-in for Firebase Auth in this project, not the real library.
// Failure for a wrong password or a malformed email address.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(code, message);
    }
}
