// Stand-in for Firebase Auth in this project, not the real library.
// What a user (or one of its sign-in providers) tells about itself.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();
}
