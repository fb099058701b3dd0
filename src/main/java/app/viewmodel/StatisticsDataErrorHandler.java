package app.viewmodel;

import app.network.connectivity.Resource;

// Catches a failure of the statistics flow and publishes a failed result.
@h0.r.q.a.e(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.StatisticsViewModel$getData$1$2", f = "StatisticsViewModel.kt", l = {}, m = "invokeSuspend")
public final class StatisticsDataErrorHandler extends h0.r.q.a.i implements h0.t.b.q {
    // k reads this as the caught Throwable.
    public Object p$0;

    public final StatisticsDataLoader viewModel;

    public StatisticsDataErrorHandler(StatisticsDataLoader preViewModel, h0.r.g continuation) {
        super(3, continuation);
        viewModel = preViewModel;
    }

    // Prints the stored throwable and hands a new Resource.Failure to statisticsData. The failure
    // carries no cause, so observers cannot tell one error from another.
    @Override
    public final Object k(Object result) {
        h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
        x.j.f.c.t(result);
        ((Throwable) this.p$0).printStackTrace();
        viewModel.viewModel.statisticsData.j(new Resource.Failure<>());
        return h0.o.a;
    }

    // Checks that all three arguments are non-null and handles the exception directly, with the
    // same outcome as k. loading is left unchanged on this path.
    @Override
    public final Object e(Object collectorObject, Object exceptionObject, Object continuationObject) {
        i0.a.f2.c collector = (i0.a.f2.c) collectorObject;
        Throwable exception = (Throwable) exceptionObject;
        h0.r.g continuation = (h0.r.g) continuationObject;
        h0.t.c.m.e(collector, "$this$create");
        h0.t.c.m.e(exception, "exception");
        h0.t.c.m.e(continuation, "continuation");
        StatisticsDataLoader viewModel = this.viewModel;
        continuation.getContext();
        h0.o unit = h0.o.a;
        h0.r.p.a suspended = h0.r.p.a.COROUTINE_SUSPENDED;
        x.j.f.c.t(unit);
        exception.printStackTrace();
        viewModel.viewModel.statisticsData.j(new Resource.Failure<>());
        return unit;
    }
}
