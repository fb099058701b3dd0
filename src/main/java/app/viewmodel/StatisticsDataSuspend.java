package app.viewmodel;

// Step of the statistics flow that completes immediately without doing work.
@h0.r.q.a.e(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.StatisticsViewModel$getData$1$1", f = "StatisticsViewModel.kt", l = {}, m = "invokeSuspend")
public final class StatisticsDataSuspend extends h0.r.q.a.i implements h0.t.b.p {

    public StatisticsDataSuspend(h0.r.g continuation) {
        super(2, continuation);
    }

    @Override
    public final h0.r.g<h0.o> h(Object value, h0.r.g<?> completion) {
        h0.t.c.m.e(completion, "completion");
        return (h0.r.g<h0.o>) (h0.r.g) new StatisticsDataSuspend(completion);
    }

    @Override
    public final Object j(Object value, Object continuationObject) {
        h0.r.g continuation = (h0.r.g) continuationObject;
        h0.t.c.m.e(continuation, "completion");
        continuation.getContext();
        h0.o unit = h0.o.a;
        h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
        x.j.f.c.t(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
        x.j.f.c.t(result);
        return h0.o.a;
    }
}
