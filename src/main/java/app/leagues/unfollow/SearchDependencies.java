/*
 * Holder pairing the local league store with the remote helper, which UnfollowAdapter uses to
 * un-hide a league in both places.
 */
package app.leagues.unfollow;

import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;

public class SearchDependencies {
    public TeamRepository store;
    public FirebaseHelper notifier;

    public SearchDependencies(final TeamRepository store, final FirebaseHelper notifier) {
        this.store = store;
        this.notifier = notifier;
    }
}
