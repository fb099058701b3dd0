package app.viewmodel;

/**
 * Coroutine body with no suspension points. Both entry points return Unit immediately without
 * doing any work.
 */
@h0.r.q.a.e(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.CommentViewModel$addNewsComments$1", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddNewsCommentsCoroutine extends h0.r.q.a.i implements h0.t.b.p {
    public AddNewsCommentsCoroutine(h0.r.g completion) {
        super(2, completion);
    }

    @Override
    public final h0.r.g<h0.o> h(Object obj, h0.r.g<?> completion) {
        h0.t.c.m.e(completion, "completion");
        // Each call builds a fresh instance, so no state is shared between runs.
        return (h0.r.g<h0.o>) (h0.r.g) new AddNewsCommentsCoroutine(completion);
    }

    @Override
    public final Object j(Object obj, Object completion) {
        h0.r.g completion2 = (h0.r.g) completion;
        h0.t.c.m.e(completion2, "completion");
        completion2.getContext();
        h0.o unit = h0.o.a;
        h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
        x.j.f.c.t(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
        x.j.f.c.t(obj);
        return h0.o.a;
    }
}
