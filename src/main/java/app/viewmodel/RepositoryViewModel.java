/*
 * Only stores the given RepositoryHolder in a public field; it adds no behaviour of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.notifications.RepositoryHolder;

public class RepositoryViewModel extends ViewModel {
    public RepositoryHolder repository;

    public RepositoryViewModel(RepositoryHolder repository) {
        this.repository = repository;
    }
}
