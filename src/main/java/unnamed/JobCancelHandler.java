/*
 * A one-argument Kotlin function object that ignores its argument, cancels the retrofit2 Call held
 * in job and returns Unit. Kinds 0, 1 and 2 take the same path, and any other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JobCancelHandler extends Lambda implements Function1 {
    public final int kind;
    /**
     * Stored as Object and cast to retrofit2.Call only inside invoke, so a value of the wrong type
     * fails with ClassCastException when the handler runs, not when it is built.
     */
    public final Object job;

    public JobCancelHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.job = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((retrofit2.Call) this.job).cancel();
                return Unit.INSTANCE;
            case 1:
                ((retrofit2.Call) this.job).cancel();
                return Unit.INSTANCE;
            case 2:
                ((retrofit2.Call) this.job).cancel();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
