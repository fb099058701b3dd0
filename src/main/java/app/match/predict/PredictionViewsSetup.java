/*
 * Binds the prediction screen's views and wires its click handlers once the fragment is attached.
 * It looks up each view from the fragment's root view and stores it in the fragment's public
 * fields. It then attaches the three option listeners and the share listener, shows the loading
 * layout, and schedules keyboard setup 300 ms later. It ends by marking the fragment's views as
 * initialized. rootView and viewModel.match must be set before this runs.
 */
package app.match.predict;

import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.LogHub;


import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public final class PredictionViewsSetup implements Runnable {

    public final MatchPredictions2Fragment fragment;

    public PredictionViewsSetup(MatchPredictions2Fragment matchPredictions2Fragment) {
        this.fragment = matchPredictions2Fragment;
    }

    @Override
    public final void run() {
        MatchPredictions2Fragment matchPredictions2Fragment = this.fragment;
        // Without a context or activity the fragment is detached, so the run ends before touching
        // any view and viewsInitialized stays unchanged.
        if (matchPredictions2Fragment.getContext() == null || matchPredictions2Fragment.getActivity() == null) {
            return;
        }
        // Each cast assumes the layout declares that view type at that id; an id missing from
        // rootView leaves its field null.
        matchPredictions2Fragment.motionLayout = (MotionLayout) matchPredictions2Fragment.rootView.findViewById(2131362749);
        matchPredictions2Fragment.teamALogoTop = (ImageView) matchPredictions2Fragment.rootView.findViewById(2131362488);
        matchPredictions2Fragment.teamALogoBottom = (ImageView) matchPredictions2Fragment.rootView.findViewById(2131362489);
        matchPredictions2Fragment.teamBLogoTop = (ImageView) matchPredictions2Fragment.rootView.findViewById(2131362490);
        matchPredictions2Fragment.teamBLogoBottom = (ImageView) matchPredictions2Fragment.rootView.findViewById(2131362491);
        matchPredictions2Fragment.predictionCard = (CardView) matchPredictions2Fragment.rootView.findViewById(2131362067);
        matchPredictions2Fragment.infoText = (TextView) matchPredictions2Fragment.rootView.findViewById(2131363237);
        matchPredictions2Fragment.firstPanel = (ConstraintLayout) matchPredictions2Fragment.rootView.findViewById(2131362850);
        matchPredictions2Fragment.secondPanel = (ConstraintLayout) matchPredictions2Fragment.rootView.findViewById(2131362851);
        matchPredictions2Fragment.resultsPanel = (ConstraintLayout) matchPredictions2Fragment.rootView.findViewById(2131362151);
        matchPredictions2Fragment.homeWinIcon = (ImageView) matchPredictions2Fragment.rootView.findViewById(2131362447);
        matchPredictions2Fragment.homePercentText = (TextView) matchPredictions2Fragment.rootView.findViewById(2131363317);
        matchPredictions2Fragment.homeProgressBar = (ProgressBar) matchPredictions2Fragment.rootView.findViewById(2131362872);
        matchPredictions2Fragment.awayWinIcon = (ImageView) matchPredictions2Fragment.rootView.findViewById(2131362448);
        matchPredictions2Fragment.awayPercentText = (TextView) matchPredictions2Fragment.rootView.findViewById(2131363318);
        matchPredictions2Fragment.awayProgressBar = (ProgressBar) matchPredictions2Fragment.rootView.findViewById(2131362873);
        matchPredictions2Fragment.drawIcon = (ImageView) matchPredictions2Fragment.rootView.findViewById(2131362449);
        matchPredictions2Fragment.drawPercentText = (TextView) matchPredictions2Fragment.rootView.findViewById(2131363319);
        matchPredictions2Fragment.drawProgressBar = (ProgressBar) matchPredictions2Fragment.rootView.findViewById(2131362874);
        matchPredictions2Fragment.rootLayout = (ConstraintLayout) matchPredictions2Fragment.rootView.findViewById(2131362169);
        matchPredictions2Fragment.loadingLayout = (RelativeLayout) matchPredictions2Fragment.rootView.findViewById(2131362986);
        matchPredictions2Fragment.frameContainer = (FrameLayout) matchPredictions2Fragment.rootView.findViewById(2131362333);
        matchPredictions2Fragment.footerLayout = (LinearLayout) matchPredictions2Fragment.rootView.findViewById(2131362607);
        // Listeners are set only after all lookups, and they require the two panels, the info text
        // and the footer to be non-null.
        matchPredictions2Fragment.firstPanel.setOnClickListener(new PredictionOptionOneClickListener(matchPredictions2Fragment));
        matchPredictions2Fragment.secondPanel.setOnClickListener(new PredictionOptionTwoClickListener(matchPredictions2Fragment));
        matchPredictions2Fragment.infoText.setOnClickListener(new PredictionOptionThreeClickListener(matchPredictions2Fragment));
        matchPredictions2Fragment.footerLayout.setOnClickListener(new ShareMatchClickListener(matchPredictions2Fragment));
        // The loading layout is shown (0 is VISIBLE) while the screen waits for data; a null
        // lookup is simply skipped.
        RelativeLayout relativeLayout = matchPredictions2Fragment.loadingLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
        }
        // Reads viewModel.match, so a null match throws here before keyboard setup is scheduled.
        LogHub.info(new StringBuilder("THEMATCHSTU: ").append(matchPredictions2Fragment.viewModel.match.getLive_stu()).toString());
        // The new Handler binds to the calling thread's looper. KeyboardInitRunnable runs after
        // 300 ms and re-checks the activity itself, since the fragment may detach meanwhile.
        new Handler().postDelayed(new KeyboardInitRunnable(matchPredictions2Fragment), 300L);
        // Set last, so the flag becomes true only after every view is bound and every listener
        // attached.
        matchPredictions2Fragment.viewsInitialized = true;
    }
}
