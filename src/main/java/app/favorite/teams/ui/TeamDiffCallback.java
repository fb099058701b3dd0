/*
 * Decides for a paged list whether two team entries are the same row and whether that row must be
 * rebound. Rows match when their team ids are equal, and contents match when both teams serialise
 * to identical Gson JSON. Any exception during either check counts as "different".
 */
package app.favorite.teams.ui;

import androidx.recyclerview.widget.DiffUtil;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        TeamObject oldTeam = (TeamObject) oldItem;
        TeamObject newTeam = (TeamObject) newItem;
        try {
            return oldTeam.getTeam_id() == newTeam.getTeam_id();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        TeamObject oldTeam = (TeamObject) oldItem;
        TeamObject newTeam = (TeamObject) newItem;
        try {
            // Every serialised field takes part, so teams with the same id but any differing
            // field, such as is_faved 0 versus 1, produce different JSON and are rebound.
            return new com.google.gson.Gson().toJson(oldTeam)
                    .equals(
                            new com.google.gson.Gson().toJson(newTeam)
                    );
        } catch (Exception e) {
            return false;
        }
    }
}
