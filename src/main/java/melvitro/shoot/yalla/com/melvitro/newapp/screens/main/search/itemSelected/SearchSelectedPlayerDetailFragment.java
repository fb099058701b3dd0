/*
 * Shows one player chosen from search. newInstance serializes the player to JSON in the arguments,
 * and onViewCreated parses it back into SearchViewModel, together with the transition name, before
 * any view reads it. refreshData asks the view model for page 1 of news and for videos by the
 * player's name, and observes both through PlayerInfoObserver and PlayerMatchesObserver.
 * updateNewsList and updateVideosList fill the two lists, reuse adapters kept in the view model,
 * retire the shimmer placeholders and end in updateEmptyState. Names, the title and the saved
 * search follow the Arabic or English locale.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected;

import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.varunest.sparkbutton.SparkButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.lang.reflect.Type;
import java.util.List;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.network.connectivity.Resource;
import app.viewmodel.SearchViewModel;
import app.search.detail.listeners.PlayerInfoObserver;
import app.search.detail.listeners.PlayerMatchesObserver;
import app.search.detail.listeners.PlayerOrderTypeToken;
import app.search.detail.listeners.PlayerReloadClickListener;
import app.search.detail.listeners.PlayerRetryClickListener;
import app.matches.videos.VideoListAdapter;
import app.feed.adapter.MainNewsAdapter;
import app.content.LocaleManager;
import app.glide.api.GlideRequests;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import androidx.transition.TransitionInflater;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SearchPlayersObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

@SuppressLint("ValidFragment")
public class SearchSelectedPlayerDetailFragment extends BaseFragment {

    public static final String TAG = SearchSelectedPlayerDetailFragment.class.getSimpleName();
    public ConstraintLayout newsSection;
    public ConstraintLayout videosSection;
    public TextView titleTextView;
    public RecyclerView newsRecyclerView;
    public RecyclerView videosRecyclerView;
    public TextView emptyMessageTextView;
    public TextView nameTextView;
    public TextView englishNameTextView;
    public TextView nameSuffixTextView;
    /**
     * Holds the selected player, the transition name, both result lists, their adapters and the
     * loading flags. Methods here read it without null checks, apart from the lifecycle probes
     * that call getClass inside a try.
     */
    public SearchViewModel viewModel;
    public SparkButton favoriteButton;
    public LocaleManager languageManager;
    public ShimmerFrameLayout newsShimmer;
    public ShimmerFrameLayout videosShimmer;
    public ShimmerFrameLayout playerShimmer;
    public ImageView playerImage;
    public ConstraintLayout playerLayout;
    public TextView playerNameTextView;


    @Override
    public ViewModel createViewModel() {
        // Lazily created and scoped to this fragment, so it is a different instance from the one
        // SearchActivity obtains.
        if (viewModel == null) {
            viewModel =  new ViewModelProvider(this,factory).get(SearchViewModel.class);
        }
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        return !useSnackBar;
    }

    /**
     * Builds or reuses the fragment; one already registered under TAG plus the player id is
     * reused. The player goes in as JSON under extra_order_player_details_list and the transition
     * name under transaction_1_extra, and onViewCreated reads both keys back.
     */
    public static SearchSelectedPlayerDetailFragment newInstance(FragmentManager fragmentManager, OrderPlayersDetailsObject mLeagueObject, String transactionName) {
        Bundle args = new Bundle();
        args.putString("extra_order_player_details_list", new Gson().toJson(mLeagueObject, new TypeToken<OrderPlayersDetailsObject>() {
        }.getType()));
        args.putString("transaction_1_extra", transactionName);

        SearchSelectedPlayerDetailFragment fragment = (SearchSelectedPlayerDetailFragment) fragmentManager.findFragmentByTag(TAG + mLeagueObject.getPlayer_id());
        if (fragment == null) {
            fragment = new SearchSelectedPlayerDetailFragment();
        }
        // setArguments throws IllegalStateException on a reused fragment whose state is already
        // saved; the catch then leaves that fragment with its previous arguments.
        try {
            fragment.setArguments(args);
        } catch (Exception e) {

        }

        return fragment;
    }

    @Override
    public void refreshData() {
        // Shows and starts both shimmers first, then starts the two requests keyed by the player's
        // name. getContext is rechecked between steps so that a fragment detached mid-call starts
        // no further work.
        if (getContext() == null) return;
        try {
            newsShimmer.setVisibility(View.VISIBLE);
            videosShimmer.setVisibility(View.VISIBLE);
            newsShimmer.startShimmer();
            videosShimmer.startShimmer();
        } catch (Exception e) {

        }
        if (getContext() == null) return;


        LiveData<Resource<ResultModelBase<List<NewsObject>>>> newsPageResult =
                viewModel.searchNews2(viewModel.selectedPlayers.getName(), 1,this.getViewLifecycleOwner());

        // Observers are bound to the view lifecycle owner, so they stop with the view rather than
        // with the fragment; getViewLifecycleOwner throws IllegalStateException if no view exists
        // yet.
        newsPageResult.observe(this.getViewLifecycleOwner(), new PlayerInfoObserver(this, newsPageResult));

        if (getContext() == null) return;

        LiveData<Resource<ResultModelBase<List<VideoObject>>>> tasdfdfs = viewModel.
                searchVideos2(viewModel.selectedPlayers.getName(), this.getViewLifecycleOwner());

        tasdfdfs.observe(this.getViewLifecycleOwner(),
                new PlayerMatchesObserver(this, tasdfdfs));

    }


    public final void updateEmptyState() {
        if (getContext() == null) return;

        // Continues only when both newsLoading and videosLoading are true; if either flag is
        // false, the views are left as they are.
        if (!viewModel.newsLoading || !viewModel.videosLoading) {
            // Only when everything is finished we show the empty view
            return;
        }
        // Null and empty lists count alike; when both are absent, every section and list is hidden
        // and only the message remains.
        if ((viewModel.videoList == null || viewModel.videoList.isEmpty())
                && (viewModel.newsList == null || viewModel.newsList.isEmpty())) {
            newsSection.setVisibility(View.GONE);
            newsRecyclerView.setVisibility(View.GONE);
            videosSection.setVisibility(View.GONE);
            videosRecyclerView.setVisibility(View.GONE);
            emptyMessageTextView.setVisibility(View.VISIBLE);
        } else {
            emptyMessageTextView.setVisibility(View.GONE);

        }

    }

    /**
     * Hands the player and image to MainActivity.openPlayerProfile. On API 21 and above, the image
     * first takes lastQuery, the transition name from the arguments, while older versions pass
     * null. A host that is not a MainActivity makes the cast throw, and that is ignored.
     */
    public final void startSharedElementTransition() {
        if (getContext() == null) return;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() == null) return;
            playerImage.setTransitionName(viewModel.lastQuery);
            try {
                ((MainActivity)getActivity()).openPlayerProfile(viewModel.selectedPlayers,playerImage, viewModel.lastQuery);
            } catch (Exception e) {
            }

        } else {
            try {
                ((MainActivity)getActivity()).openPlayerProfile(viewModel.selectedPlayers,playerImage, null);
            } catch (Exception e) {

            }

        }

    }




    public void updateNewsList() {
        if (getContext() == null) return;

        // While the list is null, only updateEmptyState runs.
        if (viewModel.newsList != null) {
            if (!viewModel.newsList.isEmpty()) {
                adsHelper.insertAdPlaceholder(viewModel.newsList, 5);
                // The adapter lives in the view model, so after the view is recreated it is
                // reused. It gets a Glide request manager tied to this fragment and the current
                // list, is reattached if the new RecyclerView lacks it, and redraws fully.
                if (viewModel.leagueSource == null) {
                    viewModel.leagueSource = new MainNewsAdapter(getContext(), getActivity(),this.getViewLifecycleOwner(), viewModel.newsList, true, adsHelper, (GlideRequests) Glide.with(this), false);

                    newsRecyclerView.setAdapter(viewModel.leagueSource);
                } else {
                    viewModel.leagueSource.glide = (GlideRequests) Glide.with(this);
                    viewModel.leagueSource.newsList = viewModel.newsList;
                    if (newsRecyclerView.getAdapter() != viewModel.leagueSource) {
                        newsRecyclerView.setAdapter(viewModel.leagueSource);
                    }
                    viewModel.leagueSource.notifyDataSetChanged();

                }
                newsRecyclerView.setVisibility(View.VISIBLE);
                // Fades the list in to full opacity over 300 ms.
                newsRecyclerView.animate().alpha(1f).setDuration(300);

                newsSection.setVisibility(View.VISIBLE);

            } else {
                newsSection.setVisibility(View.GONE);
                newsRecyclerView.setVisibility(View.GONE);
            }
            // The shimmer is taken out of its parent once data arrives. On a later call getParent
            // returns null, so removeView throws a NullPointerException, which the catch absorbs.
            try {
                newsShimmer.stopShimmer();
                newsShimmer.setVisibility(View.GONE);
                ((ViewManager)newsShimmer.getParent()).removeView(newsShimmer);
            } catch (Exception e) {

            }
        }
        updateEmptyState();

    }

    /**
     * Mirrors updateNewsList for videos, with the adapter kept in viewModel.teamSource and no ad
     * placeholder step.
     */
    public void updateVideosList() {
        if (getContext() == null) return;

        if (viewModel.videoList != null) {
            if (!viewModel.videoList.isEmpty()) {
                if (viewModel.teamSource == null) {
                    viewModel.teamSource = new VideoListAdapter(getContext(), getActivity(), this.getViewLifecycleOwner(),adsHelper,true, viewModel.videoList,0, (GlideRequests) Glide.with(this));
                    videosRecyclerView.setAdapter(viewModel.teamSource);
                } else {
                    viewModel.teamSource.imageLoader = (GlideRequests) Glide.with(this);
                    viewModel.teamSource.videos = viewModel.videoList;
                    if (videosRecyclerView.getAdapter() != viewModel.teamSource) {
                        videosRecyclerView.setAdapter(viewModel.teamSource);
                    }
                    viewModel.teamSource.notifyDataSetChanged();


                }
                videosRecyclerView.setVisibility(View.VISIBLE);
                videosRecyclerView.animate().alpha(1f).setDuration(300);

                videosSection.setVisibility(View.VISIBLE);

            } else {
                videosSection.setVisibility(View.GONE);
                videosRecyclerView.setVisibility(View.GONE);
            }
            try {
                videosShimmer.stopShimmer();
                videosShimmer.setVisibility(View.GONE);
                ((ViewManager)videosShimmer.getParent()).removeView(videosShimmer);
            } catch (Exception e) {

            }

        }
        updateEmptyState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // On API 21 and above, the shared element entering this fragment uses the platform
            // move transition; any error leaves the default.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Context context = getContext();
                setSharedElementEnterTransition(TransitionInflater.from(context).inflateTransition(android.R.transition.move));
            }
        } catch (Exception e) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The player screen inflates fragment_selected_team_details, so every id looked up in
        // onViewCreated must exist in that layout.
        View view = inflater.inflate(R.layout.fragment_selected_team_details, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // getClass only probes for a null viewModel; the resulting NullPointerException is
            // caught.
            viewModel.getClass();
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Shimmers pause while the fragment is not in the foreground and restart in onResume.
            newsShimmer.stopShimmer();
            videosShimmer.stopShimmer();
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {

        super.onResume();
        try {
            // If viewModel is null the probe throws and the shimmer restart is skipped.
            viewModel.getClass();
            newsShimmer.startShimmer();
            videosShimmer.startShimmer();
        } catch (Exception e) {


        }
    }
    @Override
    public void onStop() {
        try {
            viewModel.getClass();
        } catch (Exception e) {


        }
        super.onStop();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext()==null)return;
        // Arguments are parsed first because every later step reads viewModel.selectedPlayers or
        // lastQuery. lastQuery falls back to an empty string, and null arguments or bad JSON leave
        // the previous values in place.
        try {
            if (getArguments().containsKey("extra_order_player_details_list")) {
                Gson gson = new Gson();
                Type type = new PlayerOrderTypeToken(this).getType();
                viewModel.selectedPlayers = gson.fromJson(getArguments().getString("extra_order_player_details_list"), type);
                viewModel.lastQuery = getArguments().getString("transaction_1_extra","");
            }

        } catch (Exception e) {

        }
        playerImage = view.findViewById(R.id.search_player_image);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LogHub.info("trrrrrrrrrrrrrrrrrrr:" + viewModel.lastQuery);
            // Uses the transition name from the arguments, so the image can pair with a shared
            // view that carries the same name.
            playerImage.setTransitionName(viewModel.lastQuery);
        }
        // Loads the photo with a fallback drawable as both placeholder and error image; a missing
        // player makes the call throw, and the image keeps its layout state.
        try {
            Glide.with(this)
                    .load(viewModel.selectedPlayers.getPlayer_image())
                    .skipMemoryCache(false)
                    .centerCrop()
                    .dontAnimate()
                    .apply(new RequestOptions().placeholder(R.drawable.background_image).error(R.drawable.background_image))
                    .into(playerImage);
        } catch (Exception e) {

        }

        if (getContext()==null)return;
        titleTextView = view.findViewById(R.id.league_title);
        newsRecyclerView = view.findViewById(R.id.newsRecyclerView);
        videosRecyclerView = view.findViewById(R.id.upComingMatchesRecyclerView);
        LinearLayout listView = view.findViewById(R.id.player_mapping_list);

        playerLayout = view.findViewById(R.id.constraintLayout);

        favoriteButton = view.findViewById(R.id.starButton);
        CircularProgressBar loadingView = view.findViewById(R.id.progress);

        playerNameTextView = view.findViewById(R.id.league_name);
        newsSection  = view.findViewById(R.id.newsHeaderSection);
        videosSection  = view.findViewById(R.id.videosHeaderSection);
        videosRecyclerView = view.findViewById(R.id.upComingMatchesRecyclerView);
        emptyMessageTextView = view.findViewById(R.id.emptyMessageTextView);
        englishNameTextView = view.findViewById(R.id.nameupdated);
        nameTextView = view.findViewById(R.id.name);
        nameSuffixTextView= view.findViewById(R.id.en_nameupdated);
        newsShimmer = view.findViewById(R.id.newsShimmer);
        videosShimmer = view.findViewById(R.id.videosShimmer);
        playerShimmer = view.findViewById(R.id.playerShimmer);
        overlayView = view.findViewById(R.id.overlayView);

        // The host activity configures each shimmer, and that host must be a MainActivity or the
        // cast throws.
        if(getActivity()!=null){
            ((MainActivity)getActivity()).setupShimmer(newsShimmer);
            ((MainActivity)getActivity()).setupShimmer(videosShimmer);
            ((MainActivity)getActivity()).setupShimmer(playerShimmer);
        }
        RecyclerView guideRecyclerView = view.findViewById(R.id.guideRecyclerView);
        ConstraintLayout helperSection = view.findViewById(R.id.helperSection);
        // The player shimmer, guide list and helper section are hidden from the start.
        playerShimmer.setVisibility(View.GONE);
        guideRecyclerView.setVisibility(View.GONE);
        helperSection.setVisibility(View.GONE);

        try {
            // Arabic uses getName, otherwise getName_en. For example, a name_en of Sam gives
            // nameTextView and nameSuffixTextView "Sam " and englishNameTextView "Sam". Any
            // failure, such as a missing player, finishes the host activity.
            if(languageManager.isArabic()){
                nameTextView.setText(" "+viewModel.selectedPlayers.getName());
                englishNameTextView.setText(viewModel.selectedPlayers.getName());
                nameSuffixTextView.setText(" "+viewModel.selectedPlayers.getName());
            }else{
                nameTextView.setText(viewModel.selectedPlayers.getName_en()+" ");
                englishNameTextView.setText(viewModel.selectedPlayers.getName_en());
                nameSuffixTextView.setText((viewModel.selectedPlayers.getName_en()+" "));
            }
        } catch (Exception e) {
            if(getActivity()!=null) {
                getActivity().finish();
            }
        }
        // Nested scrolling is turned off on both lists, through the view and through ViewCompat.
        // Fixed size lets each RecyclerView skip relayout when adapter contents change, and up to
        // 20 off-screen item views are kept ready.
        newsRecyclerView.setNestedScrollingEnabled(false);
        videosRecyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(newsRecyclerView, false);
        ViewCompat.setNestedScrollingEnabled(videosRecyclerView, false);
        newsRecyclerView.setHasFixedSize(true);
        videosRecyclerView.setHasFixedSize(true);
        newsRecyclerView.setItemViewCacheSize(20);
        videosRecyclerView.setItemViewCacheSize(20);
        newsRecyclerView.setDrawingCacheEnabled(true);
        videosRecyclerView.setDrawingCacheEnabled(true);
        newsRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        videosRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        ViewCompat.setNestedScrollingEnabled(newsRecyclerView, false);
        ViewCompat.setNestedScrollingEnabled(videosRecyclerView, false);


        LinearLayoutManager gLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        // Set the newsLayoutManager to Recycler View
        newsRecyclerView.setLayoutManager(gLayoutManager);

        // A second LinearLayoutManager is required because one manager cannot be attached to two
        // RecyclerViews.
        LinearLayoutManager gLayoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        videosRecyclerView.setLayoutManager(gLayoutManager2);

        // The title follows the same locale choice, and a failure here finishes the host activity.
        try {
            if(languageManager.isArabic()){
                playerNameTextView.setText(viewModel.selectedPlayers.getName());
            }else{
                playerNameTextView.setText(viewModel.selectedPlayers.getName_en());
            }
        } catch (Exception e) {

            getActivity().finish();
        }

        // Favorites are hidden; taps on the player layout and on the image go to the retry and
        // reload listeners.
        favoriteButton.setVisibility(View.GONE);
        playerLayout.setOnClickListener(new PlayerRetryClickListener(this));
        playerImage.setOnClickListener(new PlayerReloadClickListener(this));

        // Records the search under the locale's name, so the stored query matches what the title
        // shows.
        try {
            if(languageManager.isArabic()){
                viewModel.saveSearch(viewModel.selectedPlayers.getName());
            }else{
                viewModel.saveSearch(viewModel.selectedPlayers.getName_en());
            }
        } catch (Exception e) {

        }
        try {
            SearchPlayersObject searchPlayersObject = new SearchPlayersObject();
            searchPlayersObject.setPlayer_id(viewModel.selectedPlayers.getPlayer_id());
            searchPlayersObject.setCount(viewModel.selectedPlayers.getCount());

            if(languageManager.isArabic()){
                searchPlayersObject.setName(viewModel.selectedPlayers.getName());
            }else{
                searchPlayersObject.setName(viewModel.selectedPlayers.getName_en());
            }
            searchPlayersObject.setPlayer_image(viewModel.selectedPlayers.getPlayer_image());

        } catch (Exception e) {
        }

    }
}
