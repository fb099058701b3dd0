/*
 * Animation listener for the tutorial button's fade that acts only on the repeat event, where it
 * sets the button text to the close string. With TutorialClickListener's single reversed repeat,
 * that event comes when the button is fully transparent. The new text then appears as the button
 * fades back in.
 */
package app.screens.main.listeners;

import android.view.animation.Animation;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class TutorialAnimationListener implements Animation.AnimationListener {

    public final TutorialClickListener tutorial;
    public final MainActivity activity;

    public TutorialAnimationListener(TutorialClickListener tutorial, MainActivity activity) {
        this.tutorial = tutorial;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // empty
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // empty
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        activity.tutorialButton.setText(tutorial.fragment.getResources().getString(R.string.close));
    }

}
