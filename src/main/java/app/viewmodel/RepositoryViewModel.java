package app.viewmodel;

import app.notifications.RepositoryHolder;

/**
 * Holds the injected repository only and keeps no state of its own.
 */
public class RepositoryViewModel extends x.s.x0 {
    public RepositoryHolder repository;

    public RepositoryViewModel(RepositoryHolder repository) {
        this.repository = repository;
    }
}
