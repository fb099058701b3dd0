/*
 * Keeps one LineupObject for a detail screen; the setter refuses null and the getter throws if
 * nothing was set, so callers must set the object before reading it.
 */
package app.viewmodel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject;

public final class LineupDetailsViewModel extends androidx.lifecycle.ViewModel {

    public LineupObject lineupObject;

    public final LineupObject getLineupObject() {
        LineupObject lineupObject = this.lineupObject;
        if (lineupObject == null) {
            // Throws UninitializedPropertyAccessException; the throw after it only gives Java a
            // path end without a return.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineupObject");
            throw null;
        }
        return lineupObject;
    }

    public final void setLineupObject(LineupObject lineupObject) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineupObject, "<set-?>");
        this.lineupObject = lineupObject;
    }
}
