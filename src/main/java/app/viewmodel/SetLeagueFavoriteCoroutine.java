/*
 * Runs one of two prepared TeamDao update statements for a league and then posts Success to
 * result: setFavByDepQuery when isAdding is true, and resetFavByDepQuery otherwise, each bound to
 * the league id inside its own transaction. create and invoke build a fresh instance from the
 * saved fields, so every launch starts from the same inputs. The body never suspends, so it does
 * its blocking work on whatever dispatcher launched it.
 */
package app.viewmodel;

import app.database.dao.TeamDao;
import app.network.connectivity.Resource;
import app.leagues.profile.LeagueOrdersViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.LeagueProfileViewModel$favoriteAllLeagueTeams$2",
   f = "LeagueProfileViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetLeagueFavoriteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final LeagueProfileHolderViewModel holder;
   public final int leagueId;
   public final boolean isAdding;
   public final androidx.lifecycle.MutableLiveData result;

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any database work is done.
      kotlin.ResultKt.throwOnFailure(result);
      LeagueOrdersViewModel repository = this.holder.profileRepository;
      int leagueId = this.leagueId;

      if (this.isAdding) {
         TeamDao teamDao = (TeamDao) repository.source.teamDao;
         // Room throws here if a suspending transaction is open on this thread; getLeagueAll runs
         // this work on the IO dispatcher.
         teamDao.database.assertNotSuspendingTransaction();
         // The statement is shared, so it is released in the finally block even when the update
         // throws, letting the next call acquire it.
         androidx.sqlite.db.SupportSQLiteStatement statement = teamDao.setFavByDepQuery.acquire();
         statement.bindLong(1, leagueId);
         teamDao.database.beginTransaction();

         try {
            statement.executeUpdateDelete();
            // Marking success before endTransaction makes the transaction commit; if
            // executeUpdateDelete throws, this is skipped and endTransaction rolls back.
            teamDao.database.setTransactionSuccessful();
         } finally {
            teamDao.database.endTransaction();
            androidx.room.SharedSQLiteStatement query = teamDao.setFavByDepQuery;
            query.release(statement);

         }
      } else {
         TeamDao teamDao = (TeamDao) repository.source.teamDao;
         teamDao.database.assertNotSuspendingTransaction();
         androidx.sqlite.db.SupportSQLiteStatement statement = teamDao.resetFavByDepQuery.acquire();
         statement.bindLong(1, leagueId);
         teamDao.database.beginTransaction();

         try {
            statement.executeUpdateDelete();
            teamDao.database.setTransactionSuccessful();
         } finally {
            teamDao.database.endTransaction();
            androidx.room.SharedSQLiteStatement query = teamDao.resetFavByDepQuery;
            query.release(statement);

         }
      }

      // Reached only when the update did not throw; an exception skips this line and ends the
      // coroutine with that failure.
      this.result.postValue(new Resource.Success<>());
      return kotlin.Unit.INSTANCE;
   }

   public SetLeagueFavoriteCoroutine(LeagueProfileHolderViewModel holder, int leagueId, boolean isAdding, androidx.lifecycle.MutableLiveData result, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.holder = holder;
      this.leagueId = leagueId;
      this.isAdding = isAdding;
      this.result = result;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetLeagueFavoriteCoroutine(this.holder, this.leagueId, this.isAdding, this.result, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SetLeagueFavoriteCoroutine) (Object) this.create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
}
