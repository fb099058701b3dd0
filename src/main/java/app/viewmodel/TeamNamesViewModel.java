package app.viewmodel;

/**
 * Plain holder for the home and away team names.
 */
public class TeamNamesViewModel extends x.s.x0 {
   public String homeTeamName;
   public String awayTeamName;
}
