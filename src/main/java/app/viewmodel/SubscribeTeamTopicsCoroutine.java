/*
 * Hands the team ids gathered by FavoriteTeamsObserver, the observer's isFavorite flag and the
 * repository's FirebaseHelper to a FavoriteTeamSyncJob, then posts Success to the observer's live
 * data. The job is launched in AppMain.appScope, outside the view model's scope. Success is posted
 * right after the launch, without waiting for the job.
 */
package app.viewmodel;

import java.util.List;

import app.firebase.FavoriteTeamSyncJob;
import app.firebase.FirebaseHelper;
import app.network.connectivity.Resource;
import app.leagues.profile.LeagueOrdersViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.LeagueProfileViewModel$favoriteAllLeagueTeams$1$1",
   f = "LeagueProfileViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscribeTeamTopicsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   // Integer team ids as built by FavoriteTeamsObserver; the list may be empty or hold repeats.
   public final List teamIds;
   public final FavoriteTeamsObserver observer;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      LeagueOrdersViewModel repository = this.observer.profileHolder.profileRepository;
      List teamIds = this.teamIds;
      boolean isFavorite = this.observer.isFavorite;
      FirebaseHelper firebaseHelper = repository.remoteApi;
      timber.log.Timber.d("subscribeTopicOnFirebase: before launch");
      // launch returns at once, so the next line runs before the job's topic work is done; the
      // lambda runs the job with the coroutine's own continuation.
      kotlinx.coroutines.BuildersKt.launch(AppMain.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteTeamSyncJob(firebaseHelper, isFavorite, teamIds, true).run(continuation));
      // This Success reports that the sync was started, not that it finished.
      this.observer.liveData.postValue(new Resource.Success<>());
      return kotlin.Unit.INSTANCE;
   }

   public SubscribeTeamTopicsCoroutine(List teamIds, kotlin.coroutines.Continuation completion, FavoriteTeamsObserver observer) {
      super(2, completion);
      this.teamIds = teamIds;
      this.observer = observer;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SubscribeTeamTopicsCoroutine(this.teamIds, completion, this.observer);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SubscribeTeamTopicsCoroutine) (Object) this.create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
}
