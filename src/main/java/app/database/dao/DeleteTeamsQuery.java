package app.database.dao;

import x.z.p;
import x.z.z_2;

public class DeleteTeamsQuery extends z_2 {
	public DeleteTeamsQuery(TeamDao team, p __db) {
		super( __db);
	}
	@Override
	public String b() {
		// Deletes only rows whose team_name is the literal string '1'.
		return "DELETE FROM teams WHERE team_name='1'";
	}
}
