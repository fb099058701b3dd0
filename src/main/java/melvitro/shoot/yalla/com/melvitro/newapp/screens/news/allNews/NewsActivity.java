/*
 * Hosts a news screen that shows either a full toolbar and header or only a nested title, chosen
 * by a boolean argument. It places two child fragments, both kept on the shared NewsListViewModel:
 * an AllNewsFragment header and a NestedNewsFragment list in R.id.news_list_container. Both are
 * assigned in onViewCreated, so fetchData, reload and the fetch in onResume rely on it having run.
 * EventBus registration follows onStart and onStop, and onResume also registers when this screen
 * is on top. A MessageReplaceItemWithFragment event either pops back to the header or swaps it
 * into the view id the message carries.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log.b;

import androidx.fragment.app.FragmentTransaction;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.viewmodel.NewsListViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import news.fragment.ui.NestedNewsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import app.content.LocaleManager;
import app.feed.adapter.AllNewsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageReplaceItemWithFragment;

public class NewsActivity extends BaseFragment {
    public TextView nestedTitle;
    public FrameLayout backButton;
    public TextView reloadButton;
    public LocaleManager networkChecker;
    public RelativeLayout toolbar;
    public static final String TAG = NewsActivity.class.getSimpleName();

    /**
     * Created once in createViewModel. It holds the nested flag, items and both child fragments,
     * which the lifecycle methods and the event handler all read.
     */
    public NewsListViewModel viewModel;
    public FrameLayout headerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each cleanup step has its own try, so a failure in one does not skip the later removals.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }


        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(viewModel.newsFragment);
            // commitAllowingStateLoss lets the removal commit even after state was saved, where
            // commit() would throw IllegalStateException.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }


        try {
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
            transaction2.remove(viewModel.headerFragment);
            transaction2.commitAllowingStateLoss();
        } catch (Exception e) {

        }


    }


    /**
     * Delivered on the main thread because the handler runs fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageReplaceItemWithFragment messageEvent) {
        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            b.a("DisplayHeaderNOW");
            // An attached header is reached with popBackStackImmediate and flags 0, which pops
            // entries above the entry named AllNewsFragment.TAG and keeps that entry. Otherwise
            // the header replaces whatever is in the view id taken from the message.
            if (viewModel.headerFragment.isAdded()) {
                b.a("DisplayHeaderNOW: isAdded");
                childFragmentManager.popBackStackImmediate(AllNewsFragment.TAG, 0);
            } else {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(messageEvent.getMessage().getViewId(), viewModel.headerFragment, AllNewsFragment.TAG);
                transaction.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        try {
            b.a("NewsActivity: onResume: " + viewModel.items.size());
            // MainActivity is asked with TAG plus the nested flag, so a top-level screen is
            // checked as "NewsActivityfalse". A host of another type throws ClassCastException,
            // which the outer catch logs.
            if (((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.nested)) {
                try {
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                } catch (Exception e) {

                }

                // A top-level screen always refetches header data. A nested one refetches only
                // after initialLoadDone, inherited from BaseFragment, is true.
                if (!viewModel.nested) {
                    fetchData(false, false);
                } else if (initialLoadDone) {
                    fetchData(false, false);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null) {
            return;
        }
        try {
            // getArguments() may be null; the exception is caught and viewModel.nested keeps its
            // previous value.
            if (getArguments().containsKey("extra_dispaly_news_nested")) {
                viewModel.nested = getArguments().getBoolean("extra_dispaly_news_nested", false);
            }
        } catch (Exception e) {

        }


        headerLayout = (FrameLayout) view.findViewById(2131361954);
        toolbar = (RelativeLayout) view.findViewById(2131362928);
        nestedTitle = (TextView) view.findViewById(R.id.attime);
        backButton = (FrameLayout) view.findViewById(2131362012);
        reloadButton = (TextView) view.findViewById(R.id.settings);

        FrameLayout ad = (FrameLayout) view.findViewById(R.id.ad);
        // The ad container is shown only when networkChecker.isArabic() is true.
        if (networkChecker.isArabic()) {
            ad.setVisibility(View.VISIBLE);
        } else {
            ad.setVisibility(View.GONE);
        }


        if (!viewModel.nested) {
            toolbar.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            nestedTitle.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            nestedTitle.setVisibility(View.VISIBLE);
        }


        // Reuse the header fragment if it is already attached under its tag
        NewsListViewModel myRepository = viewModel;
        FragmentManager childFragmentManager = getChildFragmentManager();
        boolean expandMenu = viewModel.nested;
        AllNewsFragment aboutFragment = (AllNewsFragment) childFragmentManager.findFragmentByTag(AllNewsFragment.TAG + expandMenu);
        Bundle bundle = new Bundle();
        // The nested flag is passed to the header under the same argument key it was read from.
        bundle.putBoolean("extra_dispaly_news_nested", expandMenu);
        if (aboutFragment == null) {
            aboutFragment = new AllNewsFragment();
        }
        try {
            aboutFragment.setArguments(bundle);
        } catch (Exception e2) {

        }
        myRepository.headerFragment = aboutFragment;
        try {
            // The list fragment comes from NestedNewsFragment.newInstance with type "news" and the
            // nested flag. If it is already attached, the back stack is popped to its tag.
            // Otherwise it is added under NewsParentFragment.TAG + "news", that is
            // "NewsParentFragmentnews".
            viewModel.newsFragment = NestedNewsFragment.newInstance(getChildFragmentManager(), null, "news", viewModel.nested);
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager2.beginTransaction();
            transaction.setCustomAnimations(17432576, 17432577, R.anim.fade_out_quik, R.anim.fade_out_no_alpha);
            if (viewModel.newsFragment.isAdded()) {
                getChildFragmentManager().popBackStackImmediate(NewsParentFragment.TAG + "news", 0);
            } else {
                transaction.add(R.id.news_list_container, viewModel.newsFragment, NewsParentFragment.TAG + "news");
                transaction.commit();
            }
        } catch (Exception e3) {

        }


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {

                }
            }
        });

        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsActivity.this.reload();
            }
        });
        // The super call comes last, after both child fragments have been placed.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Always asks the header for data. The list reloads only when reloadNews is true. It is passed
     * isRefresh false, so requestNews restarts at page 0 unless setLoadingState returns early for
     * a scrolled, already paged list.
     */
    public void fetchData(boolean isPaleActive, boolean reloadNews) {
        viewModel.headerFragment.getData(isPaleActive);
        if (reloadNews) {
            viewModel.newsFragment.setLoadingState(isPaleActive, false);
        }
    }

    /**
     * Reruns this screen's onResume. Then, only when on top, it calls onResume on the list
     * fragment directly so the list also refreshes.
     */
    @Override
    public void resumeRefresh() {
        onResume();

        try {
            if (((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.nested)) {

                if (viewModel.newsFragment != null) {
                    viewModel.newsFragment.onResume();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public ViewModel createViewModel() {

        // Cached after the first call; factory is provided by BaseFragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(NewsListViewModel.class);
        }

        return viewModel;
    }

    public void reload() {
        AllNewsFragment headerFragment = viewModel.headerFragment;
        headerFragment.getClass();
        try {
            // The header refetches only while its contentLayout is not visible. If reading that
            // field throws, the header refetches anyway.
            if (headerFragment.contentLayout.getVisibility() != View.VISIBLE) {
                headerFragment.getData(false);
            }

        } catch (Exception e) {
            headerFragment.getData(false);
        }

        // The list then always reloads with isActive true, which hides the shimmer, and isRefresh
        // false, which resets paging.
        viewModel.newsFragment.setLoadingState(true, false);
    }
}
