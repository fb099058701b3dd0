/*
 * Holds the home and away team names for a screen; both start null.
 */
package app.viewmodel;

public class TeamNamesViewModel extends androidx.lifecycle.ViewModel {
   public String homeTeamName;
   public String awayTeamName;
}
