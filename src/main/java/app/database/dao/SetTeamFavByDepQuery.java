package app.database.dao;

import x.z.p;
import x.z.z_2;

public class SetTeamFavByDepQuery extends z_2 {
	public SetTeamFavByDepQuery(TeamDao team, p __db) {
		super( __db);
	}
	@Override
	public String b() {
		// Marks a department's teams as faved, skipping teams faved manually.
		return "update teams set is_faved=1 ,is_faved_manually=0 WHERE dep_id =? and is_faved_manually=0";
	}
}
