package app.teams.profile;

import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;

/**
 * Groups a team repository and a Firebase helper given at construction; both fields are public and
 * can be reassigned later.
 */
public class TeamProfileDeps {
    public TeamRepository repository;
    public FirebaseHelper dataSource;

    public TeamProfileDeps(TeamRepository repository, FirebaseHelper dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
    }
}
