package app.database.dao;

import x.z.p;
import x.z.z_2;

public class ResetTeamFavByDepQuery extends z_2 {
	public ResetTeamFavByDepQuery(TeamDao team, p __db) {
		super( __db);
	}
	@Override
	public String b() {
		// Unfavourites a department's teams, leaving manually faved ones untouched.
		return "update teams set is_faved=0 ,is_faved_manually=0 WHERE dep_id =? and is_faved_manually=0";
	}
}
