package app.favorite.teams.ui;

import x.y.b.b0_2;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

/**
 * Items count as the same row when their team ids match; contents match only when h gives equal
 * results for both teams. A non-TeamObject fails the cast outside the try.
 */
public class TeamDiffCallback extends b0_2 {

    @Override
    public boolean b(Object oldItem, Object newItem) {
        TeamObject oldTeam = (TeamObject) oldItem;
        TeamObject newTeam = (TeamObject) newItem;
        try {
            // Any exception here, such as a null team, yields false.
            return oldTeam.getTeam_id() == newTeam.getTeam_id();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean a(Object oldItem, Object newItem) {
        TeamObject oldTeam = (TeamObject) oldItem;
        TeamObject newTeam = (TeamObject) newItem;
        try {
            return new r.i.e.l().h(oldTeam)
                    .equals(
                            new r.i.e.l().h(newTeam)
                    );
        } catch (Exception e) {
            return false;
        }
    }
}
