/*
 * Touch and gesture callback on a viewer object that returns Boolean.FALSE in both of its kinds.
 * Kind 0 passes a MotionEvent to the static b of the viewer's class when the flag a on its u field
 * is set. Kind 1 stores the negation of the viewer's f() result in its B field.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TouchHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object viewer;

    public TouchHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.viewer = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MotionEvent motionEvent = (MotionEvent) obj;
                r.q.a.b.d.d viewerView = (r.q.a.b.d.d) this.viewer;
                // The event goes on with the viewer's C value only while this flag is true;
                // otherwise it is dropped.
                if (viewerView.u.a) {
                    r.q.a.b.d.d.b(viewerView, motionEvent, viewerView.C);
                }
                return Boolean.FALSE;
            case 1:
                r.q.a.b.d.d otherViewerView = (r.q.a.b.d.d) this.viewer;
                // f() is evaluated on every call, so B always takes the opposite of its latest
                // result.
                otherViewerView.B = !otherViewerView.f();
                return Boolean.FALSE;
            default:
                throw null;
        }
    }
}
