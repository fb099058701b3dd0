/*
 * Shows one match-timeline event (a goal, card, substitution, penalty or kick-off) in a header
 * card above an embedded comment list, all inside a MotionLayout. onViewCreated copies the
 * argument bundle into the shared VideoDetailViewModel, dresses the header by event type and
 * attaches a CommentFragment as a child. A KeyboardAwarePopup reports keyboard height to
 * onKeyboardChanged, which pads the MotionLayout so the comment box stays visible. EventBus
 * MessageAnimateComments events move the MotionLayout between its two states. onResume attaches
 * the EventBus registration and keyboard listener only while this fragment's tag is on top;
 * onPause, onStop and onDestroy detach them.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.LogHub;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import me.grantland.widget.AutofitHelper;

import java.lang.reflect.Type;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.request.RequestOptions;
import app.matches.goalcomment.listeners.*;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import app.viewmodel.VideoDetailViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;
import app.content.KeyboardAwarePopup;
import app.content.KeyboardListener;
import app.feed.callbacks.DoneCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateComments;

/**
 * Fragment despite its name. Argument fields reach the view model under other names: the event id
 * lands in count, the player id in index, the out-player id in thumbnail, the comment id in width
 * and the news id in height.
 */
public class GoalCommentActivity extends BaseFragment implements KeyboardListener {
    public static final String TAG = GoalCommentActivity.class.getSimpleName();

    public ImageView playerImage;
    public ImageView eventImage;
    public ImageView secondaryImage;
    public ImageView eventIconImage;
    public ImageView outPlayerImage;
    public ImageView arrowImage;
    public ImageView actionIconImage;
    public ConstraintLayout rootLayout;
    public MotionLayout motionLayout;

    public TextView titleText;
    public TextView dateText;
    public TextView descriptionText;
    public TextView playerNameText;
    public TextView outPlayerNameText;
    public LinearLayout playerLayout;
    public LinearLayout defaultLayout;
    public LinearLayout outPlayerLayout;
    public LinearLayout outPlayerClickLayout;
    public CardView headerCard;
    public FrameLayout videoContainer;
    public FrameLayout commentsContainer;
    public RelativeLayout bottomBar;
    /**
     * Keyboard-height popup, rebuilt on each onViewCreated. Its listener is this fragment only
     * between a top-of-stack onResume and the next onPause, onStop or onDestroy.
     */
    public KeyboardAwarePopup commentsHelper;

    /**
     * Holds the parsed arguments and the child CommentFragment, so it lives longer than the views
     * built in onViewCreated.
     */
    public VideoDetailViewModel viewModel;
    /**
     * Assigned in onViewCreated just before the comment fragment is built.
     */
    public DoneCallback doneCallback;

    public GoalCommentActivity() {
    }

    public static GoalCommentActivity newInstance(FragmentManager fragmentManager, Bundle bundle) {

        // The tag is the simple class name followed by the event id, so event 42 gives
        // "GoalCommentActivity42". onResume checks the same string through isFragmentOnTop, so the
        // two must stay in step.
        String tag = TAG + bundle.getInt("extra_even_id", 0);

        // An existing fragment for the same event is reused rather than duplicated; a missing or
        // zero event id makes every such lookup share one tag.
        GoalCommentActivity fragment = (GoalCommentActivity) fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragment = new GoalCommentActivity();
        }

