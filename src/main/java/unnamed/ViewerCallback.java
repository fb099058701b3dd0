/*
 * Zero-argument callback in which kind picks one action on the holder. The actions are: clear a
 * field, dismiss, call an optional dismiss listener, make a view opaque and run two helper calls,
 * call c() on the viewer, or reset a gesture state under a condition. Each branch returns Unit,
 * and an unknown kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewerCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object holder;

    public ViewerCallback(int i, Object obj) {
        super(0);
        this.kind = i;
        this.holder = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                x.s.m owner = (x.s.m) this.holder;
                owner.m_2 = null;
                return Unit.INSTANCE;
            case 1:
                ((r.q.a.b.c.d) this.holder).a.dismiss();
                return Unit.INSTANCE;
            case 2:
                // The dismiss listener may be null, and with none set this branch does nothing.
                Function0 onDismiss$stfalconImageViewer_release = ((r.q.a.b.d.d) this.holder).getOnDismiss$stfalconImageViewer_release();
                if (onDismiss$stfalconImageViewer_release != null) {
                    onDismiss$stfalconImageViewer_release.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                r.q.a.b.d.d viewerView = (r.q.a.b.d.d) this.holder;
                // Alpha 1.0f makes h fully opaque before the helper calls run, first on j and then
                // on u.
                viewerView.h.setAlpha(1.0f);
                r.o.a.b.f(viewerView.j);
                r.o.a.b.g(viewerView.u);
                return Unit.INSTANCE;
            case 4:
                ((r.q.a.b.d.d) this.holder).c();
                return Unit.INSTANCE;
            case 5:
                r.q.a.b.d.g gesture = (r.q.a.b.d.g) this.holder;
                r.q.a.b.d.h state = gesture.b_3;
                // The reset runs only while the inner b_3 flag is false: first a is set to false,
                // then b() is called on c.
                if (!state.b_3) {
                    state.a = false;
                    gesture.c.b();
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
