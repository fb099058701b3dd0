// Stand-in for Firebase Auth in this project, not the real library.
// Extra facts about a sign-in; here only whether it created the user.
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    boolean isNewUser();
}
