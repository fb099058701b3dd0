/*
 * Exposes email, name, photo and id from the repository's userData to the view layer, reading them
 * on every call so nothing is cached here.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.ViewModel;

import app.client.mobile.android.football.main.screens.account.profile.UserProfileRepository;

public class UserProfileViewModel extends ViewModel {

    public UserProfileRepository repository;

    /**
     * The repository and its userData must be non-null before any getter runs, since each getter
     * dereferences both.
     */
    public UserProfileViewModel(UserProfileRepository repository) {
        this.repository = repository;
    }

    public String getUserEmail() {
        return repository.userData.getUserEmail();
    }

    public String getUserName() {
        return repository.userData.getUserName();
    }

    public String getUserPhoto() {
        return repository.userData.getUserPhoto();
    }

    public int getUserId() {
        return repository.userData.getUserId();
    }
}
