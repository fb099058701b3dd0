/*
 * Shows a match's win and draw prediction counts as percentages, with a comment list hosted
 * beneath them. The inflated view is kept and reused: viewModel.enabled records whether
 * onCreateView inflated afresh, and together with viewModel.loading decides whether onViewCreated
 * only restores comments or posts PredictionViewsSetup after 250 ms. The match id and the match
 * JSON come from the fragment arguments. loadPrediction observes the view model's result through
 * PredictionResultObserver2, and applyPrediction renders the percentages, the bar animations and
 * the chosen option. onPredictionSelected starts a vote through a connection observer only while
 * the results panel is hidden and the match's live status is 1. EventBus registration happens in
 * onResume and unregistration in onStop and onDestroy, and MessageAnimateComments events and
 * keyboard heights drive the MotionLayout.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.content.AppUtils;
import app.content.KeyboardAwarePopup;
import app.content.KeyboardListener;
import app.content.ProgressAnimation;
import app.glide.api.GlideRequests;
import app.log.LogHub;
import app.match.predict.MatchFragmentTypeToken;
import app.match.predict.PredictionConnectionObserver;
import app.match.predict.PredictionResultObserver2;
import app.match.predict.PredictionViewsSetup;
import app.network.connectivity.Resource;
import app.ui.base.BaseFragment;
import app.viewmodel.MatchPredictionViewModel;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionResultObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateComments;

@SuppressLint("ValidFragment")
public class MatchPredictions2Fragment extends BaseFragment implements KeyboardListener {

    public static final String TAG = MatchPredictions2Fragment.class.getSimpleName();

    /**
     * Holds the state shared with helpers: matchIndex, match, enabled, loading, commentFragment,
     * prediction and predictionResult. It must exist before onCreateView writes enabled.
     */
    public MatchPredictionViewModel viewModel;
    public boolean viewsInitialized;
    public AppUtils requestHelper;

    /**
     * Kept across view recreation so onCreateView returns the same tree; a non-null value marks
     * the view model disabled.
     */
    public View rootView;
    /**
     * Reports keyboard height changes. Its listener is set to this fragment in onResume and
     * cleared in onPause and onDestroy.
     */
    public KeyboardAwarePopup animationHelper;
    public MotionLayout motionLayout;

    public ImageView teamALogoTop;
    public ImageView teamALogoBottom;
    public ImageView teamBLogoTop;
    public ImageView teamBLogoBottom;
    public CardView predictionCard;
    public ConstraintLayout firstPanel;
    public ConstraintLayout secondPanel;
    public TextView infoText;

    public ConstraintLayout resultsPanel;

    public ImageView homeWinIcon;
    public TextView homePercentText;
    public ProgressBar homeProgressBar;

    public ImageView awayWinIcon;
    public TextView awayPercentText;
    public ProgressBar awayProgressBar;

    public ImageView drawIcon;
    public TextView drawPercentText;
    public ProgressBar drawProgressBar;

    public ConstraintLayout rootLayout;
    public RelativeLayout loadingLayout;
    public FrameLayout frameContainer;
    public LinearLayout footerLayout;

    // Constructor
    public MatchPredictions2Fragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogHub.info("MatchPrediction: onCreateView: " + rootView);

        // A first inflation marks the view model enabled so that onViewCreated schedules full view
        // setup. A reused rootView marks it disabled so that only comments are restored.
        if (rootView == null) {
            viewModel.enabled = true;
            rootView = inflater.inflate(R.layout.fragment_match_predictions_2, container, false);
        } else {
            viewModel.enabled = false;
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }

        try {
            viewModel.getClass();
        } catch (Exception e) {
        }

        try {
            // The tag matches the one showComments uses, CommentFragment.TAG + matchIndex + "-3";
            // for example, matchIndex 42 gives TAG + "42-3".
            Fragment fragment = getParentFragmentManager().findFragmentByTag(CommentFragment.TAG + viewModel.matchIndex + "-3");
            if (fragment == null) {
            } else {
                LogHub.info("RemoveCommentFragment");

                FragmentManager manager = getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(fragment);
                // Allows state loss because onDestroy can run after the state has been saved.
                transaction.commitAllowingStateLoss();

                viewModel.commentFragment = null;
            }
        } catch (Exception e) {
        }

        try {
            animationHelper.listener = null;
        } catch (Exception e) {
        }

        try {
            animationHelper.dismissAndClear();
        } catch (Exception e) {
        }

        // Also removes the stored comment fragment from the child manager, where showComments adds
        // it. A null commentFragment throws and is ignored.
        try {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(viewModel.commentFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageAnimateComments event) {
        // Progress 0 is the motion scene's start state and 1 its end state; isToTop selects the
        // start.
        if (event.getMessage().isToTop()) {
            motionLayout.setProgress(0.0f);;
        } else {
            motionLayout.setProgress(1.0f);;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            animationHelper.listener = null;
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        try {
            // EventBus throws if an already registered subscriber registers again, and onResume
            // can also run through resumeRefresh without an onStop in between.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
        }

        try {
            // Keyboard changes reach this fragment only while it is resumed.
            animationHelper.listener = this;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {

        try {
            viewModel.getClass();
        } catch (Exception e) {
        }

        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }

        try {
            // Forwards the stop to the comment fragment; a null commentFragment is ignored.
            viewModel.commentFragment.onStop();
        } catch (Exception e) {
        }

        super.onStop();
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        return false;
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {

        super.onViewCreated(v, savedInstanceState);

        LogHub.info("MatchPrediction: onViewCreated");

        // Skips all setup when the fragment is no longer attached.
        if (getContext() == null) {
            return;
        }

        // GET THE MATCH INDEX
        if (getArguments().containsKey("extra_live_id")) {
            // matchIndex keeps its previous value when the key is absent. getArguments must be
            // non-null here.
            viewModel.matchIndex = getArguments().getInt("extra_live_id", 0);
        }

        if (getArguments().containsKey("extra_match_info_object")) {

            // Deserializes the match from JSON, taking its generic type from
            // MatchFragmentTypeToken.
            Gson jsonParser = new Gson();
            Type type = new MatchFragmentTypeToken(this).getType();
            viewModel.match = jsonParser.fromJson(getArguments().getString("extra_match_info_object"), type);
        }

        // A reused view that has finished loading only needs its comments again: initialLoadDone
        // is set and comments are created if none exist. Otherwise PredictionViewsSetup runs 250
        // ms later through a Handler on the current thread.
        if (!viewModel.enabled && !viewModel.loading) {
            initialLoadDone = true;

            if (viewModel.commentFragment == null) {
                this.showComments();
            }
        } else {
            new Handler().postDelayed(new PredictionViewsSetup(this), 250);
        }
    }

    @Override
    public void onKeyboardChanged(int height, int landscapeHeight) {

        try {
            // A positive height is reduced by the comment bottom bar's height plus fab_margin when
            // that bar is taller than 10 px; for example, 800 - 120 + 16 gives 696. A result that
            // is still positive moves the layout to its end state. An input of zero or less
            // returns it to the start, while an adjusted height of zero or less leaves it
            // unchanged.
            if (height > 0) {

                // Reaches through commentFragment's view model. Without a comment fragment this
                // throws, and the catch leaves the layout as it is.
                int heightToSubtract = viewModel.commentFragment.viewModel.helper.getBottomLayout().getHeight();

                if (heightToSubtract > 10) {
                    height = (int) (height - heightToSubtract + (float) getResources().getDimension(R.dimen.fab_margin));
                }

                LogHub.info("THEPADDINGNOW: " + height);

                if (height > 0) {
                    motionLayout.setProgress(1.0f);
                }
            } else {
                motionLayout.setProgress(0.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public ViewModel createViewModel() {
        // Creates the view model once, scoped to this fragment through the base class's factory.
        if (viewModel == null) {

            viewModel = new ViewModelProvider(this, factory).get(MatchPredictionViewModel.class);
        }

        return viewModel;
    }

    @Override
    public void resumeRefresh() {

        // Reruns onResume to restore EventBus registration and the keyboard listener, then resumes
        // the comment fragment the same way.
        onResume();

        /* try to refresh the comments */
        try {
            viewModel.commentFragment.onResume();
        } catch (Exception e) {
        }
    }

    @Override
    public void refreshData() {

        // Only reloads the prediction; refresh also reloads the logos and comments.
        loadPrediction();
    }

    /**
     * Creates a comment fragment for this match, passing section 3 and the match's parsed live
     * status, and places it in frameChat under the tag TAG + matchIndex + "-3". While this
     * fragment is not added, viewModel.loading is set so that a later onViewCreated takes the full
     * setup path; loading is cleared once the transaction is committed. A non-numeric live status
     * or a null match throws, and the exception is only printed.
     */
    public final void showComments() {

        try {
            LogHub.info("DISPLAYCOMMENTSNOW222");

            viewModel.commentFragment = CommentFragment.newInstance(getChildFragmentManager(), false, viewModel.matchIndex + "", 3,
                    Integer.parseInt(viewModel.match.getLive_stu()), false, false);

            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            if (this.isAdded()) {

                if (viewModel.commentFragment.isAdded()) {
                    // An instance that is already added is not added again; instead the parent
                    // back stack is popped to the tagged entry.
                    getParentFragmentManager().popBackStackImmediate(CommentFragment.TAG + viewModel.matchIndex + "-3", 0);
                } else {
                    // Returns without committing, and leaves loading unchanged, when the current
                    // view has no frameChat container.
                    if (getView().findViewById(R.id.frameChat) == null) {
                        return;
                    }

                    transaction.replace(R.id.frameChat, viewModel.commentFragment, CommentFragment.TAG + viewModel.matchIndex + "-3");
                    transaction.commit();

                    viewModel.loading = false;
                }
            } else {
                viewModel.loading = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Observes the view model's prediction live data with PredictionResultObserver2, which
     * receives both this fragment and the live data. A failure, such as an unavailable view
     * lifecycle, is only logged.
     */
    public void loadPrediction() {

        try {

            LiveData<Resource<ResultModelBase<MatchPredictionResultObject>>> resource = viewModel.loadPrediction(viewModel.matchIndex, getViewLifecycleOwner());
            resource.observe(getViewLifecycleOwner(), new PredictionResultObserver2(this, resource));
        } catch (Exception e) {
            LogHub.info("ERRRRRRRRRRRRRRRRRRRRRR32: " + e);
        }
    }

    /**
     * Reloads the prediction, then loads team A's logo into both A views and team B's logo into
     * both B views, and shows comments if none exist yet.
     */
    public void refresh() {

        this.loadPrediction();

        if (getContext() != null) {
            try {
                if (getActivity() != null) {
                    ((GlideRequests) Glide.with(this)).load(viewModel.match.getTeam_logo_a()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.placeholder_team_flag).error(R.drawable.placeholder_team_flag))
                            .into(teamALogoTop);
                    ((GlideRequests) Glide.with(this)).load(viewModel.match.getTeam_logo_b()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.placeholder_team_flag).error(R.drawable.placeholder_team_flag))
                            .into(teamBLogoTop);
                    ((GlideRequests) Glide.with(this)).load(viewModel.match.getTeam_logo_a()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.placeholder_team_flag).error(R.drawable.placeholder_team_flag))
                            .into(teamALogoBottom);
                    ((GlideRequests) Glide.with(this)).load(viewModel.match.getTeam_logo_b()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.placeholder_team_flag).error(R.drawable.placeholder_team_flag))
                            .into(teamBLogoBottom);
                }
            } catch (Exception e) {
            }
        }

        if (viewModel.commentFragment == null) {

            this.showComments();
        }
    }

    /**
     * Renders viewModel.predictionResult by removing the loading layout and revealing rootLayout.
     * When the prediction's match id is positive or the live status is not 1, it shows each
     * option's share of the total, animates the bars over 500 ms and highlights the chosen type.
     * Otherwise it only sets rootLayout's minimum height to the maximized value.
     */
    public static void applyPrediction(MatchPredictions2Fragment fragment, MatchPredictionObject prediction) {

        if (fragment.getContext() == null) {
            return;
        }

        LogHub.info("THEMATCHPREDI: " + prediction.getMatch_id());
        LogHub.info("THEMATCHPREDI: " + prediction.getType());

        try {
            fragment.loadingLayout.setVisibility(View.GONE);
            ((ViewManager) fragment.loadingLayout.getParent()).removeView(fragment.loadingLayout);
        } catch (Exception e) {
        }

        fragment.rootLayout.setVisibility(View.VISIBLE);

        if (prediction.getMatch_id() > 0 || Integer.parseInt(fragment.viewModel.match.getLive_stu()) != 1) {

            // APPLY PERCENTAGES
            int teamACount = fragment.viewModel.predictionResult.getTeam_a_count();
            // Each share is its count over the sum of all three, rounded on its own. Counts 5, 3
            // and 2 give 50%, 30% and 20%, while 1, 1 and 1 give 33% each, so the shown values
            // need not add to 100. With all counts at zero each division yields NaN, which
            // Math.round turns into 0%.
            int teamsCount = fragment.viewModel.predictionResult.getTeam_b_count() + teamACount;
            // The total is a float, so the divisions below use floating-point rather than integer
            // arithmetic.
            float setPercentages = fragment.viewModel.predictionResult.getDraw_count() + teamsCount;

            int percentage1 = Math.round(fragment.viewModel.predictionResult.getTeam_a_count() / setPercentages * 100.0F);
            int percentage2 = Math.round(fragment.viewModel.predictionResult.getTeam_b_count() / setPercentages * 100.0F);
            int percentage3 = Math.round(fragment.viewModel.predictionResult.getDraw_count() / setPercentages * 100.0F);

            LogHub.info("PERCENT1#: " + fragment.viewModel.predictionResult.getTeam_a_count());
            LogHub.info("PERCENT2#: " + fragment.viewModel.predictionResult.getTeam_b_count());
            LogHub.info("PERCENT3#: " + fragment.viewModel.predictionResult.getDraw_count());

            LogHub.info("PERCENT1: " + percentage1);
            LogHub.info("PERCENT2: " + percentage2);
            LogHub.info("PERCENT3: " + percentage3);

            fragment.homePercentText.setText((percentage1) + "%");
            fragment.awayPercentText.setText((percentage2) + "%");
            fragment.drawPercentText.setText((percentage3) + "%");

            // Each bar animates from its current progress to the new percentage, so a repeated
            // render moves on from the last value shown.
            ProgressAnimation hAnimation = new ProgressAnimation(fragment.homeProgressBar, fragment.homeProgressBar.getProgress(), percentage1);
            hAnimation.setDuration(500);
            fragment.homeProgressBar.startAnimation(hAnimation);

            ProgressAnimation aAnimation = new ProgressAnimation(fragment.awayProgressBar, fragment.awayProgressBar.getProgress(), percentage2);
            aAnimation.setDuration(500);
            fragment.awayProgressBar.startAnimation(aAnimation);

            ProgressAnimation dAnimation = new ProgressAnimation(fragment.drawProgressBar, fragment.drawProgressBar.getProgress(), percentage3);
            dAnimation.setDuration(500);
            fragment.drawProgressBar.startAnimation(dAnimation);

            fragment.resultsPanel.setVisibility(View.VISIBLE);

            // All three options are first reset to hidden icons and the primary color, so only the
            // option chosen below stays highlighted.
            fragment.homeWinIcon.setVisibility(View.GONE);
            fragment.awayWinIcon.setVisibility(View.GONE);
            fragment.drawIcon.setVisibility(View.GONE);

            fragment.homePercentText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary));
            fragment.awayPercentText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary));
            fragment.drawPercentText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary));

            // Progress tint lists require API 21, so older devices keep the default bar colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fragment.homeProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary)));
                fragment.awayProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary)));
                fragment.drawProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.colorPrimary)));
            }

            int setWinnerColor = R.color.highlightRed;
            // Type 1 highlights the home option, 2 the away option and 3 the draw; any other type
            // leaves all three plain.
            switch (prediction.getType()) {
                case 1:
                    fragment.homeWinIcon.setVisibility(View.VISIBLE);
                    fragment.homePercentText.setTextColor(ContextCompat.getColor(fragment.getContext(), setWinnerColor));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        fragment.homeProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), setWinnerColor)));
                    }
                    break;
                case 2:
                    fragment.awayWinIcon.setVisibility(View.VISIBLE);
                    fragment.awayPercentText.setTextColor(ContextCompat.getColor(fragment.getContext(), setWinnerColor));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        fragment.awayProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), setWinnerColor)));
                    }
                    break;
                case 3:
                    fragment.drawIcon.setVisibility(View.VISIBLE);
                    fragment.drawPercentText.setTextColor(ContextCompat.getColor(fragment.getContext(), setWinnerColor));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        fragment.drawProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), setWinnerColor)));
                    }
                    break;
            }

            // Showing results uses the minimized minimum height, and the other branch uses the
            // maximized one.
            fragment.rootLayout.setMinHeight((int) fragment.getResources().getDimension(R.dimen.predictions_minimized_height));
        } else {

            fragment.rootLayout.setMinHeight((int) fragment.getResources().getDimension(R.dimen.predictions_maximized_height));
        }
    }

    /**
     * Maps the choice to team flags: 1 gives (1, 0), 2 gives (0, 1) and any other value gives (1,
     * 1). A vote starts only when the results panel is hidden, the live status is 1 and no
     * prediction is stored yet.
     */
    public static void onPredictionSelected(MatchPredictions2Fragment fragment, int predictionChoice) {
        int setTeamA = 0;
        int setTeamB = 0;
        if (predictionChoice == 1) {
            setTeamA = 1;
        } else if (predictionChoice == 2) {
            setTeamB = 1;
        } else {
            setTeamA = 1;
            setTeamB = 1;
        }

        if (fragment.resultsPanel.getVisibility() != View.VISIBLE && Integer.parseInt(fragment.viewModel.match.getLive_stu()) == 1) {

            if (fragment.viewModel.prediction == null) {
                try {
                    // Instead of sending at once, it waits on the connection state from the base
                    // class's connectionMonitor, and PredictionConnectionObserver receives the
                    // choice and both flags. Any exception here is ignored.
                    LiveData<ConnectionModel> connection = fragment.connectionMonitor.getConnectionLiveData();
                    connection.observe(fragment.getViewLifecycleOwner(), new PredictionConnectionObserver(fragment, connection, predictionChoice, setTeamA, setTeamB));
                } catch (Exception e) {
                }
            }
        }
    }
}
