/*
 * OkHttp interceptor that copies each outgoing request and adds an appVersion header plus a lang
 * header taken from LocaleManager. It then passes the request down the chain.
 */
package app.di.providers;

import app.content.LocaleManager;
import java.io.IOException;

public final class HeaderInterceptor implements okhttp3.Interceptor {

    public final LocaleManager languageSource;

    public HeaderInterceptor(LocaleManager source) {
        this.languageSource = source;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        LocaleManager source = this.languageSource;
        okhttp3.Request originalRequest = chain.request();
        okhttp3.Request.Builder requestBuilder = originalRequest.newBuilder();
        // If getLanguageCode or header building throws, the exception is printed and the request
        // proceeds with whatever headers were added before the failure.
        try {
            timber.log.Timber.d("appVersion: 198");
            timber.log.Timber.d("lang: " + source.getLanguageCode());
            requestBuilder.addHeader("appVersion", "198");
            String lang = source.getLanguageCode();
            requestBuilder.addHeader("lang", lang);
        } catch (Exception e) {
            e.printStackTrace();
        }
        okhttp3.Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
