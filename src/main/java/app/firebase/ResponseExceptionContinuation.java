/*
 * k stores the incoming result and sets the sign bit of label. It then calls
 * serviceContext.handleException with null and this object, and returns whatever that call
 * returns.
 */
package app.firebase;

@h0.r.q.a.e(
        c = "melvitro.shoot.yalla.com.melvitro.newapp.core.repositoryHelper.NetworkHelper",
        f = "NetworkHelper.kt",
        l = 1475,
        m = "getResponseBaseForResponseException"
)
public final class ResponseExceptionContinuation extends h0.r.q.a.c {
    public Object result;
    public int label;
    public final ApiRepository serviceContext;

    public ResponseExceptionContinuation(ApiRepository serviceContext, h0.r.g continuation) {
        super(continuation);
        this.serviceContext = serviceContext;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the rest. For example, label 1
        // becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return this.serviceContext.handleException(null, this);
    }
}
