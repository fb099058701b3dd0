/*
 * Plain holder that bundles an AppPreferences, a UserDataUploader, an AppUtils and a
 * FirebaseHelper under the fields teamData, leagueData, matchData and adData. The constructor only
 * assigns them, with no null checks, and the fields stay public and reassignable.
 */
package app.screens.main.listeners;

import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.UserDataUploader;

public class ScreenDataHolder {

    public AppPreferences teamData;
    public UserDataUploader leagueData;
    public AppUtils matchData;
    public FirebaseHelper adData;

    public ScreenDataHolder(AppPreferences teamData, UserDataUploader leagueData,
            AppUtils matchData, FirebaseHelper adData) {
        this.teamData = teamData;
        this.leagueData = leagueData;
        this.matchData = matchData;
        this.adData = adData;
    }
}
