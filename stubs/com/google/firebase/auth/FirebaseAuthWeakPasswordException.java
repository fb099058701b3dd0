// Stand-in for Firebase Auth in this project, not the real library.
// Failure for a password of fewer than 6 characters.
package com.google.firebase.auth;

public final class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    private final String reason;

    public FirebaseAuthWeakPasswordException(String code, String message, String reason) {
        super(code, message);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
