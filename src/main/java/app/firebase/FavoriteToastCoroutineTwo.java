/*
 * Does the same work as FavoriteToastCoroutineOne for a FavoriteTeamSyncJob. j and k each read
 * string resource 2131951666 through the job helper's context, hand the context, that string and 0
 * to a0.a.a.A, and return h0.o.a, sending any exception to LogHub.error rather than throwing. h
 * creates a new instance for the same job with the completion it is given.
 */
package app.firebase;

import android.content.Context;

import app.log.LogHub;

import h0.t.c.m;

@h0.r.q.a.e(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.repositoryHelper.FirebaseHelper$handleFavoriteStateAndSubscriptionForListTeam$1$2", f = "FirebaseHelper.kt", l = {}, m = "invokeSuspend")
public final class FavoriteToastCoroutineTwo extends h0.r.q.a.i implements h0.t.b.p {
    public final FavoriteTeamSyncJob helper;

    public FavoriteToastCoroutineTwo(FavoriteTeamSyncJob helper, h0.r.g completion) {
        super(2, completion);
        this.helper = helper;
    }

    @Override
    public final h0.r.g<h0.o> h(Object obj, h0.r.g<?> completion) {
        m.e(completion, "completion");
        return (h0.r.g<h0.o>) (h0.r.g) new FavoriteToastCoroutineTwo(this.helper, completion);
    }

    @Override // h0.t.b.p
    public final Object j(Object obj, Object completionObject) {
        h0.r.g completion = (h0.r.g) completionObject;
        m.e(completion, "completion");
        FavoriteTeamSyncJob job = this.helper;
        completion.getContext();
        h0.o unit = h0.o.a;
        x.j.f.c.t(unit);
        // A missing resource or a null helper or context lands in the catch, so h0.o.a is returned
        // either way.
        try {
            Context context = job.helper.context;
            a0.a.a.A(context, context.getResources().getString(2131951666), 0);
        } catch (Exception e) {
            LogHub.error(e);
        }
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        x.j.f.c.t(obj);
        try {
            Context context = this.helper.helper.context;
            a0.a.a.A(context, context.getResources().getString(2131951666), 0);
            return h0.o.a;
        } catch (Exception e) {
            LogHub.error(e);
            return h0.o.a;
        }
    }
}
