// Stand-in for Firebase core (FirebaseException) in this project, not the real library.
// Base class of the auth exceptions the stand-in FirebaseAuth fails its tasks with.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
