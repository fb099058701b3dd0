/*
 * Dismisses the tutorial's title step. It clears ShouldDisplaySettingTutorial, calls openSettings
 * with false as its second argument and fades the tutorial title out over 300 ms. The host
 * activity must be a MainActivity, and any exception silently skips the remaining steps.
 */
package app.screens.main.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public class TutorialDismissClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public TutorialDismissClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            fragment.viewModel.screenData.teamData.setShouldDisplaySettingTutorial(false);
            ((MainActivity) fragment.getActivity()).openSettings("", false);

            Transition fFromRightTransition = new Fade();
            fFromRightTransition.setDuration(300L);
            TextView title = ((MainActivity) fragment.getActivity()).tutorialTitle;
            fFromRightTransition.addTarget(title);
            // beginDelayedTransition must come before the visibility change. That way the Fade,
            // limited to the title by addTarget, animates the title out instead of it vanishing at
            // once.
            TransitionManager.beginDelayedTransition(((MainActivity) fragment.getActivity()).tutorialContainer, fFromRightTransition);
            ((MainActivity) fragment.getActivity()).tutorialTitle.setVisibility(View.GONE);
        } catch (Exception e) {
            // empty
        }
    }
}
