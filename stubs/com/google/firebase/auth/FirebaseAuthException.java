// Stand-in for Firebase Auth in this project, not the real library.
// Base of the auth errors, carrying an error code such as "ERROR_WRONG_PASSWORD".
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String code, String message) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
