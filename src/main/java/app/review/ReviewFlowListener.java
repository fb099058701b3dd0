package app.review;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.concurrent.Executor;

import r.i.b.f.a.i.e;
import r.i.b.f.a.i.g;
import r.i.b.f.a.i.n;
import r.i.b.f.a.i.r_2;

/**
 * Runs when the review-info request finishes and, on success, launches the Play Core dialog
 * wrapper activity for the caller.
 */
public final class ReviewFlowListener implements r.i.b.f.a.i.a {
    public final r.i.b.f.a.g.a reviewManager;
    public final Activity activity;

    public ReviewFlowListener(r.i.b.f.a.g.a reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void a(r_2 it) {
        r.i.b.f.a.g.a manager = this.reviewManager;
        Activity activity = this.activity;
        // When it.f() is false, nothing is launched and the result is dropped.
        if (it.f()) {
            com.google.android.play.core.review.a reviewInfo = (com.google.android.play.core.review.a) it.e();
            manager.getClass();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a_4);
            // The wrapper activity gets the caller's current system UI visibility flags through
            // its extras.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n completionSource = new n<>();
            // completionSource is handed to the result receiver. Its task then only gets the no-op
            // listener below.
            intent.putExtra("result_receiver", new com.google.android.play.core.review.b(manager.b, completionSource));
            activity.startActivity(intent);
            r_2 resultTask = completionSource.a;
            NoOpReviewListener listener = NoOpReviewListener.INSTANCE;
            resultTask.getClass();
            Executor executor = e.a;
            resultTask.b.a(new g<>(executor, listener));
            resultTask.d();
        }
    }
}
