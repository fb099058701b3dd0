package app.ui.callback;

import x.c0.a.o;

/**
 * Completion hook that always passes 1 to the callback.
 */
public final class FinishNotifier implements o.a {
    public final IntCallback callback;

    public FinishNotifier(IntCallback callback, int index) { this.callback = callback;}

    @Override
    public void a() { callback.onIndex(1); }
}
