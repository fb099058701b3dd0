package app.review;

import android.app.Activity;
import android.content.Intent;


import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Runs when the review-info request finishes and, on success, launches the Play Core dialog
 * wrapper activity for the caller.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final Activity activity;

    public ReviewFlowListener(ReviewManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> it) {
        ReviewManager manager = this.reviewManager;
        Activity activity = this.activity;
        // When it.f() is false, nothing is launched and the result is dropped.
        if (it.isSuccessful()) {
            ReviewInfo reviewInfo = it.getResult();
            manager.getClass();
            // The wrapper activity gets the caller's current system UI visibility flags through
            // its extras.
            // completionSource is handed to the result receiver. Its task then only gets the no-op
            // listener below.
            Task<Void> resultTask = manager.launchReviewFlow(activity, reviewInfo);
            NoOpReviewListener listener = NoOpReviewListener.INSTANCE;
            resultTask.getClass();
            resultTask.addOnCompleteListener(listener);
        }
    }
}
