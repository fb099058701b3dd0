/*
 * Lifecycle-scoped holder of a loading flag, starting false, and the BestUsersViewModel passed in,
 * with no behaviour of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.users.bestusers.BestUsersViewModel;

public class BaseFilterViewModel extends ViewModel {
    public boolean isLoading = false;
    public BestUsersViewModel repository;

    public BaseFilterViewModel(BestUsersViewModel _bestUsersRepository) {
        this.repository = _bestUsersRepository;
    }
}
