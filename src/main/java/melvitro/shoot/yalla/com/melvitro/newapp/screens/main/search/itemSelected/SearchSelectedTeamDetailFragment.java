/*
 * Shows one team picked from search results. newInstance stores the team as JSON in the fragment
 * arguments, and onViewCreated parses it into the SearchViewModel, which then drives the header
 * names, the logo, the favorite button and three lists of news, videos and players. refreshData
 * starts the loading shimmers and issues three requests, each observed with an observer that
 * receives this fragment and its LiveData. updateNewsList, updateVideosList and updatePlayersList
 * each stop and detach their shimmer, then build or reuse an adapter stored on the view model, so
 * a recreated view can be filled again without refetching.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.varunest.sparkbutton.SparkButton;

import java.lang.reflect.Type;
import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import app.network.connectivity.Resource;
import app.viewmodel.SearchViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import app.search.results.SearchResultsViewModel;
import app.search.detail.listeners.TeamDetailObserver;
import app.search.detail.listeners.TeamFavoriteClickListener;
import app.search.detail.listeners.TeamInfoObserver;
import app.search.detail.listeners.TeamMatchesObserver;
import app.search.detail.listeners.TeamReloadClickListener;
import app.search.detail.listeners.TeamRetryClickListener;
import app.search.most.lists.PlayersAdapter;
import app.feed.adapter.MainNewsAdapter;
import app.matches.videos.VideoListAdapter;
import app.content.LocaleManager;

@SuppressLint("ValidFragment")
public class SearchSelectedTeamDetailFragment extends BaseFragment {

    /**
     * Combined with the team id, forms the fragment tag that newInstance looks up so each team
     * maps to one reusable instance.
     */
    public static final String TAG = SearchSelectedTeamDetailFragment.class.getSimpleName();

    /**
     * Returns true whenever the inherited useSnackBar flag is false.
     */
    @Override
    public boolean shouldUpdateDataInResume2() {return !useSnackBar;}


    /**
     * Builds the argument bundle and either reuses the fragment already registered under TAG plus
     * the team id, or creates a new one.
     */
    public static SearchSelectedTeamDetailFragment newInstance(FragmentManager fragmentManager, TeamObject selectedItem, String queryName) {
        Bundle bu = new Bundle();
        // The team travels as Gson JSON; onViewCreated parses it back with the same TypeToken, so
        // both sides must agree on the TeamObject shape.
        bu.putString("extra_team_object", new Gson().toJson(selectedItem, new TypeToken<TeamObject>() {}.getType()));
        bu.putString("transaction_1_extra", queryName);
        SearchSelectedTeamDetailFragment f = (SearchSelectedTeamDetailFragment) fragmentManager.findFragmentByTag(TAG + selectedItem.getTeam_id());
        if (f == null)
            f = new SearchSelectedTeamDetailFragment();
        // setArguments throws once a fragment is added and its state is saved; that failure is
        // swallowed, so a reused instance then keeps its earlier arguments.
        try {
            f.setArguments(bu);
        } catch (Exception ignored) {

        }
        return f;
    }

    public ConstraintLayout newsSection;
    public ConstraintLayout videosSection;
    public TextView noDataText;
    public TextView titleText;
    public TextView teamNameText;
    public TextView teamNameLeft;
    public TextView teamNameRight;
    public TextView teamNameBottom;

    public TextView teamNameSmall;
    public SparkButton favoriteButton;
    public LocaleManager mLocaleHelper;

    public ShimmerFrameLayout newsShimmer;
    public ShimmerFrameLayout videosShimmer;
    public ShimmerFrameLayout playersShimmer;

    public ConstraintLayout playersSection;


    public ConstraintLayout teamCard;


    public RecyclerView newsRecycler;
    public RecyclerView videosRecycler;
    public RecyclerView playersRecycler;



    public ImageView teamLogo;
    /**
     * Assigned lazily by createViewModel; every method reads lists, adapters and the selected team
     * through it.
     */
    public SearchViewModel viewModel;


    /**
     * Shows the news results held in the view model, or hides the news section when the list is
     * empty.
     */
    public final void updateNewsList() {
        if (getContext() == null) {
            return;
        }
        // A null list means no news result has arrived yet, so the shimmer is left running.
        if (viewModel.newsList != null) {

            // After the first removal the shimmer has no parent, so on later calls the cast call
            // throws and the exception is swallowed.
            try {
                newsShimmer.stopShimmer();
                newsShimmer.setVisibility(View.GONE);
                ((ViewManager) newsShimmer.getParent()).removeView(newsShimmer);
            } catch(Exception ignored) {

            }

            if (!viewModel.newsList.isEmpty()) {
                // Insert a null row at position 4, or at the end of shorter lists
                if (viewModel.newsList.size() < 5 || viewModel.newsList.get(4) == null) {
                    // Keeps the insertion from repeating on later calls. With 3 items where the
                    // last is non-null, a null is appended, giving 4 items. A second call sees
                    // size below 5 with a null last item and does nothing. With 10 items, the null
                    // goes at index 4, giving 11 items, and a later call skips because index 4 is
                    // already null.
                    if (viewModel.newsList.size() >= 5 || viewModel.newsList.get(viewModel.newsList.size() - 1) == null) {
                    } else {
                        viewModel.newsList.add(null);
                    }
                }
                else {
                    viewModel.newsList.add(4, null);
                }
                newsSection.setVisibility(View.VISIBLE);
                // The adapter lives on the view model and outlives the view. A rebuilt view only
                // gets a fresh Glide request manager bound to this fragment, the current list and
                // a full refresh.
                if (viewModel.leagueSource == null) {
                    viewModel.leagueSource = new MainNewsAdapter(getContext(), getActivity(), getViewLifecycleOwner(), viewModel.newsList, true, adsHelper, (GlideRequests) Glide.with(this), false);
                    newsRecycler.setAdapter(viewModel.leagueSource);
                } else {
                    viewModel.leagueSource.glide = (GlideRequests) Glide.with(this);
                    viewModel.leagueSource.newsList = viewModel.newsList;
                    viewModel.leagueSource.notifyDataSetChanged();
                    // A recycler inflated for a new view starts without an adapter, so the stored
                    // one is attached again.
                    if (newsRecycler.getAdapter() != viewModel.leagueSource) {
                        newsRecycler.setAdapter(viewModel.leagueSource);
                    }
                }
                newsRecycler.setVisibility(View.VISIBLE);
                newsRecycler.animate().alpha(1f).setDuration(300);
            } else {
                // An empty result hides the whole news section, not only the list.
                newsSection.setVisibility(View.GONE);
                newsRecycler.setVisibility(View.GONE);
            }

        }


        // Runs even while the news list is still null, so the no-data text reflects the current
        // state after every news update.
        updateEmptyState();
    }

    /**
     * Fills the horizontal players row from viewModel.playersList. Unlike news and videos, it does
     * not call updateEmptyState, so players never count toward the no-data text.
     */
    public final void updatePlayersList() {
        if (getContext() == null) {
            return;
        }
        // leagueSearch holds the PlayersAdapter. It is created once and afterwards only gets the
        // new list and a Glide request manager bound to this fragment.
        if (viewModel.leagueSearch == null) {
            viewModel.leagueSearch = new PlayersAdapter(getContext(), viewModel.playersList, true, getParentFragmentManager(), (GlideRequests) Glide.with(this), mLocaleHelper);
            playersRecycler.setAdapter(viewModel.leagueSearch);
        } else {
            viewModel.leagueSearch.glide = (GlideRequests) Glide.with(this);
            viewModel.leagueSearch.filteredPlayers = viewModel.playersList;
            viewModel.leagueSearch.notifyDataSetChanged();
            if (playersRecycler.getAdapter() != viewModel.leagueSearch) {
                playersRecycler.setAdapter(viewModel.leagueSearch);
            }
        }
        try {
            playersShimmer.stopShimmer();
            playersShimmer.setVisibility(View.GONE);
            ((ViewManager) playersShimmer.getParent()).removeView(playersShimmer);
        } catch(Exception ignored) {

        }
        // The recycler is shown and faded in first, then hidden again below when the list turns
        // out to be empty.
        playersRecycler.setVisibility(View.VISIBLE);
        playersRecycler.animate().alpha(1f).setDuration(300);

        LogHub.info( "THEPLAYERHERESIZE: " + viewModel.playersList.size());
        if (viewModel.playersList.isEmpty()) {
            playersRecycler.setVisibility(View.GONE);
            playersSection.setVisibility(View.GONE);
        }
        else {
            playersRecycler.setVisibility(View.VISIBLE);
            playersSection.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Mirrors updateNewsList for videos, but returns early without an activity because the adapter
     * needs it.
     */
    public final void updateVideosList() {
        if (getContext() == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (viewModel.videoList != null) {

            try {
                videosShimmer.stopShimmer();
                videosShimmer.setVisibility(View.GONE);
                ((ViewManager) videosShimmer.getParent()).removeView(videosShimmer);
            } catch(Exception ignored) {

            }

            if (!viewModel.videoList.isEmpty()) {
                // The list and the number 5 are handed to adsHelper before the adapter sees the
                // list.
                adsHelper.insertAdPlaceholder(viewModel.videoList, 5);
                videosSection.setVisibility(View.VISIBLE);
                // teamSource holds the VideoListAdapter and is reused across view recreation, like
                // the news adapter.
                if (viewModel.teamSource == null) {
                    viewModel.teamSource = new VideoListAdapter(getContext(), getActivity(), getViewLifecycleOwner(), adsHelper, true, viewModel.videoList, 0, (GlideRequests) Glide.with(this));
                    videosRecycler.setAdapter(viewModel.teamSource);
                } else {
                    viewModel.teamSource.imageLoader = (GlideRequests) Glide.with(this);
                    viewModel.teamSource.videos = viewModel.videoList;
                    viewModel.teamSource.notifyDataSetChanged();
                    if (videosRecycler.getAdapter() != viewModel.teamSource) {
                        videosRecycler.setAdapter(viewModel.teamSource);
                    }
                }
                videosRecycler.setVisibility(View.VISIBLE);
                videosRecycler.animate().alpha(1f).setDuration(300);
            } else {
                videosSection.setVisibility(View.GONE);
                videosRecycler.setVisibility(View.GONE);
            }

        }


        updateEmptyState();
    }


    /**
     * Looks up whether the selected team is a favorite off the main thread, then sets the favorite
     * button on the main thread.
     */
    public final void checkFavorite() {
        if (getContext() == null) {
            return;
        }
        // Runs on the shared thread pool executor, so the lookup does not wait behind other
        // AsyncTasks on the default serial executor.
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... voids) {

                boolean found = false;
                try {
                    // Any failure, such as no selected team yet or a failing data source, leaves
                    // the result false, so the button shows as unchecked.
                    int teamID = viewModel.selectedTeam.getTeam_id();

                    if (viewModel.repository.dataSource.isTeamFavorite(teamID)) {
                        found = true;
                    }
                } catch (Exception ignored) {

                }
                return found;

            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // The button may belong to a view that is already gone when the result arrives;
                // such errors are swallowed.
                try {
                    if (aBoolean) {
                        favoriteButton.setChecked(true);
                    } else {
                        favoriteButton.setChecked(false);
                    }
                } catch (Exception ignored) {

                }
                super.onPostExecute(aBoolean);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);



    }
    /**
     * Asks MainActivity to open the full team profile, passing the logo view so the profile can
     * animate from it.
     */
    public final void openTeamLogo() {
        if (getContext() == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        String teamNameEnglish = viewModel.selectedTeam.getTeam_name_en();
        String teamName = "";
        if (mLocaleHelper.isArabic()) {
            teamName = viewModel.selectedTeam.getTeam_name();
        }
        // Shared-element transitions need API 21, so only there is the logo's transition name
        // passed; older versions pass null.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                ((MainActivity) getActivity()).openTeamProfile(viewModel.selectedTeam, teamLogo, teamLogo.getTransitionName(), false);
            } catch(Exception ignored) {

            }
        } else {
            ((MainActivity) getActivity()).openTeamProfile(viewModel.selectedTeam, teamLogo, null, false);
        }

    }

    /**
     * Shows the no-data text only when news and videos both have no items. It acts only when both
     * loading flags on the view model are true, and otherwise leaves the text as it was.
     */
    public final void updateEmptyState() {
        if (getContext() == null) {
            return;
        }
        if (viewModel.newsLoading && viewModel.videosLoading) {
            // A news list that only gained the inserted null row, for example [item, null], counts
            // as non-empty here.
            if ((viewModel.videoList == null || viewModel.videoList.isEmpty() ) && (viewModel.newsList == null || viewModel.newsList.isEmpty() )) {
                noDataText.setVisibility(View.VISIBLE);
            } else {
                noDataText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Starts all three shimmers and issues the news, video and team-info requests, each bound to
     * the view lifecycle so its observer stops when the view is destroyed.
     */
    @Override
    public void refreshData() {
        LogHub.info( "getData");
        if (getContext() == null) {
            return;
        }
        try {
            newsShimmer.setVisibility(View.VISIBLE);
            videosShimmer.setVisibility(View.VISIBLE);
            playersShimmer.setVisibility(View.VISIBLE);
            newsShimmer.startShimmer();
            videosShimmer.startShimmer();
            playersShimmer.startShimmer();
        } catch(Exception ignored) {

        }
        if (getContext() != null) {
            // News is searched by the team's localized name from the first page.
            LiveData<Resource<ResultModelBase<List<NewsObject>>>> liveData = viewModel.searchNews2(viewModel.selectedTeam.getTeam_name(), 1, getViewLifecycleOwner());
            liveData.observe(getViewLifecycleOwner(), new TeamDetailObserver(this, liveData));

        }
        if (getContext() != null) {
            LiveData<Resource<ResultModelBase<List<VideoObject>>>> liveData = viewModel.searchVideos2(viewModel.selectedTeam.getTeam_name(), getViewLifecycleOwner());
            liveData.observe(getViewLifecycleOwner(), new TeamMatchesObserver(this, liveData));

        }
        if (getContext() != null) {
            // Team details are requested into a fresh LiveData kept by the repository
            int teamId = viewModel.selectedTeam.getTeam_id();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            SearchResultsViewModel repository = viewModel.repository;
            // A new MutableLiveData on each refresh means observers attached during an earlier
            // refresh stay on the old instance and receive nothing from this request.
            repository.teamLiveData = new MutableLiveData<>();
            // The team id is sent as a string together with the kind "team".
            repository.apiRepository.fetchOrderPlayers(repository.teamLiveData, "" + teamId, "team");
            // Clears any observer this view lifecycle may have on the fresh LiveData before
            // attaching the single TeamInfoObserver.
            repository.teamLiveData.removeObservers(viewLifecycleOwner);
            LiveData liveData = repository.teamLiveData;
            liveData.observe(getViewLifecycleOwner(), new TeamInfoObserver(this, liveData));

        }
    }



    /**
     * Sets a move transition for the shared-element entry on API 21 and above; any failure leaves
     * the fragment without that transition.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (Build.VERSION.SDK_INT >= 21) {

                Context context = getContext();

                setSharedElementEnterTransition(TransitionInflater.from(context).inflateTransition(android.R.transition.move));
            }
        } catch(Exception ignored) {
        }

    }


    /**
     * Inflates the layout without attaching it, since the fragment manager adds the returned view
     * to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHub.info("OnCreateViewTeam");
        LogHub.info("OnCreateViewTeam2");
        View view = inflater.inflate(R.layout.search_selected_team_detail, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
        } catch(Exception ignored) {

        }

    }


    /**
     * Stops only the news and video shimmers. Exceptions are swallowed because the shimmers may be
     * null or already detached.
     */
    @Override
    public void onPause() {

        super.onPause();
        try {
            newsShimmer.stopShimmer();
            videosShimmer.stopShimmer();
        } catch(Exception ignored) {

        }

    }




    /**
     * Checks the favorite again on each resume so a change made on another screen shows on the
     * button.
     */
    @Override
    public void onResume() {

        super.onResume();
        try {
        } catch(Exception ignored) {

        }
        checkFavorite();
    }

    @Override
    public void onStop() {
        try {
        } catch(Exception ignored) {

        }
        super.onStop();

    }


    /**
     * Restores the team and query from the arguments, binds views, sets the header and lists, and
     * shows data the view model already holds.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHub.info("OnCreateViewTeam3");
        if (getContext() == null) {
            return;
        }
        try {
            LogHub.info("OnCreateViewTeam4");
            Gson gson = new Gson();
            Type typeToken = new TypeToken<TeamObject>() {}.getType();
            // A missing bundle or bad JSON is swallowed here. The later try block then hits the
            // missing team and finishes the activity.
            if (getArguments().containsKey("extra_team_object")) {
                viewModel.selectedTeam = gson.fromJson(getArguments().getString("extra_team_object"), typeToken);
            }
            if (getArguments().containsKey("transaction_1_extra")) {
                viewModel.lastQuery = getArguments().getString("transaction_1_extra", "");
            }
        } catch(Exception ignored) {

        }
        teamLogo = (ImageView) view.findViewById(R.id.team_logo);
        if (Build.VERSION.SDK_INT >= 21) {
            LogHub.info("trrrrrrrrrrrrrrrrrrr:" + viewModel.lastQuery);
            // The logo's transition name is the query passed to newInstance, so it must match the
            // name the opening screen used for the shared-element transition.
            teamLogo.setTransitionName(viewModel.lastQuery);
        }
        try {
            // Loads the logo from the server URL in preferences. The app logo is shown while
            // loading and on error.
            Glide.with(this).load(viewModel.selectedTeam.getTeam_logo(preferences.getServerUrl()))
                    .skipMemoryCache(false)
                    .centerCrop()
                    .fitCenter()
                    .apply(new RequestOptions()
                        .placeholder(R.drawable.melvitro_logo)
                        .error(R.drawable.melvitro_logo))
                    .into(teamLogo);
        } catch(Exception ignored) {

        }

        titleText = (TextView) view.findViewById(R.id.title_text);
        newsRecycler = (RecyclerView) view.findViewById(R.id.news_recycler);
        videosRecycler = (RecyclerView) view.findViewById(R.id.videos_recycler);
        teamCard = (ConstraintLayout) view.findViewById(R.id.team_card);
        favoriteButton = (SparkButton) view.findViewById(R.id.favouriteButton);

        teamNameSmall = (TextView) view.findViewById(R.id.team_name_small);

        newsSection = (ConstraintLayout) view.findViewById(R.id.news_section);
        newsRecycler = (RecyclerView) view.findViewById(R.id.news_recycler);
        videosSection = (ConstraintLayout) view.findViewById(R.id.videos_section);
        noDataText = (TextView) view.findViewById(R.id.no_data_text);
        teamNameText = (TextView) view.findViewById(R.id.team_name_text);
        teamNameLeft = (TextView) view.findViewById(R.id.team_name_left);
        teamNameRight = (TextView) view.findViewById(R.id.team_name_right);
        newsShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_news_layout);
        videosShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_videos_layout);
        playersShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_players_layout);
        playersSection = (ConstraintLayout) view.findViewById(R.id.players_section);
        teamNameBottom = (TextView) view.findViewById(R.id.team_name_bottom);
        playersRecycler = (RecyclerView) view.findViewById(R.id.players_recycler);

        // overlayView is inherited from BaseFragment and is bound here to this layout's overlay.
        overlayView = (LinearLayout) view.findViewById(R.id.overlay_view);


        try {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).setupShimmer(newsShimmer);
                ((MainActivity) getActivity()).setupShimmer(videosShimmer);
                ((MainActivity) getActivity()).setupShimmer(playersShimmer);
            }

            // Arabic shows the Arabic name with a leading space on the left, right and bottom
            // labels. Otherwise the English name is shown with a trailing space.
            if (mLocaleHelper.isArabic()) {
                teamNameLeft.setText(" " + viewModel.selectedTeam.getTeam_name() );
                teamNameText.setText(viewModel.selectedTeam.getTeam_name() );
                teamNameRight.setText(" " + viewModel.selectedTeam.getTeam_name() );
                teamNameBottom.setText(" " + viewModel.selectedTeam.getTeam_name() );
                teamNameSmall.setText(viewModel.selectedTeam.getTeam_name() );
            } else {
                teamNameLeft.setText(viewModel.selectedTeam.getTeam_name_en() + " " );
                teamNameText.setText(viewModel.selectedTeam.getTeam_name_en() );
                teamNameRight.setText(viewModel.selectedTeam.getTeam_name_en() + " " );
                teamNameBottom.setText(viewModel.selectedTeam.getTeam_name_en() + " " );
                teamNameSmall.setText(viewModel.selectedTeam.getTeam_name_en() );
            }

            checkFavorite();
        } catch(Exception ignored) {
            // Any failure while filling the header, most likely from a missing selected team,
            // closes the hosting activity instead of showing a blank team.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        // Nested scrolling is turned off on both lists so the outer layout does all the scrolling.
        newsRecycler.setNestedScrollingEnabled(false);
        videosRecycler.setNestedScrollingEnabled(false);

        ViewCompat.setNestedScrollingEnabled(newsRecycler, false);
        ViewCompat.setNestedScrollingEnabled(videosRecycler, false);

        newsRecycler.setHasFixedSize(true);
        videosRecycler.setHasFixedSize(true);

        // Keeps up to 20 off-screen item views per list before rows are sent back to the shared
        // pool.
        newsRecycler.setItemViewCacheSize(20);
        videosRecycler.setItemViewCacheSize(20);

        newsRecycler.setDrawingCacheEnabled(true);
        videosRecycler.setDrawingCacheEnabled(true);
        newsRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        videosRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ViewCompat.setNestedScrollingEnabled(newsRecycler, false);
        ViewCompat.setNestedScrollingEnabled(videosRecycler, false);
        RecyclerView.LayoutManager layoutManager;

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        newsRecycler.setLayoutManager(layoutManager);

        RecyclerView.LayoutManager layoutManager2;

        layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);


        videosRecycler.setLayoutManager(layoutManager2);

        RecyclerView.LayoutManager layoutManager3;

        // Players scroll horizontally, while news and videos are vertical lists.
        layoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        playersRecycler.setLayoutManager(layoutManager3);


        // Each listener receives the fragment itself and works through its public fields and
        // methods.
        favoriteButton.setOnClickListener(new TeamFavoriteClickListener(this));
        teamCard.setOnClickListener(new TeamReloadClickListener(this));
        teamLogo.setOnClickListener(new TeamRetryClickListener(this));



        // When the view model survived a view recreation and still holds any results, the lists
        // are rebuilt from memory right away instead of waiting for a refresh.
        if ((!viewModel.videoList.isEmpty() || !viewModel.newsList.isEmpty() || !viewModel.playersList.isEmpty()) && getContext() != null) {
            updateVideosList();
            updateNewsList();
            updatePlayersList();
            updateEmptyState();
        }

        // Records the team in the search history under the name matching the current locale; a
        // failure is ignored.
        try {
            if (mLocaleHelper.isArabic()) {
                viewModel.saveSearch(viewModel.selectedTeam.getTeam_name());
            } else {
                viewModel.saveSearch(viewModel.selectedTeam.getTeam_name_en());
            }
        } catch(Exception ignored) {

        }

    }

    /**
     * Creates the SearchViewModel once, scoped to this fragment and built by the inherited
     * factory, and returns the cached instance on later calls.
     */
    @Override
    public ViewModel createViewModel() {
        if(viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this, factory);
            viewModel = provider.get(SearchViewModel.class);
        }
        return viewModel;
    }
}
