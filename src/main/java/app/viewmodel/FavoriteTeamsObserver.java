package app.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

/**
 * On success, collects the team ids and starts the subscription coroutine, which posts Success.
 * Failure and Loading are re-posted as new empty resources, so their payloads are dropped. Any
 * other value is ignored.
 */
public final class FavoriteTeamsObserver<T> implements x.s.j0_2<T> {
   public final LeagueProfileHolderViewModel profileHolder;
   public final boolean isFavorite;
   public final x.s.i0_2 liveData;

   public FavoriteTeamsObserver(LeagueProfileHolderViewModel profileHolder, boolean isFavorite, x.s.i0_2 liveData) {
      this.profileHolder = profileHolder;
      this.isFavorite = isFavorite;
      this.liveData = liveData;
   }

   @Override
   public final void d(T value) {
      Resource resource = (Resource) value;
      if (resource instanceof Resource.Success) {
         ArrayList<Integer> teamIds = new ArrayList<>();
         Object data = ((Resource.Success) resource).value;
         // The success value must be a ResultModelBase whose items are OrderLeagueDetailsObject,
         // or these casts throw. Duplicate team ids are kept.
         Iterator<OrderLeagueDetailsObject> iterator = ((List<OrderLeagueDetailsObject>) ((ResultModelBase) data).getItems()).iterator();

         while (iterator.hasNext()) {
            teamIds.add(iterator.next().getTeam_id());
         }

         x.z.o.n(x.p.a.l(this.profileHolder), i0.a.k0_2.c_3, null, new SubscribeTeamTopicsCoroutine(teamIds, null, this), 2, null);
      } else if (resource instanceof Resource.Failure) {
         this.liveData.j(new Resource.Failure<>());
      } else if (resource instanceof Resource.Loading) {
         this.liveData.j(new Resource.Loading<>());
      }

   }
}
