// Stand-in for Firebase Realtime Database in this project, not the real library.
// Here: thrown for invalid paths and for values that cannot be converted.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
