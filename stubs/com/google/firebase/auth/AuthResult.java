// Stand-in for Firebase Auth in this project, not the real library.
// The result of a sign-in: the signed-in user and whether it is new.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
