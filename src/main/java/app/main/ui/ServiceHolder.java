/*
 * Keeps only the AppPreferences reference; the Context parameter is accepted but not stored.
 */
package app.main.ui;

import android.content.Context;

import app.firebase.AppPreferences;

public class ServiceHolder {
    public AppPreferences service;

    public ServiceHolder(Context context, AppPreferences service) {
        this.service = service;
    }
}
