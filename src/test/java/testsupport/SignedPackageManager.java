/*
 * A Robolectric shadow of ApplicationPackageManager. A getPackageInfo call that asks for
 * GET_SIGNATURES, and gets no signatures from Robolectric, receives one read from
 * target/stub-server/app-signing.der. The file is read on first need and kept in a static field
 * for the rest of the JVM, so the build must have written it before the tests start.
 */
package testsupport;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Gives the app's package the signing certificate a device would report (the one the build makes in
 * target/stub-server), from the first call on, before the Application starts.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class SignedPackageManager extends ShadowApplicationPackageManager {
    private static Signature signature;

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        // Fills in only when signatures is null, so existing signatures are kept. Calls without
        // GET_SIGNATURES pass through unchanged.
        if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
            info.signatures = new Signature[] {signature()};
        }
        return info;
    }

    /**
     * synchronized so that concurrent first calls read the file once. A missing file surfaces from
     * getPackageInfo as UncheckedIOException.
     */
    private static synchronized Signature signature() {
        if (signature == null) {
            try {
                signature = new Signature(Files.readAllBytes(new File("target/stub-server/app-signing.der").toPath()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return signature;
    }
}
