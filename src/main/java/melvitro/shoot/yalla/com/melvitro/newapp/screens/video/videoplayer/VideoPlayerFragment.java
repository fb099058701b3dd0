/*
 * Reads its video fields from the arguments in onViewCreated. loadContent then either fetches the
 * video by id through VideoDetailsObserver, or builds a Twitter, Dailymotion or YouTube player
 * fragment from the URL and opens any other URL externally. The chosen player is kept in the
 * model's dataHolder. It is placed either by this fragment's own MessageReplaceItemWithFragment
 * handler or next to a CommentFragment in the comments container. EventBus registration follows
 * onStart and onStop, and onResume also registers when MainActivity reports this fragment on top.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log.LogHub;

import app.network.connectivity.Resource;
import app.ui.base.BaseFragment;
import app.viewmodel.VideoViewModel;
import app.video.viewer.VideoDetailsObserver;
import app.video.player.base.BaseVideoPlayerFragment;
import app.video.dailymotion.DailymotionPlayerFragment;
import app.video.dailymotion.YouTubeFragment;
import app.video.twitter.TwitterPlayerFragment;
import app.content.AppUtils;
import app.content.LocaleManager;

import androidx.fragment.app.FragmentTransaction;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayer;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragmentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageToggleBannerAdsVisibility;

/**
 * Hosts one video entry keyed by model.videoId. It picks a player fragment from the URL, hosts or
 * hands off the comments, and reacts to player and banner messages posted on the EventBus.
 */
public class VideoPlayerFragment extends BaseFragment {
    /**
     * Instances are tagged TAG plus the video id, for example "VideoPlayerFragment42" for id 42,
     * the form that newInstance and MainActivity.isFragmentOnTop both look up.
     */
    public static final String TAG = VideoPlayerFragment.class.getSimpleName();
    /**
     * Initial placeholder container. The first player message that drops it detaches it from its
     * parent, and later attempts fail on a null parent inside their try blocks.
     */
    public FrameLayout playerContainer;
    public FrameLayout commentContainer;
    public FrameLayout videoContainer;
    public ImageView placeholderImage;

    public LocaleManager settings;
    public AppUtils urlOpener;

    public VideoViewModel model;

