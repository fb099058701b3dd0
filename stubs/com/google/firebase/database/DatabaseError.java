// Stand-in for Firebase Realtime Database in this project, not the real library.
// Here: the error passed to onCancelled (the in-memory tree never cancels a listener itself).
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;
    private final String details;

    private DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details == null ? "" : details;
    }

    /**
     * Firebase gives each known code its own message; here every code gets this generic one.
     */
    public static DatabaseError fromCode(int code) {
        return new DatabaseError(code, "Database error code " + code, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
