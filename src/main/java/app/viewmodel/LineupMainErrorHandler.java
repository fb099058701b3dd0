/*
 * Reports an exception raised upstream of a lineup flow by printing its stack trace and posting an
 * empty Resource.Failure to lineupData, so observers get failures through the same LiveData that
 * carries results. invoke does this for its exception argument, and invokeSuspend does it for the
 * Throwable held in p$0.
 */
package app.viewmodel;

import app.network.connectivity.Resource;

// Catches a failure of the lineup flow and publishes a failed result.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.LineUpViewModel$getLineupMain$1$2", f = "LineUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class LineupMainErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Must hold a Throwable before invokeSuspend runs, or the cast or printStackTrace throws
    // there.
    public Object p$0;

    public final LineupLoader viewModel;

    public LineupMainErrorHandler(LineupLoader preViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        viewModel = preViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, so nothing is posted in that case.
        kotlin.ResultKt.throwOnFailure(result);
        ((Throwable) this.p$0).printStackTrace();
        viewModel.viewModel.lineupData.postValue(new Resource.Failure<>());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collectorObject, Object exceptionObject, Object continuationObject) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) collectorObject;
        Throwable exception = (Throwable) exceptionObject;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        // Each check throws for a null argument before anything is printed or posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collector, "$this$create");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "continuation");
        LineupLoader viewModel = this.viewModel;
        continuation.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        exception.printStackTrace();
        // postValue hands the value to the main thread, so this may run on any thread; several
        // posts before delivery leave observers with only the last.
        viewModel.viewModel.lineupData.postValue(new Resource.Failure<>());
        return unit;
    }
}
