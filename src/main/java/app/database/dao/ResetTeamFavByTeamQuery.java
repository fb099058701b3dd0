package app.database.dao;

import x.z.p;
import x.z.z_2;

public class ResetTeamFavByTeamQuery extends z_2 {
	public ResetTeamFavByTeamQuery(TeamDao team, p __db) {
		super( __db);
	}
	@Override
	public String b() {
		// Clears both favourite flags for one team, including manual ones.
		return "update teams set is_faved=0 ,is_faved_manually=0 WHERE team_id =?";
	}
}
