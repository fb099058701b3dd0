/*
 * Continuation for ConnectionMonitor.hasInternet. On resumption it stores the delivered value in
 * result and sets the highest bit of labelState. It then calls hasInternet again with itself and
 * returns whatever that call returns.
 */
package app.network.connectivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasInternetContinuation extends ContinuationImpl {
    public Object cachedCallback;
    public int labelState;
    public final ConnectionMonitor repository;
    public Object result;

    public HasInternetContinuation(ConnectionMonitor connectionMonitor, Continuation continuation) {
        super(continuation);
        this.repository = connectionMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.hasInternet(this);
    }
}
