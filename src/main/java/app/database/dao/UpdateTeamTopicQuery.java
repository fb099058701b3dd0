package app.database.dao;

import x.z.p;
import x.z.z_2;

public class UpdateTeamTopicQuery extends z_2 {
public UpdateTeamTopicQuery(TeamDao team, p __db) {
	super( __db);
}
@Override
public String b() {
	// Binds topic first, then team_id, matching the placeholder order.
	return "update teams set topic=? WHERE team_id =?";
}
}