        // Fragment.setArguments throws once the fragment's state has been saved. The empty catch
        // then returns the reused fragment with its earlier arguments.
        try {
            fragment.setArguments(bundle);
        } catch (Exception e) {
        }
        return fragment;
    }

    public void openOutPlayerProfile() {

        LogHub.info("openOutPlayerProfile");
        String thumbnail = viewModel.thumbnail;

        // thumbnail holds the out-player id as a string; the profile opens only when it parses to
        // a positive number, so "0" or an empty value does nothing.
        if (thumbnail != null && !thumbnail.isEmpty() && Integer.parseInt(viewModel.thumbnail) > 0) {
            try {
                // setTransitionName exists only from API 21, so older devices open the profile
                // without a shared-element name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Random rand = new Random();

                    // A random suffix gives each opening a fresh transition name, so two
                    // transitions never compete for one name.
                    outPlayerImage.setTransitionName("tr_" + rand.nextInt());
                    ((MainActivity) getActivity()).openPlayerProfile(new OrderPlayersDetailsObject(Integer.parseInt(viewModel.thumbnail), viewModel.name, viewModel.description),
                            outPlayerImage, outPlayerImage.getTransitionName());
                } else {
                    ((MainActivity) getActivity()).openPlayerProfile(new OrderPlayersDetailsObject(Integer.parseInt(viewModel.thumbnail), viewModel.name, viewModel.description),
                            outPlayerImage, null);
                }

            } catch (Exception e) {
            }
        }

    }

    public void openPlayerProfile() {
        LogHub.info("openPlayerProfile");
        // Needs both a positive player id (index) and a non-zero player status (currentIndex). The
        // status is forced to 0 whenever argument parsing fails, which disables this tap.
        if (viewModel.index > 0 && viewModel.currentIndex != 0) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Random rand = new Random();

                    playerImage.setTransitionName("tr_" + rand.nextInt());
                    ((MainActivity) getActivity()).openPlayerProfile(new OrderPlayersDetailsObject(viewModel.index, viewModel.title, viewModel.url),
                            playerImage, playerImage.getTransitionName());
                } else {
                    ((MainActivity) getActivity()).openPlayerProfile(new OrderPlayersDetailsObject(viewModel.index, viewModel.title, viewModel.url),
                            playerImage, null);
                }

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onKeyboardChanged(final int height, int visibility) {
        try {
            if (height > 0) {
                // Height of the comment list as currently laid out. Together with the keyboard
                // height it decides how far the MotionLayout must lift.
                int listHeight = viewModel.commentFragment.viewModel.helper.recyclerView.getHeight();

                int topPadding = height;

                // A list of 10 pixels or less counts as not yet measured, and the full keyboard
                // height is used. Example: keyboard 800, list 600, top bar 56 gives 800 - 600 + 56
                // = 256 pixels of padding.
                if (listHeight > 10) {
                    topPadding = (int) (height - listHeight + getResources().getDimension(R.dimen.match_top_bar_height));
                }

                LogHub.info("THEPADDINGNOW: " + topPadding);
                // A zero or negative result leaves the padding as it was, since the list already
                // clears the keyboard.
                if (topPadding > 0) {
                    motionLayout.setPadding(0, 0, 0, topPadding);

                    // Posting runs focus and ad hiding after the padding change has been laid out,
                    // so the edit text gains focus in its new position.
                    motionLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.commentFragment.viewModel.helper.commentEditText.requestFocus();
                            adContainer.setVisibility(View.INVISIBLE);
                        }
                    });

                }
            } else {
                // A height of 0 means the keyboard closed: padding is cleared and the ad area
                // shown again.
                motionLayout.setPadding(0, 0, 0, 0);
                adContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goal, container, false);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogHub.info("GoalCommentActivity: onDestroy");

        try {
            // Each teardown step has its own try, so a failure in one still lets the later ones
            // run.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
        try {
            commentsHelper.listener = null;
        } catch (Exception e) {
        }
        try {
            commentsHelper.dismissAndClear();
        } catch (Exception e) {
        }


        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(viewModel.commentFragment);
            // commitAllowingStateLoss is used because onDestroy can run after state has been
            // saved, where a plain commit throws.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        // Without a context the arguments are not read, no views are bound and super.onViewCreated
        // is skipped too.
        if (getContext() == null) {
            return;
        }
        try {

            // Each key is copied only if present, so a missing key keeps whatever the view model
            // already holds from an earlier view of this fragment.
            if (getArguments().containsKey("extra_even_title"))
                viewModel.title = getArguments().getString("extra_even_title");

            if (getArguments().containsKey("extra_even_type"))
                viewModel.type = getArguments().getInt("extra_even_type", 0);

            if (getArguments().containsKey("extra_even_date"))
                viewModel.subtitle = getArguments().getString("extra_even_date");

            if (getArguments().containsKey("extra_even_id"))
                viewModel.count = getArguments().getInt("extra_even_id", 0);

            if (getArguments().containsKey("extra_player_id"))
                viewModel.index = getArguments().getInt("extra_player_id", 0);

            if (getArguments().containsKey("extra_even_image"))
                viewModel.url = getArguments().getString("extra_even_image");

            // the live id is read but not stored
            if (getArguments().containsKey("extra_live_id"))
                getArguments().getInt("extra_live_id");

            if (getArguments().containsKey("extra_out_player_id"))
                viewModel.thumbnail = getArguments().getString("extra_out_player_id");

            if (getArguments().containsKey("extra_out_player_name"))
                viewModel.name = getArguments().getString("extra_out_player_name");

            if (getArguments().containsKey("extra_out_player_image"))
                viewModel.description = getArguments().getString("extra_out_player_image");

            try {
                if (getArguments().containsKey("extra_player_status"))
                    viewModel.currentIndex = getArguments().getInt("extra_player_status");
            } catch (Exception e) {
                viewModel.currentIndex = 0;
            }

            if (getArguments().containsKey("extra_comment_id"))
                viewModel.width = getArguments().getInt("extra_comment_id", 0);

            // news_id arrives as a string and is parsed, so "12" becomes 12. A non-numeric value
            // throws and falls to the outer catch, which also skips every key read after it.
            if (getArguments().containsKey("news_id"))
                viewModel.height = Integer.parseInt(getArguments().getString("news_id", "0"));


            if (getArguments().containsKey("extra_match_live_stu"))
                viewModel.matchId = getArguments().getInt("extra_match_live_stu");


            if (getArguments().containsKey("extra_video_object")) {
                Gson gson = new Gson();

                Type type = new TypeToken<VideoObject>() {
                }.getType();

                // The video arrives as JSON text and is rebuilt with Gson. A non-null result later
                // shows the video container.
                viewModel.video = (VideoObject) gson.fromJson(getArguments().getString("extra_video_object"), type);
            }

        } catch (Exception e) {
            // Any failure while reading arguments resets the player status, so openPlayerProfile
            // stays inert for a half-read bundle.
            viewModel.currentIndex = 0;
        }

        motionLayout = view.findViewById(R.id.layout_parent_matches);

        commentsContainer = view.findViewById(R.id.layout_comments);

        headerCard = view.findViewById(R.id.layout_header_card);

        titleText = view.findViewById(R.id.text_body);

        dateText = view.findViewById(R.id.text_date);

        playerLayout = view.findViewById(R.id.player_click_layout);
        defaultLayout = view.findViewById(R.id.default_click_layout);
        outPlayerLayout = view.findViewById(R.id.opposite_player_click_layout);
        outPlayerClickLayout = view.findViewById(R.id.out_player_click_layout);

        CircularProgressBar progressBar = view.findViewById(R.id.progress_bar);

        playerImage = view.findViewById(R.id.image_player);

        eventImage = view.findViewById(R.id.image_event);

        descriptionText = view.findViewById(R.id.text_subtitle);
        secondaryImage = view.findViewById(R.id.image_event_second);
        playerNameText = view.findViewById(R.id.text_subtitle_second);
        outPlayerNameText = view.findViewById(R.id.text_out_player_name);
        videoContainer = view.findViewById(R.id.layout_video_place);

        // attach the text helper to the description and switch it on
        AutofitHelper mLinkBuilder = AutofitHelper.create(descriptionText);
        // Enables AutofitHelper on the description text; the header may later switch
        // descriptionText to another view, which is not given a helper.
        if (!mLinkBuilder.isEnabled()) {
            mLinkBuilder.setEnabled(true);
        }

        try {
            adContainer = view.findViewById(R.id.layout_ad_place);
        } catch (Exception e) {
        }
        rootLayout = view.findViewById(R.id.layout_root);

        eventIconImage = view.findViewById(R.id.event_icon_image);
        outPlayerImage = view.findViewById(R.id.opposite_player_icon_image);
        arrowImage = view.findViewById(R.id.arrow_image);
        bottomBar = view.findViewById(R.id.bottom_bar);
        actionIconImage = view.findViewById(R.id.action_icon_image);

        // Labelled block so that a pending reply on a detached fragment can leave the setup early
        // while super.onViewCreated still runs.
        setup:
        if (getContext() != null) {

            try {
                LogHub.info("viewModel.commentId: " + viewModel.width);
                LogHub.info("viewModel.newsId: " + viewModel.height);

                // Both a comment id and a news id mark a request to open a reply thread straight
                // away; the news id is passed as a string.
                if (viewModel.width > 0 && viewModel.height > 0) {

                    // a pending reply on a detached fragment skips the rest of the setup
                    if (!isAdded())
                        break setup;
                    ((MainActivity) getActivity()).openCommentReplyIndependent(viewModel.height + "", viewModel.width, 2);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // drawable stays null for kick-off and unknown types; source becomes "" for unknown
            // types.
            Drawable drawable = null;
            String source;

            // Resets to the plain header first, so each event type turns on only the extra views
            // it needs.
            eventIconImage.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            actionIconImage.setVisibility(View.GONE);

            outPlayerLayout.setVisibility(View.GONE);
            outPlayerClickLayout.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);

            switch (viewModel.type) {
                case 1:
                    drawable = getResources().getDrawable(R.drawable.ic_comment_ball_black);
                    source = getResources().getString(R.string.goal);

                    // With an out-player name the header switches to the two-player layout.
                    // eventImage and descriptionText are re-pointed at the second slots, so the
                    // icon and label set after the switch land there.
                    if (viewModel.name != null && !viewModel.name.equals("")) {
                        defaultLayout.setVisibility(View.GONE);

                        outPlayerLayout.setVisibility(View.VISIBLE);
                        outPlayerClickLayout.setVisibility(View.VISIBLE);

                        eventImage = secondaryImage;
                        descriptionText = playerNameText;

                        outPlayerNameText.setText(viewModel.name + " (" + getResources().getString(R.string.out) + ")");

                        // Clicks depend on the layout: the player row and the out-player row each
                        // get their own listener.
                        playerLayout.setOnClickListener(new GoalCommentFinishListener(this));

                        outPlayerClickLayout.setOnClickListener(new GoalCommentDismissListener(this));
                    }
                    break;
                case 2:
                    source = getResources().getString(R.string.kick_off);
                    break;
                case 3:
                    drawable = getResources().getDrawable(R.drawable.ic_comment_card_yellow);
                    source = getResources().getString(R.string.yellow_card);
                    break;
                case 4:
                    drawable = getResources().getDrawable(R.drawable.ic_comment_card_red);
                    source = getResources().getString(R.string.red_card);
                    break;
                case 5:
                    drawable = getResources().getDrawable(R.drawable.ic_comment_card_double_yellow);
                    source = getResources().getString(R.string.double_yellow_card);
                    break;
                case 6:
                    drawable = getResources().getDrawable(R.drawable.ic_comment_own_goal);
                    source = getResources().getString(R.string.own_goal);
                    break;
                case 7:
                    drawable = getResources().getDrawable(R.drawable.ic_comment_penalty_miss);
                    source = getResources().getString(R.string.penalty_miss);
                    break;
                case 9:

                    drawable = getResources().getDrawable(R.drawable.ic_comment_substitution);

                    // For a substitution the label is the out-player's name rather than an event
                    // string.
                    source = viewModel.name;
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(eventImage.getLayoutParams());

                    imageParams.setMarginEnd((int) getResources().getDimension(R.dimen.substitution_image_margin_end));

                    eventImage.setLayoutParams(imageParams);

                    eventIconImage.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                    actionIconImage.setVisibility(View.VISIBLE);
                    actionIconImage.setImageResource(R.drawable.ic_comment_retry);

                    // For any language other than Arabic, the icons and arrow are turned 180
                    // degrees.
                    if (!dataHelper.isArabic()) {
                        eventImage.setRotation(180);
                        eventIconImage.setRotation(180);
                        actionIconImage.setRotation(180);
                        arrowImage.setRotation(180);
                    }

                    ((GlideRequests) Glide.with(this))
                            .load(viewModel.description)
                            .skipMemoryCache(false)
                            .centerCrop()
                            .dontAnimate()
                            .apply(new RequestOptions().placeholder(R.drawable.defaultplayer).error(R.drawable.defaultplayer))
                            .into(outPlayerImage);

                    // The player row and the default row get their own click listeners for this
                    // type.
                    playerLayout.setOnClickListener(new GoalCommentRetryListener(this));

                    defaultLayout.setOnClickListener(new GoalCommentExitListener(this));

                    break;
                case 10:

                    drawable = getResources().getDrawable(R.drawable.ic_comment_ball_penalty);
                    source = getResources().getString(R.string.penalty_shoot_goal);

                    // Same two-player switch as for a goal, but the out-player name is shown
                    // without the "(out)" suffix and only the player row gets a listener.
                    if (viewModel.name != null && !viewModel.name.equals("")) {
                        defaultLayout.setVisibility(View.GONE);

                        outPlayerLayout.setVisibility(View.VISIBLE);
                        outPlayerClickLayout.setVisibility(View.VISIBLE);

                        eventImage = secondaryImage;
                        descriptionText = playerNameText;

                        outPlayerNameText.setText(viewModel.name);

                        playerLayout.setOnClickListener(new GoalCommentDoneListener(this));
                    }


                    break;
                default:
                    source = "";
                    break;
            }

            // The video container appears only when a video object was parsed from the arguments.
            if (viewModel.video != null) {
                videoContainer.setVisibility(View.VISIBLE);

                videoContainer.setOnClickListener(new GoalVideoShareListener(this));
            } else {
                videoContainer.setVisibility(View.GONE);
            }

            ((GlideRequests) Glide.with(this))
                    .load(viewModel.url)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .dontAnimate()
                    .apply(new RequestOptions().placeholder(R.drawable.defaultplayer).error(R.drawable.defaultplayer))
                    .into(playerImage);

            titleText.setText(viewModel.title);

            // The date or minute text is always followed by a backtick.
            dateText.setText((viewModel.subtitle + "`"));

            descriptionText.setText(source);

            // Kick-off is detected by comparing the resolved label with the kick-off string, and
            // in that case both images are hidden.
            if (source != null && source.equals(getContext().getResources().getString(R.string.kick_off))) {
                playerImage.setVisibility(View.GONE);
                eventImage.setVisibility(View.GONE);
            } else {
                playerImage.setVisibility(View.VISIBLE);
                eventImage.setVisibility(View.VISIBLE);
                try {
                    // Sets the event icon, which can be null here when no drawable was picked.
                    eventImage.setImageDrawable(drawable);
                } catch (Exception e) {
                }
            }

            try {
                doneCallback = new GoalCommentNoOpDoneCallback(this);

                // The comment list is keyed by the event id as a string, with the match id taken
                // from the arguments.
                viewModel.commentFragment = CommentFragment.newInstance(getChildFragmentManager(), false, viewModel.count + "", 2, viewModel.matchId,
                        false, false);

                FragmentManager manager = getChildFragmentManager();

                FragmentTransaction fragmentTransaction = manager.beginTransaction();

                // Transactions run only while attached. If the comment fragment is already added,
                // its back-stack entry under the same "TAG + id + -2" name is popped instead of
                // replacing it again.
                if (isAdded()) {
                    if (!viewModel.commentFragment.isAdded()) {
                        fragmentTransaction.replace(R.id.layout_comments_fragment, viewModel.commentFragment, CommentFragment.TAG + viewModel.count + "-2");
                        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, R.anim.fade_out);
                        fragmentTransaction.commit();
                    } else {
                        getChildFragmentManager().popBackStackImmediate(CommentFragment.TAG + viewModel.count + "-2", 0);
                    }
                }
            } catch (Exception e) {
            }

            commentsHelper = new KeyboardAwarePopup(getActivity());

            // Posted so the starter runs after the first layout pass and receives this fragment.
            motionLayout.post(new KeyboardObserverStarter(this));

            // Click listeners are attached to the comments area, header card, root layout and
            // bottom bar.
            commentsContainer.setOnClickListener(new GoalCommentBackListener(this));

            headerCard.setOnClickListener(new GoalCommentSubmitListener(this));

            rootLayout.setOnClickListener(new GoalCommentCloseListener(this));

            bottomBar.setOnClickListener(new GoalCommentCancelListener(this));
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is created once and cached, so later calls return the same instance with
        // its parsed arguments.
        if (viewModel == null) {
            viewModel = (new ViewModelProvider(this, factory)).get(VideoDetailViewModel.class);
        }

        return viewModel;
    }

    @Override
    public void resumeRefresh() {

        // Calls onResume directly, so the top-of-stack checks and EventBus registration run again
        // outside the normal lifecycle.
        onResume();

        try {
            viewModel.commentFragment.onResume();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {

        try {
            // EventBus throws when an object registers twice, so registration is checked first.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
        }

        boolean liveFragmentOnTop = false;

        try {
            // True only when the host activity reports this fragment's event-specific tag as the
            // top fragment; any failure leaves it false.
            liveFragmentOnTop = ((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.count);
        } catch (Exception e) {
        }

        if (liveFragmentOnTop) {

            try {
                if (viewModel.commentFragment != null) {
                    viewModel.commentFragment.onResume();
                    CommentFragmentHelper helper = viewModel.commentFragment.viewModel.helper;
                    // After a lost connection the comment list is reloaded through its helper.
                    if (viewModel.commentFragment.hasNoInternet) {
                        helper.loadData(false);
                    }
                }
            } catch (Exception e) {
            }

            try {
                // The keyboard listener and padding reset are applied only for the top fragment,
                // so a covered fragment does not react to keyboard changes.
                commentsHelper.listener = this;

                motionLayout.setPadding(0, 0, 0, 0);
            } catch (Exception e) {
            }

        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Unregistering here stops EventBus events from moving the MotionLayout while the
            // fragment is stopped; onResume registers again.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
        try {
            commentsHelper.listener = null;
        } catch (Exception e) {
        }
        try {
            // The child comment fragment is told to stop together with this one.
            viewModel.commentFragment.onStop();
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageAnimateComments messageAnimateComments) {
        // Progress 0 moves the MotionLayout to its start state and 1 to its end state.
        if (messageAnimateComments.getMessage().isToTop()) {
            motionLayout.setProgress(0);
        } else {
            motionLayout.setProgress(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Only the keyboard listener is detached on pause; the EventBus registration stays
            // until onStop.
            commentsHelper.listener = null;
        } catch (Exception e) {
        }
    }

}
