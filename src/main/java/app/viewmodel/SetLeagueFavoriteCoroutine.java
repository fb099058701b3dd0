package app.viewmodel;

import app.database.dao.TeamDao;
import app.network.connectivity.Resource;
import app.leagues.profile.LeagueOrdersViewModel;

@h0.r.q.a.e(
   c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.LeagueProfileViewModel$favoriteAllLeagueTeams$2",
   f = "LeagueProfileViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetLeagueFavoriteCoroutine extends h0.r.q.a.i implements h0.t.b.p {
   public final LeagueProfileHolderViewModel holder;
   public final int leagueId;
   public final boolean isAdding;
   public final x.s.i0_2 result;

   @Override
   public final Object k(Object result) {
      h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
      x.j.f.c.t(result);
      LeagueOrdersViewModel repository = this.holder.profileRepository;
      int leagueId = this.leagueId;

      if (this.isAdding) {
         TeamDao teamDao = (TeamDao) repository.source.teamDao;
         teamDao.database.b();
         x.b0.a.f.i statement = teamDao.setFavByDepQuery.a();
         // The update takes leagueId as its only bound argument, at index 1.
         statement.a.bindLong(1, leagueId);
         teamDao.database.c();

         try {
            // l() is reached only if the update does not throw. g() runs in every case, closing
            // what c() opened.
            statement.e();
            teamDao.database.l();
         } finally {
            teamDao.database.g();
            x.z.z_2 query = teamDao.setFavByDepQuery;
            // The shared statement's in-use flag is cleared only when the acquired statement is
            // the cached one.
            if (statement == query.c) {
               query.a.set(false);
            }

         }
      } else {
         TeamDao teamDao = (TeamDao) repository.source.teamDao;
         teamDao.database.b();
         x.b0.a.f.i statement = teamDao.resetFavByDepQuery.a();
         statement.a.bindLong(1, leagueId);
         teamDao.database.c();

         try {
            statement.e();
            teamDao.database.l();
         } finally {
            teamDao.database.g();
            x.z.z_2 query = teamDao.resetFavByDepQuery;
            if (statement == query.c) {
               query.a.set(false);
            }

         }
      }

      // Reached only if neither update threw; an exception skips this post and propagates.
      this.result.j(new Resource.Success<>());
      return h0.o.a;
   }

   public SetLeagueFavoriteCoroutine(LeagueProfileHolderViewModel holder, int leagueId, boolean isAdding, x.s.i0_2 result, h0.r.g completion) {
      super(2, completion);
      this.holder = holder;
      this.leagueId = leagueId;
      this.isAdding = isAdding;
      this.result = result;
   }

   @Override
   public final h0.r.g<h0.o> h(Object value, h0.r.g<?> completion) {
      return (h0.r.g<h0.o>) (h0.r.g) new SetLeagueFavoriteCoroutine(this.holder, this.leagueId, this.isAdding, this.result, completion);
   }

   @Override
   public final Object j(Object value, Object completion) {
      return ((SetLeagueFavoriteCoroutine) (Object) this.h(value, (h0.r.g) completion)).k(h0.o.a);
   }
}
