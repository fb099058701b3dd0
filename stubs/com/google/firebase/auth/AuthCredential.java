// Stand-in for Firebase Auth in this project, not the real library.
// A sign-in credential; the stand-in FirebaseAuth keys users by it.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
