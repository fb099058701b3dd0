/*
 * Keeps the suspended state of ApiRepository.getMatchLineupsMain between steps: k stores the value
 * it is resumed with in result, sets bit 31 of label and calls getMatchLineupsMain again with 0, 0
 * and this object.
 */
package app.firebase;

@h0.r.q.a.e(c = "melvitro.shoot.yalla.com.melvitro.newapp.core.repositoryHelper.NetworkHelper", f = "NetworkHelper.kt", l = {1369, 1376}, m = "getMatchLineupsMain")
public final class MatchLineupsContinuation extends h0.r.q.a.c {
    public Object L$0;
    public int label;
    public Object result;
    public final ApiRepository this$0;

    public MatchLineupsContinuation(ApiRepository apiRepository, h0.r.g completion) {
        super(completion);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.getMatchLineupsMain(0, 0, this);
    }
}
