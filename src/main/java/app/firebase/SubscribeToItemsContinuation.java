/*
 * Holds the suspended state of ApiRepository.subscribeToItems between resumptions. Its fields keep
 * the state, the resumed result and one saved value, and each resume reenters subscribeToItems
 * with this object as the continuation.
 */
package app.firebase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.repositoryHelper.NetworkHelper", f = "NetworkHelper.kt", l = {1319, 1329}, m = "subscribeToItems")
public final class SubscribeToItemsContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Object tempValue;

    public final ApiRepository networkHelper;


    public SubscribeToItemsContinuation(ApiRepository networkHelper, Continuation continuation) {
        super(continuation);
        this.networkHelper = networkHelper;

    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this entry as a resumption, so the callee can tell it apart
        // from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.networkHelper.subscribeToItems(null, null, this);
    }
}
