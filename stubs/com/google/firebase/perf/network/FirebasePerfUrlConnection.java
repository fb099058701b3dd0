// Stand-in for Firebase Performance Monitoring in this project, not the real library.
// Nothing is measured: each helper returns what the plain URL or connection would.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
