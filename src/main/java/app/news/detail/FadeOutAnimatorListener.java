/*
 * Ends the placeholder's fade: on animation end, which also follows a cancel, the view becomes
 * GONE, so it takes no layout space and gets no touches.
 */
package app.news.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the details placeholder once it has faded out over the web view.
 */
public class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final FadeOutRunnable runnable;

    public FadeOutAnimatorListener(FadeOutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        runnable.fragment.placeholderView.setVisibility(View.GONE);
    }
}
