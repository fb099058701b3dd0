/*
 * Shows a news list for an event and a type, with no header row and with a top margin on the list.
 * newInstance reuses a fragment found under the type-derived tag, or creates one, and stores the
 * event id and type as arguments. addNewsItems inserts ad placeholders and then either reuses the
 * adapter kept on the view model or builds a new one; with a known ext it refreshes only the
 * changed range. showResults runs afterwards whenever the list is non-null and the fragment is
 * attached. Pull-to-refresh is wired to DisplayRefreshListener only when the view is fresh.
 */
package news.fragment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import app.feed.adapter.MainNewsAdapter;

import com.bumptech.glide.Glide;

import androidx.fragment.app.FragmentManager;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;

public class NewsDisplayFragment extends NewsParentFragment {

    public static NewsParentFragment newInstance(FragmentManager fragment, String eventId, String type) {


        String TAG = NewsParentFragment.TAG + type;


        Bundle args = new Bundle();
        args.putString("extra_event_id", eventId);
        args.putString("extra_type", type);
        args.putBoolean("displayFragment", false);

        NewsParentFragment  f = (NewsParentFragment) fragment.findFragmentByTag(TAG);
        if (f == null)
            f = new NewsDisplayFragment();

        // setArguments throws once the fragment state is saved. That exception is swallowed, which
        // leaves a reused fragment with its earlier arguments.
        try {
            f.setArguments(args);
        } catch (Exception ignored) {

        }
        return f;

    }


    @Override
    public void addNewsItems(List<NewsObject> news, boolean isFreshNewsSource, int ext) {
        if (news == null) return;
        if (getActivity() == null) return;

        if (!news.isEmpty()) {

            adsHelper.insertAdPlaceholder(news, 5);
            timber.log.Timber.d("VISIBLEIS007700: items: " + news.size() + " :" + isFreshNewsSource);


            try {
                if (viewModel.newsRepository != null) {
                    viewModel.newsRepository.glide = Glide.with(this);
                    viewModel.newsRepository.displayNestedItem = true;
                    // A fresh source reattaches the kept adapter without handing it the new list,
                    // so the adapter shows whatever list it already holds.
                    if (isFreshNewsSource) {
                        timber.log.Timber.d("NewsFragment: SetAdapterForExist");
                        newsList.setAdapter(viewModel.newsRepository);
                    } else {
                        if (ext > -1) {
                            timber.log.Timber.d("NewsFragment: SetAdapternotifyItemRangeChanged: " + (news.size() - ext - 2) + " TO: " + (ext));
                            viewModel.newsRepository.newsList = news;
                            // The range starts at size minus ext minus 2 and spans ext items. For
                            // example, with 22 items and ext 10 it notifies positions 10 through
                            // 19.
                            viewModel.newsRepository.notifyItemRangeChanged(news.size() - ext - 2, ext);
                        } else {
                            timber.log.Timber.d("NewsFragment: SetAdapternotifyItemRangeChanged: " + 1 + " TO: " + (news.size() - 1));
                            viewModel.newsRepository.newsList = news;
                            viewModel.newsRepository.notifyDataSetChanged();
                        }
                        // A recreated view has a new list that does not hold the kept adapter yet.
                        // The paginator is built without a footer, so the adapter is never wrapped.
                        if (newsList.getAdapter() != viewModel.newsRepository) {
                            newsList.setAdapter(viewModel.newsRepository);
                        }

                    }
                } else {
                    timber.log.Timber.d("NewsFragment: SetAdapterForNew");
                    viewModel.newsRepository = new MainNewsAdapter(getContext(), getActivity(), getViewLifecycleOwner(), news, true, adsHelper, Glide.with(this), false);
                    newsList.setAdapter(viewModel.newsRepository);
                }


            } catch (Exception e) {
                timber.log.Timber.d("ERRORISCATCHH: " + e.getMessage());
                e.printStackTrace();

                try {
                    // Recovery reattaches the kept adapter, which is null if the constructor above
                    // failed; a second failure is ignored.
                    newsList.setAdapter(viewModel.newsRepository);

                } catch (Exception ignored) {

                }
            }


        }
        // showResults also runs for an empty list, after no adapter change.
        showResults(isFreshNewsSource, news);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        timber.log.Timber.d("onDestroyNewsFragment");
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (freshView) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newsList.getLayoutParams();
            // The cast requires the list's parent to be a RelativeLayout. The margin comes from a
            // dimension resource in pixels and is truncated to an int.
            params.topMargin = (int) getResources().getDimension(R.dimen.ads_buttom_recycler_height_2);

            swipeRefresh.setOnRefreshListener(new DisplayRefreshListener(this));
        }

    }

}
