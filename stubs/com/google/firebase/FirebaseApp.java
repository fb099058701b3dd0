// Stand-in for Firebase core (FirebaseApp) in this project, not the real library.
// Here it only hands out one default app object; nothing is configured or contacted.
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    // The real one throws when no app was initialized; here the default app is made on first use.
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
