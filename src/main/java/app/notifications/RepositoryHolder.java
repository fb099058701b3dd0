/*
 * Keeps one AppPreferences reference in a public field set by the constructor.
 */
package app.notifications;

import app.firebase.AppPreferences;

public class RepositoryHolder {

    public AppPreferences repository;

    public RepositoryHolder(AppPreferences repository) {
        this.repository = repository;
    }
}
