/*
 * Shows a news item with its comments below it. `newInstance` turns the `NewsObject` into JSON and
 * stores it in the arguments with a from-notification flag and a comment id. `onViewCreated`
 * parses those values into `NewsCommentViewModel` (`news`, `isShowing`, `sortIndex`) and then
 * calls `initializeComments`. That method prepares a `NewsDetailFragment` with the same arguments,
 * kept in `viewModel.repository`, and places a `CommentFragment`, kept in `viewModel.fragment`,
 * into the comments frame. The detail fragment is only placed when a
 * `MessageReplaceItemWithFragment` event supplies the container id. EventBus registration happens
 * in `onStart` and `onResume`, unregistration in `onStop` and `onDestroy`.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.log.b;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.r0adkll.slidr.model.SlidrPosition;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import app.ui.base.BaseFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import app.news.detail.NewsDetailFragment;
import app.news.detail.NewsObjectHolder;
import app.news.detail.NewsObjectStore;
import app.viewmodel.NewsCommentViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import app.content.LocaleManager;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragment;

public class NewDetailActivity extends BaseFragment {

    public static final String TAG = NewDetailActivity.class.getSimpleName();
    public NewsCommentViewModel viewModel;
    public LocaleManager connectivity;

    /**
     * Reuses a fragment found in the given manager under TAG plus the news id, else creates one;
     * its arguments are replaced on every call. If Gson or `setArguments` throws, the fragment is
     * returned without the new arguments.
     */
    public static NewDetailActivity newInstance(FragmentManager fragmentManager, NewsObject newsObject, boolean fromNotification, int commentID) {
        NewDetailActivity fragment = (NewDetailActivity)  fragmentManager.findFragmentByTag(NewDetailActivity.TAG + newsObject.getID());
        if (fragment == null) { fragment = new NewDetailActivity(); }
        try {
            String newsObjectString = new Gson().toJson(newsObject, new TypeToken<NewsObject>(){}.getType());
            Bundle args = new Bundle();
            args.putString("news_object_extra", newsObjectString);
            args.putBoolean("extra_from_notification", fromNotification);
            args.putInt("extra_comment_id", commentID);
            fragment.setArguments(args);
        }catch (Exception e) {}
        return fragment;
    }

    /**
     * Asks `commentDao` whether comments are hidden for the current `isArabic` flag, then hides or
     * shows them through the comment fragment's view model helper. If that chain is not built yet,
     * the exception is only printed.
     */
    public final void updatePlayerState() {
        NewsCommentViewModel viewModel = this.viewModel;
        boolean visibilityState = connectivity.isArabic();

        if (viewModel.dataSource.commentDao.isCommentsHidden(visibilityState)) {
            try {
                this.viewModel.fragment.viewModel.helper.hideCommentViews();
            } catch (Exception e) {e.printStackTrace();}
        } else {
            try {
                this.viewModel.fragment.viewModel.helper.showCommentViews();
            } catch (Exception e) {e.printStackTrace();}
        }
    }

    /**
     * Reads `viewModel.news`, so it must run after `onViewCreated` has parsed the arguments. A
     * null news object makes the `getID` call below throw out of this method.
     */
    public final void initializeComments() {
        if (getArguments() == null) { return; }
        if (getActivity() == null) { return; }

        b.a("initializeNow");
        NewsCommentViewModel viewModel = this.viewModel;

        FragmentManager fragmentManager = this.getChildFragmentManager();
        NewsObject newsObject = this.viewModel.news;
        boolean fromNotification = this.viewModel.isShowing;
        int commentID = this.viewModel.sortIndex;

        // Lookup uses the child manager with the tag TAG plus the news id, e.g. id 42 gives TAG +
        // "42".
        NewsDetailFragment fragment = (NewsDetailFragment) fragmentManager.findFragmentByTag(NewsDetailFragment.TAG + newsObject.getID());
        if (fragment == null) { fragment = new NewsDetailFragment(); }
        try {
            String newsObjectString = new Gson().toJson(newsObject, new NewsObjectStore().getType());
            Bundle args = new Bundle();
            args.putString("news_object_extra", newsObjectString);
            args.putBoolean("extra_from_notification", fromNotification);
            args.putInt("extra_comment_id", commentID);
            fragment.setArguments(args);
        }catch (Exception e) {}

        // The detail fragment is only stored here. `onMessageEvent` later adds it to a container.
        viewModel.repository = fragment;

        try
        {
            b.a("DISPLAYCOMMENTSNOW222");
            this.viewModel.fragment = CommentFragment.newInstance(this.getChildFragmentManager() , false,
                this.viewModel.news.getID() +  "", 1, -1, true, true);

            FragmentManager fragmentManager2 = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
            // On first display the comment fragment replaces the frame content under tag
            // CommentFragment.TAG + id + "-1". If it is already added, the parent back stack is
            // popped back to that named entry; flag 0 keeps the entry itself.
            if (!this.viewModel.fragment.isAdded())
            {
                transaction2.replace(R.id.frame_layout_comments,
                    this.viewModel.fragment,
                    CommentFragment.TAG + this.viewModel.news.getID() + "-1");
                transaction2.commit();
            }
            else
            {
                this.getParentFragmentManager().popBackStackImmediate(CommentFragment.TAG + this.viewModel.news.getID() + "-1", 0);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            adContainer = getView().findViewById(R.id.ad_container);
        } catch (Exception e) {}
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newdetail, container, false);
    }

    @Override
    public void onDestroy()
    {
        // Each cleanup step has its own try, so a failure in one still lets the others run.
        // `commitAllowingStateLoss` lets the removals commit even after state has been saved.
        super.onDestroy();
        try
        {
            EventBus.getDefault().unregister(this);
        }
        catch(Exception e) {}

        try {
            // The comment fragment is looked up by its tag in the parent manager; the
            // child-manager removal is done separately below.
            Fragment fragment1 = this.getParentFragmentManager().findFragmentByTag(
                CommentFragment.TAG + viewModel.news.getID() + "-1");

            if (fragment1 != null) {
                FragmentManager fragmentManager = this.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment1);
                transaction.commitAllowingStateLoss();
            }
        } catch(Exception e) {}

        try {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(viewModel.fragment);
            transaction.commitAllowingStateLoss();
        } catch(Exception e) {}

        try {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(viewModel.repository);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {}


    }

    /**
     * Runs on the main thread. If the detail fragment is already added, the child back stack is
     * popped to the NewsDetailFragment.TAG entry. Otherwise it replaces the content of the view id
     * carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageReplaceItemWithFragment event)
    {
        try{
            FragmentManager fragmentManager = this.getChildFragmentManager();
            b.a("DisplayHeaderNOW");
            if(viewModel.repository.isAdded()) {
                b.a("DisplayHeaderNOW: isAdded");
                fragmentManager.popBackStackImmediate(NewsDetailFragment.TAG  + "", 0);
            }
            else
            {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(event.getMessage().getViewId(),
                    viewModel.repository,
                    NewsDetailFragment.TAG + "");
                transaction.commit();
            } }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        try{
            MainActivity activity = (MainActivity) this.getActivity();

            // Registration and the swipe setup happen only while `MainActivity` reports this
            // fragment, tagged TAG plus the news id, as the top one. A non-MainActivity host or a
            // null news object ends in the catch.
            if (activity.isFragmentOnTop(TAG + viewModel.news.getID() ))
            {
                try {if (!EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().register(this); } } catch (Exception e) {}

                NewsCommentViewModel viewModel = this.viewModel;
                // A non-null `disposable` marks that Slidr already wraps the root, so the
                // left-edge swipe is installed only once.
                if (viewModel.disposable == null) {
                    View root = getView().findViewById(R.id.news_detail_cl);
                    com.r0adkll.slidr.model.SlidrConfig.Builder config = new com.r0adkll.slidr.model.SlidrConfig.Builder();
                    config.position(SlidrPosition.LEFT);
                    viewModel.disposable = com.r0adkll.slidr.Slidr.replace(root, config.build());
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The child comment fragment's `onResume` is also called by hand here.
            viewModel.fragment.onResume();
        } catch (Exception e) {}
        super.onResume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        try {
            // The `isRegistered` check avoids registering twice when `onResume` has already done
            // so.
            if (!EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().register(this); }
        }catch (Exception e) {}

    }

    @Override
    public void onStop()
    {
        super.onStop();

        try{
            EventBus.getDefault().unregister(this);
        }catch (Exception e) {}

        // Forwards `onStop` to the comment fragment after leaving the event bus.
        try { this.viewModel.fragment.onStop(); } catch (Exception e) {}

    }

    /**
     * The arguments are parsed before `initializeComments` because it reads them from the view
     * model; each missing key leaves its field unchanged.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null) { return; }

        try {
            if (getArguments().containsKey("news_object_extra")) {
                Gson converter = new Gson();
                // The Gson target type comes from `NewsObjectHolder`.
                Type type = new NewsObjectHolder(this).getType();
                viewModel.news = converter.fromJson(getArguments().getString("news_object_extra"), type);
            }

            if (getArguments().containsKey("extra_from_notification")) {
                viewModel.isShowing = getArguments().getBoolean("extra_from_notification", false);
            }

            if (getArguments().containsKey("extra_comment_id")) {
                viewModel.sortIndex = getArguments().getInt("extra_comment_id", 0);
            }
        } catch (Exception e) {}


        // Any failure in setting up the comments is swallowed so that the `super` call still runs.
        try{ initializeComments(); } catch(Exception e) {}

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModel createViewModel() {
        // Fetched lazily and scoped to this fragment, so repeated calls return the same instance.
        if (viewModel == null) { viewModel = new ViewModelProvider(this, factory).get(NewsCommentViewModel.class); }
        return viewModel;
    }

    @Override
    public void resumeRefresh() {
        // `onResume` already resumes the comment fragment; the detail fragment is resumed only
        // when this screen is on top, and the comment fragment is resumed once more at the end.
        this.onResume();
        try{
            MainActivity activity = (MainActivity) this.getActivity();

            if (activity.isFragmentOnTop(TAG + viewModel.news.getID() ))
            {
                NewsDetailFragment fragment = this.viewModel.repository;

                if(fragment != null)
                {
                    fragment.onResume();
                }

            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        try { this.viewModel.fragment.onResume(); } catch (Exception e) {}

    }

}
