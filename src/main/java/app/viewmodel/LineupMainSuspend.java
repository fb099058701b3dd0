/*
 * Serves as a suspend step of the lineup flow that ignores its input and ends with Unit. create
 * builds a fresh instance bound to the completion for each start, invoke checks that completion
 * and returns Unit without calling invokeSuspend, and invokeSuspend only rethrows a failed result.
 */
package app.viewmodel;

// Step of the lineup flow that completes immediately without doing work.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.LineUpViewModel$getLineupMain$1$1", f = "LineUpViewModel.kt", l = {}, m = "invokeSuspend")
public final class LineupMainSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public LineupMainSuspend(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    // The value argument is dropped; the new instance keeps only the completion.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LineupMainSuspend(completion);
    }

    // throwOnFailure on Unit never throws, so the only failure here is a null continuation
    // rejected by the check.
    @Override
    public final Object invoke(Object value, Object continuationObject) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
        continuation.getContext();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        return unit;
    }

    // Returns Unit unless the resumed result is a failure, which is rethrown.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
