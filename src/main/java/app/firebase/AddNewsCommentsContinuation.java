/*
 * Holds the suspended state of ApiRepository.addNewsComments between resumptions. Its fields keep
 * the state, the resumed result and one saved value, and each resume reenters addNewsComments with
 * this object as the continuation.
 */
package app.firebase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.repositoryHelper.NetworkHelper", f = "NetworkHelper.kt", l = {973, 978}, m = "addNewsComments")
public final class AddNewsCommentsContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Object tempValue;

    public final ApiRepository networkHelper;


    public AddNewsCommentsContinuation(ApiRepository networkHelper, Continuation continuation) {
        super(continuation);

        this.networkHelper = networkHelper;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this entry as a resumption, so the callee can tell it apart
        // from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.networkHelper.addNewsComments(0, 0, 0, null, 0, this);
    }
}
