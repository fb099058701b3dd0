/*
 * Shows a news list under a parent fragment, with a synthetic header row at the top of every list
 * it displays. newInstance reuses a fragment already added under the type-derived tag, or creates
 * one, and then attaches arguments that onViewCreated copies into the view model. On a fresh view
 * the list starts with only the header, and pull-to-refresh reloads through the parent. Later,
 * addNewsItems puts the header and ad placeholders into each payload. It then either swaps the
 * payload into the adapter kept on the view model or builds that adapter.
 */
package news.fragment.ui;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.feed.adapter.MainNewsAdapter;

import com.bumptech.glide.Glide;

import androidx.fragment.app.FragmentManager;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public class NestedNewsFragment extends NewsParentFragment {

    public NestedNewsFragment() {
        super();
    }

    /**
     * The tag is the shared base tag plus the type, so repeated calls with the same manager and
     * type can return a fragment already added under that tag.
     */
    public static NewsParentFragment newInstance(FragmentManager fragment, String eventId, String type, boolean displayNestedNews) {

        String TAG = NewsParentFragment.TAG + type;


        Bundle args = new Bundle();
        args.putString("extra_event_id", null);
        args.putString("extra_type", type);
        args.putBoolean("displayFragment", true);
        args.putBoolean("extra_dispaly_news_nested", displayNestedNews);


        NewsParentFragment  fragment2 = (NewsParentFragment) fragment.findFragmentByTag(TAG);
        if (fragment2 == null)
            fragment2 = new NestedNewsFragment();

        // setArguments can throw once a fragment's state is saved. The exception is swallowed, so
        // a reused fragment may keep its earlier arguments.
        try {
            fragment2.setArguments(args);
        } catch (Exception ignored) {
        }
        return fragment2;
    }


    @Override
    public void addNewsItems(List<NewsObject> newsPayload, boolean isFreshNewsSource, int ext) {
        if (newsPayload == null) return;
        if (getActivity() == null) return;
        // An empty payload skips all adapter work but still reaches showResults below.
        if (!newsPayload.isEmpty()) {


            addHeader(newsPayload);

            adsHelper.insertAdPlaceholder(newsPayload, 5);
            timber.log.Timber.d("VISIBLEIS007700: items: " + newsPayload.size() + " :" + isFreshNewsSource);


            try {
                if (getActivity() == null) return;

                // Only the adapter's list reference is replaced here. Both non-fresh branches
                // refresh the whole data set, and ext only changes the logged range.
                if (viewModel.newsRepository != null) {
                    viewModel.newsRepository.glide = Glide.with(this);
                    viewModel.newsRepository.displayNestedItem = true;
                    if (isFreshNewsSource) {
                        timber.log.Timber.d("NewsFragment: SetAdapterForExist");
                        newsList.setAdapter(viewModel.newsRepository);
                    } else {
                        if (ext > -1) {
                            timber.log.Timber.d("NewsDisplayFragmentFragment: SetAdapternotifyItemRangeChanged: " + (newsPayload.size() - ext - 2) + " TO: " + (ext));
                            viewModel.newsRepository.newsList = newsPayload;
                            viewModel.newsRepository.notifyDataSetChanged();
                        } else {
                            timber.log.Timber.d("NewsDisplayFragmentFragment: SetAdapternotifyItemRangeChanged: " + 1 + " TO: " + (newsPayload.size() - 1));
                            viewModel.newsRepository.newsList = newsPayload;
                            viewModel.newsRepository.notifyDataSetChanged();
                        }

                    }
                } else {
                    timber.log.Timber.d("NewsFragment: SetAdapterForNew");
                    viewModel.newsRepository = new MainNewsAdapter(getContext(), getActivity(), getViewLifecycleOwner(), newsPayload, true, adsHelper, Glide.with(this), true);
                    newsList.setAdapter(viewModel.newsRepository);
                }
            } catch (Exception e) {
                timber.log.Timber.d("ERRORISCATCHH: " + e.getMessage());
                e.printStackTrace();

                // Recovery reattaches whatever adapter the view model holds, which is null if the
                // constructor above failed; a second failure is ignored.
                try {
                    newsList.setAdapter(viewModel.newsRepository);
                } catch (Exception ignored) {

                }
            }
        }
        showResults(isFreshNewsSource, newsPayload);
    }

    /**
     * Inserts a "Header" item at index 0 unless the first item's ID already equals "Header", so
     * repeated calls on the same list add only one header. The list must accept insertion.
     */
    public final void addHeader(List<NewsObject> newsPayload) {
        if (newsPayload.isEmpty())
            newsPayload.add(0, new NewsObject("Header"));
        else if (!newsPayload.get(0).getID().equals("Header"))
            newsPayload.add(0, new NewsObject("Header"));
    }

    @Override
    public void onResume() {
        timber.log.Timber.d("NewsDisplayFragmentFragment: onResume");
        super.onResume();

        try {
            // A null parent, or an activity that is not MainActivity, throws and is only logged.
            // The loading state changes only when MainActivity reports the parent's tag as on top.
            String newsActivityTag = getParentFragment().getTag();
            timber.log.Timber.d("newsActivityTag: " + newsActivityTag);

            if (((MainActivity) getActivity()).isFragmentOnTop(newsActivityTag)) {
                setLoadingState(false, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        try {
            // If getArguments() is null, the exception is ignored and isRefreshing keeps its
            // current value.
            if (getArguments().containsKey("extra_dispaly_news_nested")) {
                viewModel.isRefreshing = getArguments().getBoolean("extra_dispaly_news_nested", false);

            }
        } catch (Exception ignored) {
        }

        if (freshView) {

            if (getActivity() != null) {

                // The adapter starts with a list that holds only the header row, so the header
                // shows before any news arrives.
                List<NewsObject> newsPayload = new ArrayList<>();

                newsList.setVisibility(View.VISIBLE);


                addHeader(newsPayload);

                viewModel.newsRepository = new MainNewsAdapter(this.getContext(), getActivity(), getViewLifecycleOwner(), newsPayload, false, adsHelper, Glide.with(this), true);
                newsList.setAdapter(viewModel.newsRepository);


                // fade the list in
                newsList.animate().alpha(1.0f).setDuration(300L);
            }


            swipeRefresh.setOnRefreshListener(new NewsRefreshListener(this));
        }
    }
}
