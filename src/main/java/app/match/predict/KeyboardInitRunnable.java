/*
 * Creates the fragment's keyboard-aware popup helper once the fragment has an activity. It then
 * posts KeyboardSetupRunnable on the motion layout, so the helper's setup runs as a separate later
 * step.
 */
package app.match.predict;

import app.content.KeyboardAwarePopup;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class KeyboardInitRunnable implements Runnable {
    public final MatchPredictions2Fragment fragment;

    public KeyboardInitRunnable(MatchPredictions2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The popup needs the activity, so a detached fragment skips both steps.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.animationHelper = new KeyboardAwarePopup(fragment.getActivity());
        fragment.motionLayout.post(new KeyboardSetupRunnable(this));
    }
}
