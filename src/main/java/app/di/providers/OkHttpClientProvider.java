/*
 * Builds the OkHttpClient with fixed timeouts, redirect following and a header interceptor built
 * from the LocaleManager. On devices below API 21 it also installs a single TLS 1.2 connection
 * spec with an explicit cipher list and a custom hostname verifier. Any exception during setup is
 * rethrown wrapped in a RuntimeException.
 */
package app.di.providers;

import android.os.Build;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import app.content.LocaleManager;

public final class OkHttpClientProvider implements javax.inject.Provider {
  public final EmptyModule module;

  public final javax.inject.Provider<LocaleManager> sessionProvider;

  public OkHttpClientProvider(EmptyModule module, javax.inject.Provider<LocaleManager> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    EmptyModule module = this.module;
    LocaleManager session = sessionProvider.get();
    module.getClass();
    try {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // Timeouts are 30 seconds to connect, 2 minutes per read and 3 minutes per write, with unit
      // shared by the last two.
      builder.connectTimeout(30L, TimeUnit.SECONDS);
      TimeUnit unit = TimeUnit.MINUTES;
      builder.readTimeout(2L, unit);
      builder.writeTimeout(3L, unit);
      builder.followRedirects(true);
      // Below API 21 the client gets an explicit TLS connection spec
      if (Build.VERSION.SDK_INT < 21) {
        // Starts from MODERN_TLS, then narrows the versions and ciphers below.
        ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        specBuilder.supportsTlsExtensions(true);
        // On these older devices the spec turns on TLS 1.2, which they have but leave off.
        specBuilder.tlsVersions(TlsVersion.TLS_1_2);
        // Only these twelve suites are offered, so a server that accepts none of them fails the
        // handshake.
        specBuilder.cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA);
        // singletonList replaces the default spec list, so below API 21 this TLS spec is the only
        // one allowed and plain cleartext connections are not.
        builder.connectionSpecs(Collections.singletonList(specBuilder.build()));
        builder.hostnameVerifier(PlatformHostnameVerifier.INSTANCE);
      }
      // Added on every API level, and it holds the session fetched at the start of get().
      builder.addInterceptor(new HeaderInterceptor(session));
      return builder.build();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
