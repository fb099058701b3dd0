package app.di.providers;

import android.os.Build;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import k0.y0;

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
      k0.j0_2.a builder = new k0.j0_2.a();
      // Three timeouts are set: 30 seconds, then 2 and 3 minutes.
      builder.x = k0.z0.d.d("timeout", 30L, TimeUnit.SECONDS);
      TimeUnit unit = TimeUnit.MINUTES;
      builder.y = k0.z0.d.d("timeout", 2L, unit);
      builder.z = k0.z0.d.d("timeout", 3L, unit);
      builder.u_2 = true;
      // Below API 21 the client gets an explicit TLS connection spec
      if (Build.VERSION.SDK_INT < 21) {
        k0.n specBuilder = new k0.n(k0.o.h);
        specBuilder.c(true);
        // On these older devices the spec lists TLS 1.2, 1.1 and 1.0.
        specBuilder.e(y0.TLS_1_2, y0.TLS_1_1, y0.TLS_1_0);
        specBuilder.b(k0.k.s, k0.k.u, k0.k.l, k0.k.o, k0.k.n, k0.k.q, k0.k.r_3, k0.k.m, k0.k.p, k0.k.g, k0.k.f, k0.k.i);
        builder.d_2 = k0.z0.d.p(Collections.singletonList(new k0.o(specBuilder)));
        builder.n = LegacyTlsSupport.INSTANCE;
      }
      // The LocaleInterceptor is added on every API level, after the TLS branch.
      builder.a(new LocaleInterceptor(session));
      return new k0.j0_2(builder);
    } catch (Exception e) {
      // Any exception while building is rethrown unchecked, so get() never returns null.
      throw new RuntimeException(e);
    }
  }
}
