package app.review;

import r.i.b.f.a.i.r_2;

/**
 * Shared, stateless listener that ignores the finished review-flow task.
 */
public final class NoOpReviewListener implements r.i.b.f.a.i.a {
    public static final NoOpReviewListener INSTANCE;

    static {
        NoOpReviewListener noOpReviewListener = new NoOpReviewListener();
        INSTANCE = noOpReviewListener;
    }

    @Override
    public final void a(r_2 it) {
    }
}
