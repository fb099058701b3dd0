/*
 * Supplies one shared completion listener for Play review tasks that ignores every result, so a
 * review flow can be launched without tracking its outcome.
 */
package app.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpReviewListener implements OnCompleteListener<Void> {
    public static final NoOpReviewListener INSTANCE;

    static {
        NoOpReviewListener noOpReviewListener = new NoOpReviewListener();
        INSTANCE = noOpReviewListener;
    }

    @Override
    public final void onComplete(Task<Void> it) {
    }
}
