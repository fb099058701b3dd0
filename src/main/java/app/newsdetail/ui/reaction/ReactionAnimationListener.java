package app.newsdetail.ui.reaction;

import android.view.animation.Animation;

//animation for the reaction button for news and comments
public class ReactionAnimationListener implements Animation.AnimationListener {

    public final ReactionController fragment;
    public final boolean hide;

    public ReactionAnimationListener(ReactionController fragment, boolean hide) {

        this.fragment = fragment;
        this.hide = hide;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    /**
     * Counts change only on repeat, so the animation must repeat at least once for new numbers to
     * appear. With hide true, they never update.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
        //when showing, update the count texts
        if (!hide) {
            fragment.updateCountTexts();
        }
    }
}
