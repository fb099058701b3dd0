/*
 * Builds Retrofit clients for the same Common.Webservice interface against different hosts derived
 * from the server host stored in AppPreferences. Each create method reads that host afresh, so a
 * changed preference affects only services built afterwards. All four share one OkHttpClient and
 * one Gson converter. Only the main service also registers the scalars converter, ahead of Gson.
 */
package app.network.connectivity;

import app.firebase.AppPreferences;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import melvitro.shoot.yalla.com.melvitro.newapp.core.network.Common;

public final class RetrofitFactory {
        public GsonConverterFactory gson;
        public OkHttpClient okHttpClientBuilder;
        public AppPreferences preferencesHelper;

        public RetrofitFactory(AppPreferences sharedPreferencesHelper, OkHttpClient mOkHttpClientBuilder, GsonConverterFactory gson) {
            this.preferencesHelper = sharedPreferencesHelper;
            this.okHttpClientBuilder = mOkHttpClientBuilder;
            this.gson = gson;
        }


        /**
         * Returns a base URL string only and builds no Retrofit service. It follows the same
         * subdomain-plus-/api/ pattern as the user and comments services.
         */
        public final String buildProfileImageUrl() {
            return "https://profileimg." + this.preferencesHelper.getServerUrl() + "/api/";
        }

        public final Common.Webservice createCommentsService() {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://comments." + this.preferencesHelper.getServerUrl() + "/api/");
            builder.client(this.okHttpClientBuilder);
            builder.addConverterFactory(this.gson);
            Retrofit retrofit = builder.build();
            // Retrofit backs the interface with a dynamic proxy. Retrofit requires the base URL to
            // end in a slash, and the /api/ suffix satisfies that.
            Object service = retrofit.create(Common.Webservice.class);
            return (Common.Webservice) service;
        }

        public final Common.Webservice createMainService() {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://" + this.preferencesHelper.getServerUrl() + "/api-v3.4.520" + "/api/");
            builder.client(this.okHttpClientBuilder);
            // Retrofit tries converters in the order they were added. Scalar bodies such as plain
            // strings are therefore handled by the scalars converter before Gson sees them.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(this.gson);
            Retrofit retrofit = builder.build();
            Object service = retrofit.create(Common.Webservice.class);
            return (Common.Webservice) service;
        }

        public final Common.Webservice createNewsService() {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Uses the same versioned path segment as the main service, but registers only the
            // Gson converter.
            builder.baseUrl("https://news." + this.preferencesHelper.getServerUrl() + "/api-v3.4.520" + "/api/");
            builder.client(this.okHttpClientBuilder);
            builder.addConverterFactory(this.gson);
            Retrofit retrofit = builder.build();
            Object service = retrofit.create(Common.Webservice.class);
            return (Common.Webservice) service;
        }

        public final Common.Webservice createUserService() {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://users." + this.preferencesHelper.getServerUrl() + "/api/");
            builder.client(this.okHttpClientBuilder);
            builder.addConverterFactory(this.gson);
            Retrofit retrofit = builder.build();
            Object service = retrofit.create(Common.Webservice.class);
            return (Common.Webservice) service;
        }
    }
