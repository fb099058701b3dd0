/*
 * Builds the signed JWT that request code passes to the API services, using the device UUID from
 * DeviceUuid as issuer and the app's signing-certificate fingerprint as subject. The issue time
 * comes from TrueTime, or from the device clock when TrueTime throws, and is then passed through
 * TimeZoneUtils.toLocalMillis. The token is signed with HS512 using a key whose bytes are the
 * UTF-8 form of the string returned by the native library. Each call reads the package signature
 * and the clock again, so every call yields a fresh token.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.SecretKey;

import app.log.LogHub;

import app.content.TimeZoneUtils;
import app.content.AppUtils;
import app.content.DeviceUuid;

import com.instacart.library.truetime.TrueTime;

public class TokenGeneration {
    static {
        // If the library cannot be loaded, the error is swallowed here, and the failure surfaces
        // as UnsatisfiedLinkError when stringFromJNI is first called.
        try {
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError e) {
        }
    }

    public AppUtils preferenceHelper;
    public DeviceUuid androidIdUtil;
    public Context context;

    public TokenGeneration(Context context, AppUtils preferenceHelper, DeviceUuid androidIdUtil) {
        this.context = context;
        this.preferenceHelper = preferenceHelper;
        this.androidIdUtil = androidIdUtil;
    }

    // Formats the bytes as upper-case hex pairs separated by colons
    public String toHexString(byte[] data) {
        // The capacity is only a hint, since n bytes produce 3n-1 characters.
        StringBuilder hexString = new StringBuilder(data.length * 2);
        int i = 0;
        while (i < data.length) {
            // A negative byte is sign-extended, so -1 gives "ffffffff". The last two characters
            // are kept, giving "FF", and 10 gives "a", padded to "0A", so {10, -1} becomes
            // "0A:FF".
            String hexNumber = Integer.toHexString(data[i]);
            int length = hexNumber.length();
            if (length == 1) {
                hexNumber = "0" + hexNumber;
            }
            if (length > 2) {
                hexNumber = hexNumber.substring(length - 2, length);
            }
            hexString.append(hexNumber.toUpperCase());
            // No separator follows the last pair, and an empty array returns an empty string.
            if (i < data.length - 1) {
                hexString.append(':');
            }
            i++;
        }
        String sb = hexString.toString();
        return sb;
    }

    public String generateToken() {
        String secret = stringFromJNI();
        byte[] secretBytes = new byte[0];
        try {
            secretBytes = secret.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // jjwt rejects keys that are too short for the algorithm, so the native string must be
        // long enough in UTF-8 bytes for HS512 at signing.
        SecretKey key = Keys.hmacShaKeyFor(secretBytes);
        LogHub.info("GENERATETOKEN4: " + key);
        JwtBuilder builder = Jwts.builder().setIssuer(androidIdUtil.getUuid());
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String signatureHash = null;
        PackageInfo packageInfo;
        try {
            // 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
            packageInfo = packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        // Only the first signing certificate is used, even if the package has several.
        byte[] certificateBytes = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream stream = new ByteArrayInputStream(certificateBytes);
        CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
            factory = null;
        }
        X509Certificate certificate;
        try {
            certificate = (X509Certificate) factory.generateCertificate(stream);
        } catch (CertificateException e) {
            e.printStackTrace();
            certificate = null;
        }
        // the SHA1 fingerprint of the signing certificate becomes the subject
        try {
            // SHA-1 gives 20 bytes, which render as 59 characters in the form "AB:CD:…", the same
            // layout keytool prints for fingerprints.
            signatureHash = toHexString(MessageDigest.getInstance("SHA1").digest(certificate.getEncoded()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        LogHub.info("THEHASHOFTOKENIS: " + signatureHash);
        JwtBuilder signedBuilder = builder.setSubject(signatureHash);
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        try {
            // TrueTime throws until it has synced, and in that case the device clock value read
            // above is kept.
            timeInMillis = TrueTime.now().getTime();
        } catch (Exception e) {
            LogHub.error(e);
            e.printStackTrace();
        }
        long localTime = TimeZoneUtils.toLocalMillis(timeInMillis, TimeZone.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US);
        // formatting sets the formatter's calendar, which supplies the issue time
        format.format(Long.valueOf(localTime));
        // Because the formatted text is thrown away, the minute-level pattern does not truncate
        // the time. The JWT iat claim stores whole seconds.
        String token = signedBuilder.setIssuedAt(format.getCalendar().getTime()).signWith(key, SignatureAlgorithm.HS512)
                .compact();
        LogHub.info("GENERATETOKEN5");
        return token;
    }

    /**
     * Supplies the HMAC secret from the native library loaded in the static block.
     */
    public static native String stringFromJNI();
}
