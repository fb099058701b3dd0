/*
 * Gives the notifications screen the raw string stored under the notifications key in the
 * repository's shared preferences, or an empty string when that key was never written.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import d.q.i0;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.notifications.NotificationRepository;

public class NotificationViewModel extends i0 {

    public NotificationViewModel(NotificationRepository mRepository) {
        this.repository = mRepository;
    }
    public NotificationRepository repository;


    public String getNotifications() {
        return repository.preferences.sharedPreferences.getString("notifications", "");
    }
}
