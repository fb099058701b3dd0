/*
 * Handles clicks on the tutorial button as a two-step flow keyed on the button's current text.
 * While the button reads tutorialButtonSettings, a click fades it out and back in, restyles the
 * two overlay circles and opens settings; the text switches to close through
 * TutorialAnimationListener. Any other text makes a click clear the ShouldDisplaySettingTutorial
 * flag, hide the tutorial, show the ad container and open the main fragment. The host activity
 * must be a MainActivity, and every failure is swallowed.
 */
package app.screens.main.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public class TutorialClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public TutorialClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        timber.log.Timber.d("TUTORIALISCLICKEDNOW!!");

        try {
            MainActivity l = (MainActivity) fragment.getActivity();
            // The text changes only when the animation repeats, so a second click during the first
            // 200 ms still matches this branch.
            if (l.tutorialButton.getText().equals(fragment.getResources().getString(R.string.tutorialButtonSettings))) {
                AlphaAnimation unop = new AlphaAnimation(1.0f,0.0f);
                unop.setDuration(200);
                // One repeat in REVERSE mode plays alpha 1 to 0 and then 0 to 1, 400 ms in all,
                // with onAnimationRepeat firing once at alpha 0.
                unop.setRepeatCount(1);
                unop.setRepeatMode(Animation.REVERSE);
                unop.setAnimationListener(new TutorialAnimationListener(this, l));
                l.tutorialButton.startAnimation(unop);
                // These sizes, margin and backgrounds match what MainActivitySetupRunnable applies
                // when ShouldDisplaySettingTutorial is set, so both ways into the settings step
                // look alike.
                l.tutorialOverlayTop.setLayoutParams(new android.widget.LinearLayout.LayoutParams(((int) fragment.getResources().getDimension(R.dimen.dimen_22)), ((int) fragment.getResources().getDimension(R.dimen.dimen_22))));
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(((int) fragment.getResources().getDimension(R.dimen.dimen_32)), ((int) fragment.getResources().getDimension(R.dimen.dimen_32)));
                layoutParams.setMarginStart((int) fragment.getResources().getDimension(R.dimen.dimen_88));
                l.tutorialOverlayBottom.setLayoutParams(layoutParams);
                l.tutorialOverlayTop.setBackground(fragment.getResources().getDrawable(R.drawable.half_yellow_circle));
                l.tutorialOverlayBottom.setBackground(fragment.getResources().getDrawable(R.drawable.half_green_circle));
                l.openSettings("", true);
            }
            else  {
                // Clearing the flag means MainActivitySetupRunnable's settings-step branch will
                // not match on its next run.
                fragment.viewModel.screenData.teamData.setShouldDisplaySettingTutorial(false);
                l.tutorialContainer.setVisibility(View.GONE);
                fragment.adContainer.setVisibility(View.VISIBLE);
                l.openMainFragment(null);
            }
        }
        catch(Exception error) {

        }
    }
}
