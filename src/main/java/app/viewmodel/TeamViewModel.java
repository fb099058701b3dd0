/*
 * Holds a team list, a FollowViewModel and an adapter reference as public fields. teams stays null
 * until a caller assigns a list.
 */
package app.viewmodel;

import java.util.List;

import app.country.follow.FollowViewModel;
import app.country.follow.TeamAdapter;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamViewModel extends androidx.lifecycle.ViewModel {
    public List<TeamObject> teams;
    public FollowViewModel repository;
    public TeamAdapter teamsRepository;

    public TeamViewModel(FollowViewModel repository) {
        this.repository = repository;
    }
}
