package app.di.providers;

import app.content.LocaleManager;
import java.io.IOException;

/**
 * Adds the appVersion and lang headers to every outgoing request before passing it down the chain.
 */
public final class HeaderInterceptor implements k0.d0_2 {

    public final LocaleManager languageSource;

    public HeaderInterceptor(LocaleManager source) {
        this.languageSource = source;
    }

    @Override
    public final k0.t0 intercept(k0.d0_2.a chain) throws IOException {
        LocaleManager source = this.languageSource;
        k0.z0.g.h realChain = (k0.z0.g.h) chain;
        k0.o0_2 originalRequest = realChain.f;
        k0.o0_2.a requestBuilder = new k0.o0_2.a(originalRequest);
        // If the language lookup throws, the request still proceeds, and appVersion may already be
        // set while lang is missing.
        try {
            timber.log.Timber.d("appVersion: 198");
            timber.log.Timber.d("lang: " + source.getLanguageCode());
            requestBuilder.c.a("appVersion", "198");
            // This reads the language again rather than reusing the logged value, so both lookups
            // must succeed.
            String lang = source.getLanguageCode();
            requestBuilder.c.a("lang", lang);
        } catch (Exception e) {
            e.printStackTrace();
        }
        k0.o0_2 request = requestBuilder.a();
        return realChain.b(request, realChain.b, realChain.c, realChain.d);
    }
}
