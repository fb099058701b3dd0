package app.viewmodel;

import java.util.List;

import app.firebase.FavoriteTeamSyncJob;
import app.firebase.FirebaseHelper;
import app.network.connectivity.Resource;
import app.leagues.profile.LeagueOrdersViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

@h0.r.q.a.e(
   c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.LeagueProfileViewModel$favoriteAllLeagueTeams$1$1",
   f = "LeagueProfileViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscribeTeamTopicsCoroutine extends h0.r.q.a.i implements h0.t.b.p {
   public final List teamIds;
   public final FavoriteTeamsObserver observer;

   @Override
   public final Object k(Object result) {
      h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
      x.j.f.c.t(result);
      LeagueOrdersViewModel repository = this.observer.profileHolder.profileRepository;
      List teamIds = this.teamIds;
      boolean isFavorite = this.observer.isFavorite;
      FirebaseHelper firebaseHelper = repository.firebaseHelper;
      timber.log.Timber.d("subscribeTopicOnFirebase: before launch");
      // The job runs on AppMain.applicationScope, not on a view model scope. Success is posted as
      // soon as the job is handed off, and nothing here checks its outcome.
      x.z.o.n(AppMain.applicationScope, null, null, new FavoriteTeamSyncJob(firebaseHelper, isFavorite, teamIds, true, null), 3, null);
      this.observer.liveData.j(new Resource.Success<>());
      return h0.o.a;
   }

   public SubscribeTeamTopicsCoroutine(List teamIds, h0.r.g completion, FavoriteTeamsObserver observer) {
      super(2, completion);
      this.teamIds = teamIds;
      this.observer = observer;
   }

   @Override
   public final h0.r.g<h0.o> h(Object value, h0.r.g<?> completion) {
      // Each start gets a fresh instance carrying the same ids and observer.
      return (h0.r.g<h0.o>) (h0.r.g) new SubscribeTeamTopicsCoroutine(this.teamIds, completion, this.observer);
   }

   @Override
   public final Object j(Object value, Object completion) {
      return ((SubscribeTeamTopicsCoroutine) (Object) this.h(value, (h0.r.g) completion)).k(h0.o.a);
   }
}
