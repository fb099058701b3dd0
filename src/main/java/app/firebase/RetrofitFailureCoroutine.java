/*
 * A coroutine body that delivers the Resource held in a shared ObjectRef to a ResponseCallback's
 * handleResponse. create copies the callback and the reference into a new instance bound to the
 * given completion. invoke and invokeSuspend each make one handleResponse call and return Unit
 * without suspending. The reference has to hold a Resource, or null, by the time the body runs.
 */
package app.firebase;

import app.network.connectivity.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.repositoryHelper.NetworkHelper$RetrofitCallback$onFailure$1$1", f = "NetworkHelper.kt", l = {}, m = "invokeSuspend")
public final class RetrofitFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResponseCallback callback;
    // element is read only when the body runs, so whatever it holds at that moment is what gets
    // delivered; a value that is not a Resource fails the cast.
    public final kotlin.jvm.internal.Ref.ObjectRef resultRef;


    public RetrofitFailureCoroutine(ResponseCallback callback, kotlin.jvm.internal.Ref.ObjectRef resultRef, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.resultRef = resultRef;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        completion.getContext();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke runs the body directly on this instance instead of going through create.
        kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
        this.callback.handleResponse((Resource) this.resultRef.element);
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine is resumed with a failed result, and
        // handleResponse is then skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.handleResponse((Resource) this.resultRef.element);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new RetrofitFailureCoroutine(this.callback, this.resultRef, completion);
    }
}
