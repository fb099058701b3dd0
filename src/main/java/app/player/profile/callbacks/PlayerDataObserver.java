/*
 * Handles one result of the player-details load. It first removes the observers of that LiveData
 * for the screen's view lifecycle. Then, if the screen is still attached, it stores the first
 * returned player in the view model and binds its image and details. On a failure or a non-success
 * result it stops both shimmer placeholders. Every result that reaches an attached screen is then
 * passed to handleResponse.
 */
package app.player.profile.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.log.LogHub;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public class PlayerDataObserver implements Observer {
    public final PlayerProfileActivity activity;
    public final LiveData data;

    public PlayerDataObserver(PlayerProfileActivity activity, LiveData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        try {
            // Removing the observers first keeps later emissions of this LiveData from reaching
            // observers registered for this view lifecycle.
            this.data.removeObservers(this.activity.getViewLifecycleOwner());
        } catch (Exception unused) {
        }
        if (this.activity.getActivity() != null) {
            if (resource instanceof Resource.Success) {
                try {
                    // Only element 0 of the items list is used; an empty list or a null value
                    // throws and lands in the catch below.
                    this.activity.viewModel.currentPlayer = (OrderPlayersDetailsObject) ((List) ((ResultModelBase) ((Resource.Success) resource).value).getItems()).get(0);
                    StringBuilder sb = new StringBuilder();
                    sb.append("TEAMIDINPLAYER32: ");
                    sb.append(this.activity.viewModel.currentPlayer.getDep_id());
                    LogHub.info(sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("TEAMIDINPLAYER2: ");
                    sb2.append(this.activity.viewModel.currentPlayer.getTeam_id());
                    LogHub.info(sb2.toString());
                    this.activity.loadPlayerImage();
                    this.activity.bindPlayerDetails();
                } catch (Exception e) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(" error is22 : ");
                    sb3.append(e);
                    LogHub.info(sb3.toString());
                    e.printStackTrace();
                    try {
                        this.activity.headerShimmer.stopShimmer();
                        this.activity.listShimmer.stopShimmer();
                    } catch (Exception unused) {
                    }
                }
            } else {
                try {
                    this.activity.headerShimmer.stopShimmer();
                    this.activity.listShimmer.stopShimmer();
                } catch (Exception unused) {
                }
            }
            PlayerProfileActivity playerProfileActivity = this.activity;
            // Runs for success and failure alike, with false and null as fixed arguments and the
            // screen's tag.
            playerProfileActivity.handleResponse(resource, false, null, playerProfileActivity.getTag());
        }
    }
}
