/*
 * A two-argument suspend lambda with an empty body. Every path only checks or rethrows its input
 * and completes with Unit, so it starts no work and never suspends.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.viewmodel.CommentViewModel$addNewsComments$1", f = "CommentViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddNewsCommentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public AddNewsCommentsCoroutine(Continuation completion) {
        // Arity 2 matches Function2. completion is the continuation that gets the lambda's result.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each create builds a fresh instance and ignores the first argument.
        return (Continuation<Unit>) (Continuation) new AddNewsCommentsCoroutine(completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // invoke goes through neither create nor invokeSuspend. It returns Unit directly after the
        // null check.
        Continuation completion2 = (Continuation) completion;
        Intrinsics.checkNotNullParameter(completion2, "completion");
        completion2.getContext();
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown. Any other input completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
