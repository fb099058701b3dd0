/*
 * Receives a page position as a Number and acts on a viewer object chosen by kind. Kind 0 only
 * reads a field of d on its viewer. Kind 1 sets a view's visibility from the current position and
 * passes the position on to the viewer's page-change listener, if one is set.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageChangeHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object viewer;

    public PageChangeHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.viewer = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed before the switch, so a null or non-Number argument fails for
        // every kind.
        int intValue = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                ((r.q.a.b.c.d) this.viewer).d.getClass();
                return Unit.INSTANCE;
            case 1:
                r.q.a.b.d.d viewerView = (r.q.a.b.d.d) this.viewer;
                View view = viewerView.l;
                if (view != null) {
                    // The view gets INVISIBLE (4) when the current position equals H, and VISIBLE
                    // (0) otherwise. INVISIBLE keeps the view's layout space, unlike GONE.
                    boolean atStartPosition = viewerView.getCurrentPosition$stfalconImageViewer_release() == viewerView.H;
                    view.setVisibility(atStartPosition ? 4 : 0);
                }
                Function1 onPageChange$stfalconImageViewer_release = ((r.q.a.b.d.d) this.viewer).getOnPageChange$stfalconImageViewer_release();
                // The listener may be null. When it is set it gets the same position boxed again,
                // for example an argument of 3 arrives as Integer 3.
                if (onPageChange$stfalconImageViewer_release != null) {
                    onPageChange$stfalconImageViewer_release.invoke(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
