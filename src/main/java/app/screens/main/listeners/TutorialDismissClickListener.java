package app.screens.main.listeners;

import android.view.View;
import android.widget.TextView;

import x.d0.u1;
import x.d0.z1;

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
            // Cleared first, so the tutorial counts as done even if opening settings or the
            // transition throws.
            fragment.matchesState.screenData.teamData.setShouldDisplaySettingTutorial(false);
            ((MainActivity) fragment.getActivity()).openSettings("", false);

            // The 300 ms transition targets only the title and is handed to z1.a with the
            // container before the title turns GONE. Keep that order.
            u1 fFromRightTransition = new x.d0.g0_2();
            fFromRightTransition.c = 300L;
            TextView title = ((MainActivity) fragment.getActivity()).tutorialTitle;
            fFromRightTransition.f.add(title);
            z1.a(((MainActivity) fragment.getActivity()).tutorialContainer, fFromRightTransition);
            ((MainActivity) fragment.getActivity()).tutorialTitle.setVisibility(View.GONE);
        } catch (Exception e) {
            // empty
        }
    }
}