    /**
     * Reuses the fragment already in fragmentManager under TAG plus the id, so the same video is
     * not hosted twice; a missing extra_video_id reads as 0 and looks up "VideoPlayerFragment0".
     * setArguments throws IllegalStateException once a fragment's state is saved, and the catch
     * then leaves a reused instance with its old arguments.
     */
    public static VideoPlayerFragment newInstance (FragmentManager fragmentManager, Bundle args) {
        int position = args.getInt("extra_video_id");

        VideoPlayerFragment viewModel = (VideoPlayerFragment) fragmentManager.findFragmentByTag(TAG + position);
        if (viewModel == null) {
            viewModel = new VideoPlayerFragment();
        }

        try {
            viewModel.setArguments(args);
        } catch (Exception ignored) {
        }

        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {

        }
        try {
            // Looks in the parent manager under the tag loadContent gives the comments,
            // CommentFragment.TAG plus the id plus "-4"; a null model throws and is ignored.
            Fragment commentFragment = getParentFragmentManager().findFragmentByTag(CommentFragment.TAG + model.videoId + "-4");
            if (commentFragment != null) {
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(commentFragment);
                // commitAllowingStateLoss is used because onDestroy can run after the state is
                // saved, when commit() would throw.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Receives the message loadContent posts when reactions are hidden. If the player is already
     * added, the child back stack is popped to the entry named BaseVideoPlayerFragment.TAG plus
     * the id with flags 0, which keeps that entry. Otherwise the player replaces whatever occupies
     * the view id the message carries. A null dataHolder makes replace throw, and the exception is
     * printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageReplaceItemWithFragment event) {
        try {
            int position = model.videoId;
            FragmentManager fragmentManager = getChildFragmentManager();
            LogHub.info("DisplayHeaderNOW");
            if (model.dataHolder.isAdded()) {
                LogHub.info("DisplayHeaderNOW: isAdded");
                fragmentManager.popBackStackImmediate(BaseVideoPlayerFragment.TAG + position, 0);
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(event.getMessage().getViewId(), model.dataHolder, BaseVideoPlayerFragment.TAG + position);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        LogHub.info("onResume");
        boolean isOnTop = false;
        try {
            MainActivity activity = (MainActivity) getActivity();
            isOnTop = activity.isFragmentOnTop(TAG + model.videoId);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // If the activity is not a MainActivity or the model is missing, super.onResume still
            // runs exactly once before returning, because Android requires every onResume to call
            // through.
            super.onResume();
            return;
        }

        try {
            // Registers only while on top. This is what re-registers after pauseUpdates, whose
            // onStop call unregistered, when resumeRefresh calls onResume.
            if (isOnTop && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ignored) {
        }


        super.onResume();
    }

    /**
     * True until loadContent first reaches the player choice and sets playing.
     */
    @Override
    public boolean shouldUpdateDataInResume2() {
        return !model.playing;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The isRegistered guard is needed because EventBus.register throws when the same
            // subscriber is registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHub.info("onStop");
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if(getContext() == null){
            return;
        }
        try {

            // Argument keys map onto fields with other names: extra_video_url to videoLink,
            // new_like_num_extra to selectedIndex,
            // new_dis_like_num_extra to lastIndex, and extra_match_live_stu to sourceType.
            // loadContent writes the same pairs back into each player's bundle, so both sides must
            // change together.
            if (getArguments().containsKey("extra_video_id")) {
                model.videoId = getArguments().getInt("extra_video_id");
            }

            if (getArguments().containsKey("extra_video_title")) {
                model.videoTitle = getArguments().getString("extra_video_title");
            }

            if (getArguments().containsKey("extra_video_url")) {
                model.videoLink = getArguments().getString("extra_video_url");
            }

            if (getArguments().containsKey("new_like_num_extra")) {
                model.selectedIndex = getArguments().getInt("new_like_num_extra");
            }
            if (getArguments().containsKey("new_dis_like_num_extra")) {
                model.lastIndex = getArguments().getInt("new_dis_like_num_extra");
            }

            if (getArguments().containsKey("extra_match_live_stu")) {
                model.sourceType = getArguments().getInt("extra_match_live_stu");
            }

            try {
            if (getArguments().containsKey("extra_comment_id")) {
                // A videoIndex above 0 makes refreshData open the comment reply view once instead
                // of loading the video.
                model.videoIndex = getArguments().getInt("extra_comment_id", 0);
            }
        } catch (Exception e) {
            }

            if (getArguments().containsKey("extra_show_reaction")) {
                // The containsKey check means the default true is never used; with the key absent,
                // visible keeps its previous model value.
                model.visible = getArguments().getBoolean("extra_show_reaction",true);
            }

        } catch (Exception ignored) {
        }
        try {
            // Views are bound after the model fields are set, because initializeViews reads
            // model.visible for the ad container.
            initializeViews();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // super runs last, so the base class's onViewCreated sees the filled model and the bound
        // views.
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public ViewModel createViewModel() {
        if (model == null) {
            model = new ViewModelProvider(this , factory).get(VideoViewModel.class);
        }
        return model;
    }

    public FrameLayout getVideoContainer() {
        return videoContainer;
    }

    public VideoViewModel getViewModel() {
        return model;
    }

    /**
     * Hides or shows the comment views according to the comment DAO's flag for the current
     * language setting. Before loadContent creates commentFragment, the call throws and the
     * exception is only printed.
     */
    public final void updatePlayback() {

        if (model.repository.commentDao.isCommentsHidden(settings.isArabic())) {
                try {
                    model.commentFragment.viewModel.helper.hideCommentViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } else {
            try {
                model.commentFragment.viewModel.helper.showCommentViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Each guard returns before any view is bound and leaves the fields null; later handlers then
     * fail inside their own try blocks.
     */
    public final void initializeViews() {
        if (getArguments() == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getView() == null) {
            return;
        }

        LogHub.info("initializeNow");

            playerContainer = getView().findViewById(R.id.initialPlaceHolderCont);
            placeholderImage = getView().findViewById(R.id.placeholderImage);
            videoContainer = getView().findViewById(R.id.videoContainer);

            commentContainer = getView().findViewById(R.id.simpleListCommentView2);
            // overlayView and adContainer are not declared in this class, so they are fields
            // inherited from BaseFragment.
            overlayView = getView().findViewById(R.id.loadingGroup);


        try {
            adContainer = getView().findViewById(R.id.linearLayout3);
            // The ad container follows model.visible here. The banner message can hide it later,
            // but can show it only while visible is true.
            if(model.visible) {
                adContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageOpenVideoPlayer event) {
        try {
            // Type 1 shows a player: it optionally drops the placeholder container, hides the
            // placeholder image, then installs the supplied fragment in videoContainer or, with no
            // fragment, adds the supplied view. Type 2 only drops the placeholder container, and
            // type 3 drops it and shows the placeholder image. Any other type does nothing.
            switch (event.getMessageOpenVideoPlayerObject().getType()) {
                case 1:
                    if (event.getMessageOpenVideoPlayerObject().isHideProgressWhenShowVideo()) {
                        try {
                            ((ViewGroup)playerContainer.getParent()).removeView(playerContainer);
                        } catch (Exception ignored) {
                        }
                    }
                    placeholderImage.setVisibility(View.GONE);

                    Fragment fragment = event.getMessageOpenVideoPlayerObject().getFragment();
                    if (fragment != null) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.videoContainer, fragment, null);
                        fragmentTransaction.commit();
                    } else {
                        View view = event.getMessageOpenVideoPlayerObject().getView();
                        if (view != null) {
                            // addView throws if the view already has a parent, and the outer catch
                            // prints the exception.
                            videoContainer.addView(view);
                        }
                    }
                    break;
                case 2:
                    try {
                        ((ViewGroup)playerContainer.getParent()).removeView(playerContainer);
                    } catch (Exception ignored) {
                    }
                    break;
                case 3:
                    placeholderImage.setVisibility(View.VISIBLE);
                    try {
                        ((ViewGroup)playerContainer.getParent()).removeView(playerContainer);
                    } catch (Exception ignored) {
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageToggleBannerAdsVisibility event) {
        try {
            // Both flags must hold; for example, a visible event while model.visible is false
            // still hides the banner.
            if (event.isVisible()&&model.visible) {
                adContainer.setVisibility(View.VISIBLE);
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadContent() {
        LogHub.info("initBaseFragment");
        // With no URL, or on any call after playing was set, the video is fetched by videoId and
        // sourceType, and VideoDetailsObserver handles the result.
        if (model.videoLink == null || model.videoLink.equals("")||model.playing)
        {
            LogHub.info("getVideoInfo");
            // Observed with the view lifecycle owner, so observation ends when the view is
            // destroyed; getViewLifecycleOwner throws when no view exists.
            LiveData<Resource<ResultModelBase<List<VideoObject>>>> dataSource = model.getVideoById(model.videoId, model.sourceType, getViewLifecycleOwner());
            dataSource.observe(getViewLifecycleOwner(), new VideoDetailsObserver(this,dataSource));
            return;
        }
        // Set before the player is chosen, so every later call takes the fetch branch above,
        // including after the external-link branch returns.
        model.playing = true;

        if(model.videoLink.contains("twitter")&&model.videoLink.contains("status")) {
            LogHub.info("DisplayTwitter");
            FragmentManager childFragmentManager = getChildFragmentManager();
            // A player already in the child manager under its TAG plus the id is reused and gets a
            // fresh bundle whose keys match those onViewCreated reads, without extra_comment_id.
            TwitterPlayerFragment twitterFragment = (TwitterPlayerFragment) childFragmentManager.findFragmentByTag(TwitterPlayerFragment.TAG + model.videoId);
            if (twitterFragment == null) {
                twitterFragment = new TwitterPlayerFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("extra_video_id", model.videoId);
            bundle.putString("extra_video_title", model.videoTitle);
            bundle.putString("extra_video_url", model.videoLink);
            bundle.putInt("new_like_num_extra", model.selectedIndex);
            bundle.putInt("new_dis_like_num_extra", model.lastIndex);
            bundle.putInt("extra_match_live_stu", model.sourceType);
            bundle.putBoolean("extra_show_reaction", model.visible);
            try {
                twitterFragment.setArguments(bundle);
            } catch (Exception ignored) {
            }
            // Only stored here; in this class, the MessageReplaceItemWithFragment handler is what
            // adds it to a container.
            model.dataHolder = twitterFragment;
        }
        else
        if(model.videoLink.contains("dailymotion")) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            DailymotionPlayerFragment dailymotionFragment = (DailymotionPlayerFragment) childFragmentManager.findFragmentByTag(DailymotionPlayerFragment.TAG + model.videoId);
            if (dailymotionFragment == null) {
                dailymotionFragment = new DailymotionPlayerFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("extra_video_id", model.videoId);
            bundle.putString("extra_video_title", model.videoTitle);
            bundle.putString("extra_video_url", model.videoLink);
            bundle.putInt("new_like_num_extra", model.selectedIndex);
            bundle.putInt("new_dis_like_num_extra", model.lastIndex);
            bundle.putInt("extra_match_live_stu", model.sourceType);
            bundle.putBoolean("extra_show_reaction", model.visible);
            try {
                dailymotionFragment.setArguments(bundle);
            } catch (Exception ignored) {
            }
            model.dataHolder = dailymotionFragment;
        }
        else
        if(model.videoLink.contains("youtu")) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            LogHub.info("videoCode: " + model.videoLink);
            YouTubeFragment youTubeFragment = (YouTubeFragment) childFragmentManager.findFragmentByTag(YouTubeFragment.TAG + model.videoId);
            if (youTubeFragment == null) {
                youTubeFragment = new YouTubeFragment();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("extra_video_id", model.videoId);
            bundle.putString("extra_video_title", model.videoTitle);
            bundle.putString("extra_video_url", model.videoLink);
            bundle.putInt("new_like_num_extra", model.selectedIndex);
            bundle.putInt("new_dis_like_num_extra", model.lastIndex);
            bundle.putInt("extra_match_live_stu", model.sourceType);
            bundle.putBoolean("extra_show_reaction", model.visible);
            try {
                youTubeFragment.setArguments(bundle);
            } catch (Exception ignored) {
            }
            model.dataHolder = youTubeFragment;
        }
        else
        {
            // Any other link is opened by urlOpener and the activity's back stack is popped,
            // returning before the comment setup. The pop still runs if openUrl failed, since each
            // step has its own try.
            try {
                urlOpener.openUrl(model.videoLink);
            } catch (Exception ignored) {
                ignored.printStackTrace();

            }
            try {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStack();
            } catch (Exception ignored) {
                ignored.printStackTrace();

            }
            return;
        }
        try {
            LogHub.info("DISPLAYCOMMENTSNOW222");
            if(model.visible) {
                commentContainer.setVisibility(View.VISIBLE);
               // The value 4 is used here, in the "-4" tag suffix and in refreshData's
               // openCommentReplyIndependent call.
               model.commentFragment = CommentFragment.newInstance(getChildFragmentManager(), false, model.videoId + "", 4, model.sourceType, true,false);
                FragmentManager fragmentManager1 = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager1.beginTransaction();
                if (!model.commentFragment.isAdded()) {
                    fragmentTransaction.replace(R.id.simpleListCommentView2, model.commentFragment, CommentFragment.TAG + model.videoId + "-4");
                    fragmentTransaction.commit();
                } else {
                    // An already added comment fragment is brought back by popping the parent
                    // manager's back stack to its tag with flags 0.
                    getParentFragmentManager().popBackStackImmediate(CommentFragment.TAG + model.videoId + "-4", 0);
                }
            }
            else
            {
                // With reactions hidden, the container is still shown and the posted message
                // reaches this fragment's own handler, which puts the player into
                // simpleListCommentView2. When posted on the main thread, EventBus delivers it to
                // MAIN subscribers before post returns. Every other registered instance receives
                // it too.
                commentContainer.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new MessageReplaceItemWithFragment(new MessageReplaceItemWithFragmentObject(R.id.simpleListCommentView2)));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void refreshData() {
        try {
            // A positive videoIndex opens that comment's reply view once instead of loading. For
            // example, with extra_comment_id 7 the first refresh opens reply 7 and sets loaded,
            // and the next refresh runs loadContent. While not added it returns without setting
            // loaded, so a later refresh retries.
            if (model.videoIndex > 0 && !model.loaded) {
                if (!isAdded()) {
                    return;
                }
                ((MainActivity)getActivity()).openCommentReplyIndependent(model.videoId + "", model.videoIndex, 4);
                model.loaded = true;
                return;
            }
            loadContent();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void resumeRefresh() {
        // Calls this class's onResume first, which re-registers on the bus when on top, and then
        // resumes the children.
        onResume();
        try {
            MainActivity activity = (MainActivity) getActivity();
            if (activity.isFragmentOnTop(TAG + model.videoId)) {
                try {
                    model.commentFragment.onResume();
                } catch (Exception ignored) {
                }

                try {
                    model.dataHolder.onResume();
                } catch (Exception ignored) {
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not this fragment is on top, so when it is on top the comment fragment's
        // onResume is called twice.
        try {
            model.commentFragment.onResume();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void pauseUpdates() {
        // onStop unregisters from the bus. Each child stop has its own try, so a missing comment
        // fragment does not skip stopping the player.
        onStop();
        try {
            model.commentFragment.onStop();
        } catch (Exception ignored) {
        }
        try {
            model.dataHolder.onStop();
        } catch (Exception ignored) {
        }
    }

    /**
     * Answers false to the base class's ads query.
     */
    @Override
    public boolean shouldShowAds() {
        return false;

    }
}
