/*
 * Watches a standings Resource and turns its outcome into the result of the all-teams favourite
 * action. On success it gathers every team id from the standings items and starts
 * SubscribeTeamTopicsCoroutine on the IO dispatcher in the holder's view-model scope. Failure and
 * loading are passed on as fresh, empty resources.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public final class FavoriteTeamsObserver<T> implements androidx.lifecycle.Observer<T> {
   public final LeagueProfileHolderViewModel profileHolder;
   public final boolean isFavorite;
   public final androidx.lifecycle.MutableLiveData liveData;

   public FavoriteTeamsObserver(LeagueProfileHolderViewModel profileHolder, boolean isFavorite, androidx.lifecycle.MutableLiveData liveData) {
      this.profileHolder = profileHolder;
      this.isFavorite = isFavorite;
      this.liveData = liveData;
   }

   @Override
   public final void onChanged(T value) {
      // A null value, or a Resource of any other kind, matches none of the checks below and is
      // ignored.
      Resource resource = (Resource) value;
      if (resource instanceof Resource.Success) {
         ArrayList<Integer> teamIds = new ArrayList<>();
         Object data = ((Resource.Success) resource).value;
         // An empty items list still launches the coroutine with no ids, and repeated team ids are
         // kept as they are.
         Iterator<OrderLeagueDetailsObject> iterator = ((List<OrderLeagueDetailsObject>) ((ResultModelBase) data).getItems()).iterator();

         while (iterator.hasNext()) {
            teamIds.add(iterator.next().getTeam_id());
         }

         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.profileHolder), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscribeTeamTopicsCoroutine(teamIds, null, this));
      } else if (resource instanceof Resource.Failure) {
         this.liveData.postValue(new Resource.Failure<>());
      } else if (resource instanceof Resource.Loading) {
         this.liveData.postValue(new Resource.Loading<>());
      }

   }
}
