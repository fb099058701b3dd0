/*
 * Shows a player's profile screen as a fragment: a header with name, photo, shirt number, age,
 * club and national team, and, for players not marked retired, a tabbed area with details, last
 * matches and, except for coaches, an order tab. onViewCreated reads the player passed as JSON in
 * the arguments into the fragment-scoped PlayerInfoViewModel and binds the header at once.
 * refreshData later asks the view model for fresh data and hands the LiveData to
 * PlayerDataObserver with this fragment. bindPlayerDetails builds the child tab fragments on the
 * first bind after each view creation and afterwards pushes new lists into them, guided by the
 * view model's tabsBuilt flag. showTab and showShareDialog run per-tab capture work, and onDestroy
 * stops the scheduler and removes the ad fragment.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.varunest.sparkbutton.SparkButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ViewPagerHelper;
import app.content.AppUtils;
import app.content.BlurCaptureTask;
import app.content.LocaleManager;
import app.content.ScreenshotHelper;
import app.content.TimeUpdateScheduler;
import app.glide.api.GlideRequest;
import app.glide.api.GlideRequests;
import app.log.LogHub;
import app.matches.list.MatchesRetryDialogFragment;
import app.network.connectivity.Resource;
import app.player.profile.callbacks.ActivityPlayerDetailsToken;
import app.player.profile.callbacks.BackClickListener;
import app.player.profile.callbacks.NationalTeamClickListener;
import app.player.profile.callbacks.PlayerActivityRunnable;
import app.player.profile.callbacks.PlayerDataObserver;
import app.player.profile.callbacks.ProfileStateListener;
import app.player.profile.callbacks.RetryClickListener;
import app.player.profile.callbacks.ShowViewRunnable;
import app.player.profile.callbacks.TeamClickListener;
import app.ui.base.BaseFragment;
import app.util.ToastHelper;
import app.viewmodel.PlayerInfoViewModel;
import player.profile.order.OrderPlayersListTypeToken;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;

/**
 * A fragment (it extends BaseFragment) whose view fields below are found in onViewCreated, so they
 * stay null until that method runs; the helper fields are not assigned anywhere in this class.
 */
public class PlayerProfileActivity extends BaseFragment {

    /**
     * Created lazily by createViewModel and scoped to this fragment, so the current player, player
     * id and child tab fragments it holds outlive a view recreation, while onDestroyView resets
     * only tabsBuilt.
     */
    public PlayerInfoViewModel viewModel;

    /**
     * Joined with the player id in onResume to ask MainActivity whether this profile is the top
     * fragment, e.g. TAG followed by 42 for player 42.
     */
    public static final String TAG = PlayerProfileActivity.class.getSimpleName();
    public ImageView teamLogoView;
    public TextView nameTextView;
    public TextView fullNameTextView;
    public ShimmerFrameLayout headerShimmer;
    public ShimmerFrameLayout listShimmer;
    /**
     * Its current title decides the per-tab behaviour in showTab, showShareDialog and onResume,
     * and it builds the tabs in bindPlayerDetails.
     */
    public ViewPagerHelper tabsHelper;
    public ImageView retiredIconView;
    public TextView retiredTextView;
    public LinearLayout contentLayout;
    public TextView teamNameView;
    public ImageView nationalFlagView;
    public TextView nationalTeamView;
    public LinearLayout nationalTeamLayout;
    public LinearLayout teamLayout;
    public CircleImageView playerImageView;
    public TextView numberView;
    public TextView ageView;
    public ConstraintLayout rootLayout;
    public FrameLayout firstTabLayout;
    public FrameLayout secondTabLayout;
    public NestedScrollView scrollView;
    public LinearLayout ageLayout;
    public ConstraintLayout shimmerLayout;
    /**
     * Capture helper used by showTab for the details and trophies tabs.
     */
    public ScreenshotHelper loadingHelper;
    /**
     * isArabic chooses which name fields fill the header and whether the ad layout is shown.
     */
    public LocaleManager localeHelper;
    /**
     * Passed to the tabs helper when the tabs are built and stopped in onDestroy.
     */
    public TimeUpdateScheduler disposables;
    public AppUtils listHelper;

    @Override
    public ViewModel createViewModel() {

        // Checks the field first so repeated calls return the same instance; the factory is
        // inherited.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this, factory).get(PlayerInfoViewModel.class);

        return viewModel;
    }

    @Override
    public void refreshData() {
        // Assumes currentPlayer was already parsed in onViewCreated, since its id is read here and
        // for the load below.
        LogHub.info("THEIDPLAYERIS: " + viewModel.currentPlayer.getPlayer_id());

        // Each shimmer step sits in its own try so a failing view call cannot stop the data load
        // below.
        try {
            headerShimmer.startShimmer();
            listShimmer.startShimmer();
        } catch (Exception ex) {

        }

        try {
            // Uses the view lifecycle owner, so the observation ends with this view and a
            // recreated view observes again; the observer also receives the LiveData itself.
            LiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> liveData = viewModel.loadPlayerInfo(viewModel.currentPlayer.getPlayer_id(), getViewLifecycleOwner());

            liveData.observe(getViewLifecycleOwner(), new PlayerDataObserver(this, liveData));
        } catch (Exception ex) {
            LogHub.info("ERRRRRRRRRRRRRRRRRRRRRR32: " + ex.getMessage());
            // If starting the load fails, the shimmers are stopped so the placeholders do not keep
            // animating with no request running.
            try {
                headerShimmer.stopShimmer();
                listShimmer.stopShimmer();
            } catch (Exception exx) {

            }
        }

    }

    /**
     * Copies the player JSON and the transaction id from the arguments into the view model; called
     * from onViewCreated and again from onResume. Any exception, including missing arguments, is
     * swallowed and leaves earlier view model values in place.
     */
    public final void loadArguments() {
        try {
            if (getArguments().containsKey("player_data_extra")) {

                Gson gson = new Gson();
                // The anonymous TypeToken subclass captures the generic type for Gson.
                Type token = new TypeToken<OrderPlayersDetailsObject>() {
                }.getType();
                viewModel.currentPlayer = gson.fromJson(getArguments().getString("player_data_extra", ""), token);
            }

            if (getArguments().containsKey("transaction_1_extra")) {
                // playerId later becomes the image's transition name in onViewCreated.
                viewModel.playerId = getArguments().getString("transaction_1_extra", "");
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_player_details, container, false);
    }

    /**
     * Runs the capture work for whichever tab is selected by comparing the trimmed tab title with
     * localized string resources, so titles and resources must match text for text. Last matches
     * delegates to the first MatchesFragment child, details to a delayed capture of the details
     * scroll view, and trophies to a blur capture posted five seconds later. Any exception skips
     * the rest silently.
     */
    public final void showTab(final byte permissionStatus) {
        try {
            // getFragments may return children of any type, so the loop below picks by instanceof.
            final List<Fragment> list = getChildFragmentManager().getFragments();
            final String currentTab = tabsHelper.getCurrentTitle();

            if (currentTab.trim().equals(getResources().getString(R.string.last_matches))) {
                if (list != null)
                    for (Fragment f : list) {
                        if (f instanceof MatchesFragment) {
                            ((MatchesFragment) f).showWithAds(permissionStatus, adContainer, rootLayout, 0);
                            // Only the first MatchesFragment found receives the call.
                            break;
                        }
                    }
            } else if (currentTab.trim().equals(getResources().getString(R.string.details))) {

                // The details tab has its own scroll view, which replaces the field set in
                // onViewCreated for later calls as well.
                scrollView = getView().findViewById(R.id.details_scroll_view);
                loadingHelper.startDelayedCapture(getActivity(), adContainer, rootLayout, true, scrollView, 0, 0, true, 0);

            } else if (currentTab.trim().equals(getResources().getString(R.string.trophies_tab))) {

                LinearLayout last5trophiesRecyclerView = getView().findViewById(R.id.layout_last5trophies);
                RecyclerView trophiesRecyclerView = getView().findViewById(R.id.trophiesRecyclerView);
                RecyclerView trophiesRecyclerView_under = getView().findViewById(R.id.trophiesRecyclerView_under);
                ScreenshotHelper helper = loadingHelper;
                FragmentActivity activity = getActivity();
                View adView = adContainer;
                ConstraintLayout layout = rootLayout;
                // The helper is set up by hand here: the activity is stored, the ad view is
                // hidden, a progress dialog is shown and earlier state is cleared before the lists
                // are wrapped.
                helper.activity = activity;
                adView.setVisibility(View.GONE);
                helper.showProgressDialog(activity);
                helper.clearState();
                try {
                    helper.wrapInScrollView(trophiesRecyclerView_under);
                    helper.wrapInScrollView(trophiesRecyclerView);
                    // BlurCaptureTask runs 5000 ms later on the helper's own handler rather than
                    // at once.
                    helper.handler.postDelayed(new BlurCaptureTask(helper, layout, last5trophiesRecyclerView, trophiesRecyclerView_under, adView, activity, trophiesRecyclerView), 5000L);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Errors while wrapping or posting go to the helper's handleError instead of
                    // ending showTab, so the 30-second post below still runs.
                    helper.handleError(ex);
                }

            }

            // Runs after whichever branch matched, even when none did; a new Handler uses the
            // calling thread's looper, and 30000 ms later PlayerActivityRunnable gets this
            // fragment, the title read above and the child list.
            new Handler().postDelayed(new PlayerActivityRunnable(this, currentTab, list), 30000);

        } catch (Exception ex) {

        }
    }

    /**
     * On the last matches tab it opens a non-cancelable MatchesRetryDialogFragment on the child
     * manager; on any other tab it calls showTab with status 0. It is reached from
     * onRequestPermissionsResult when request 123 is granted.
     */
    public final void showShareDialog() {
        try {
            if (tabsHelper.getCurrentTitle().trim().equals(getResources().getString(R.string.last_matches))) {
                // Skips the dialog when the host activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing())
                    return;

                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                DialogFragment prev = new MatchesRetryDialogFragment(new ProfileStateListener(this));
                // show commits the transaction itself under the tag dialog_share;
                // setCancelable(false) then keeps back presses and outside taps from closing it.
                prev.show(ft, "dialog_share");
                prev.setCancelable(false);
            } else {
                showTab((byte) 0);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Fills the header from currentPlayer, removes the header shimmer and, for players not
     * retired, builds or refreshes the tabs; for retired players it hides the list shimmer and
     * shrinks the bottom separator instead. Returns at once when the fragment has no context.
     */
    public final void bindPlayerDetails() {
        if (getContext() == null)
            return;

        contentLayout.setVisibility(View.VISIBLE);

        // In the Arabic locale nameTextView shows the English name and fullNameTextView the name
        // with the position; otherwise nameTextView is hidden and fullNameTextView shows the
        // English name, e.g. Name (Forward).
        if (localeHelper.isArabic()) {
            nameTextView.setText(viewModel.currentPlayer.getName_en());
            fullNameTextView.setText(viewModel.currentPlayer.getName() + " (" + viewModel.currentPlayer.getPlace() + ")");

        } else {
            nameTextView.setVisibility(View.GONE);
            nameTextView.setText(viewModel.currentPlayer.getName());
            fullNameTextView.setText(viewModel.currentPlayer.getName_en() + " (" + viewModel.currentPlayer.getPlace() + ")");

        }

        // bindAge reads retired from currentPlayer itself, so currentPlayer must be set before
        // this call.
        bindAge(viewModel.currentPlayer.getPlayer_age());

        bindTeamInfo(viewModel.currentPlayer);


        try {
            headerShimmer.stopShimmer();
            listShimmer.stopShimmer();
        } catch (Exception ex) {

        }

        try {
            headerShimmer.setVisibility(View.GONE);
        } catch (Exception ex) {

        }

        // On a later bind getParent returns null, so this call throws and the empty catch absorbs
        // it; removal therefore happens only once per view.
        try {
            ((ViewManager) headerShimmer.getParent())
                    .removeView(headerShimmer);
        } catch (Exception ex) {

        }

        // Any retired value other than 1 counts as an active player.
        if (viewModel.currentPlayer.getRetired() != 1) {

            // The current player is always at index 0, followed by other_info, e.g. two other_info
            // entries give a three-item list.
            ArrayList<OrderPlayersDetailsObject> list = new ArrayList<>();
            list.add(viewModel.currentPlayer);

            try {
                if (viewModel.currentPlayer.getOther_info() != null && viewModel.currentPlayer.getOther_info().size() > 0) {
                    list.addAll(viewModel.currentPlayer.getOther_info());
                }
            } catch (Exception ex) {

            }

            // tabsBuilt marks that the tabs were already built for this view. The first bind
            // creates the child fragments; later binds push the new list into the existing ones.
            // It is set only after setFragments returns, so a failure leaves it false and the next
            // bind builds again, and onDestroyView clears it so a recreated view builds again.
            if (!viewModel.tabsBuilt) {
                // Child fragments are created with the child fragment manager and placed by index:
                // details at 0, last matches at 1.
                try {
                    final ArrayList<Fragment> fragmentList = new ArrayList<>();
                    final ArrayList<String> titlesList = new ArrayList<>();
                    viewModel.playerDetailsFragment = PlayerDetailsFragment.newInstance(getChildFragmentManager(), viewModel.currentPlayer, list);
                    titlesList.add(0, getResources().getString(R.string.details));
                    fragmentList.add(0, viewModel.playerDetailsFragment);

                    // The matches tab is keyed by the player id, turned into text by
                    // concatenation.
                    viewModel.matchesFragment = MatchesFragment.newInstance(getChildFragmentManager(), "", 3, viewModel.currentPlayer.getPlayer_id() + "", false, false);
                    titlesList.add(1, getResources().getString(R.string.last_matches));
                    fragmentList.add(1, viewModel.matchesFragment);



                    // The order tab is left out when the position equals the localized coach
                    // string, ignoring case; its index comes from viewModel.two, which must not
                    // exceed the current list size of 2, or add throws, the catch skips the build
                    // and tabsBuilt stays false.
                    if (!viewModel.currentPlayer.getPlace().equalsIgnoreCase(getString(R.string.coach))) {
                        viewModel.playerOrderFragment = PlayerProfileOrderFragment.newInstance(getChildFragmentManager(), list);
                        titlesList.add(viewModel.two, getResources().getString(R.string.player_order_tab));
                        fragmentList.add(viewModel.two, viewModel.playerOrderFragment);
                    }

                    // Hands both lists to the tabs helper with this view, the scheduler, the list
                    // helper and a Glide request manager for this fragment.
                    tabsHelper.setFragments(getChildFragmentManager(), getActivity(), fragmentList, titlesList, false, getView(), disposables, listHelper, (GlideRequests) Glide.with(this), null);
                    viewModel.tabsBuilt = true;
                } catch (Exception ex) {

                }
            } else {
                // On later binds the existing fragments are updated in place: the new list goes
                // into their argument bundle and their view model, then the spinner or adapter is
                // rebuilt from it.
                if (viewModel.playerDetailsFragment != null) {
                    Bundle b = viewModel.playerDetailsFragment.getArguments();
                    PlayerDetailsFragment.putListArguments(list, b);
                    viewModel.playerDetailsFragment.setArguments(b);

                    viewModel.playerDetailsFragment.viewModel.players = list;
                    viewModel.playerDetailsFragment.setupSpinner();
                }

                if (viewModel.playerOrderFragment != null) {
                    Bundle b = viewModel.playerOrderFragment.getArguments();

                    // The list is stored as JSON under extra_order_player_details_list, with
                    // OrderPlayersListTypeToken supplying the generic type.
                    b.putString("extra_order_player_details_list", new Gson().toJson(list, new OrderPlayersListTypeToken().getType()));

                    viewModel.playerOrderFragment.setArguments(b);

                    viewModel.playerOrderFragment.viewModel.players = list;
                    viewModel.playerOrderFragment.setupAdapter();
                }
            }

            try {
                listShimmer.setVisibility(View.GONE);
            } catch (Exception ex) {

            }

            // As with the header shimmer, this removal succeeds only once per view.
            try {
                ((ViewManager) listShimmer.getParent())
                        .removeView(listShimmer);
            } catch (Exception ex) {

            }
        } else {
            // Retired players get no tabs: the list shimmer is stopped and hidden only if it is
            // still shimmering, and the whole shimmer layout is hidden either way.
            try {
                listShimmer.setAlpha(1);
                ShimmerFrameLayout shimmer = listShimmer;
                // hide the shimmer only while it is shown
                if (shimmer.isShimmerVisible()) {
                    shimmer.stopShimmer();
                    shimmer.hideShimmer();
                    shimmer.invalidate();
                }
                shimmerLayout.setVisibility(View.GONE);
            } catch (Exception ex) {

            }

            try {
                View bottomSep = getView().findViewById(R.id.bottomSep);
                bottomSep.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams params = bottomSep.getLayoutParams();
                // The separator stays in the layout but invisible, with its height set to 35
                // pixels, the unit of layout params.
                params.height = 35;
                bottomSep.setLayoutParams(params);
            } catch (Exception ex) {

            }
        }

    }

    /**
     * Loads the player photo with Glide, or shows the placeholder when the URL is null or empty,
     * then sets the full name by locale and applies retired styling. Runs from onViewCreated
     * before bindPlayerDetails, which may later overwrite fullNameTextView with the name plus
     * position.
     */
    public final void loadPlayerImage() {
        if (getContext() == null)
            return;


        if (viewModel.currentPlayer.getPlayer_image() != null && !viewModel.currentPlayer.getPlayer_image().equals("")) {
            BaseRequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_player_place_holder).disallowHardwareConfig().centerCrop().error(R.drawable.ic_player_place_holder);

            // If the view already shows a drawable, it becomes both placeholder and error image,
            // so a reload or failure keeps the current picture instead of the default one.
            Drawable drawable = playerImageView.getDrawable();
            if (drawable != null) {
                requestOptions = ((RequestOptions) requestOptions.placeholder(drawable)).error(drawable);
            }

            LogHub.info("PLAYERIMAGE: " + viewModel.currentPlayer.getPlayer_image());
            GlideRequest requestBuilder = (GlideRequest) ((GlideRequests) Glide.with(this)).load(viewModel.currentPlayer.getPlayer_image()).skipMemoryCache(false).centerCrop()
                    .dontAnimate().apply(requestOptions);
            // Both callbacks return false, so Glide still sets the loaded or error drawable
            // itself; on success the listener only posts ShowViewRunnable to the UI thread, and a
            // null activity is caught there.
            RequestListener listener = new RetryCallback() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    final Drawable drawable = (Drawable) resource;
                    try {
                        getActivity().runOnUiThread(new ShowViewRunnable(this));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }
            };

            // replace any earlier listeners with this one
            requestBuilder = (GlideRequest) requestBuilder.listener(null);
            requestBuilder.addListener(listener);
            requestBuilder.into(playerImageView);
        } else {
            playerImageView.setImageResource(R.drawable.ic_player_place_holder);
        }

        // Unlike bindPlayerDetails, the full name here has no position suffix.
        if (localeHelper.isArabic()) {
            fullNameTextView.setText(viewModel.currentPlayer.getName());
        } else {
            fullNameTextView.setText(viewModel.currentPlayer.getName_en());
        }

        // Retired players show the retired icon and text, hide number and age, and lose the image
        // margins; the cast requires the image's layout params to be FrameLayout params.
        if (viewModel.currentPlayer.getRetired() == 1) {
            retiredIconView.setVisibility(View.VISIBLE);
            retiredTextView.setVisibility(View.VISIBLE);
            numberView.setVisibility(View.GONE);
            ageLayout.setVisibility(View.GONE);
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) playerImageView.getLayoutParams();
            params2.setMargins(0, 0, 0, 0);
            playerImageView.setLayoutParams(params2);
        }
    }

    /**
     * Shows the shirt number only when above zero, and each of club and national team only when
     * its name is non-null, non-empty and not a single dash, e.g. number 0 or team "-" hides that
     * row; logos load with the player placeholder. Any exception stops binding the remaining rows
     * silently.
     */
    public void bindTeamInfo(OrderPlayersDetailsObject playerDetails) {
        try {
            if (playerDetails.getPlayer_no() <= 0) {
                numberView.setVisibility(View.GONE);
            } else {
                numberView.setText(playerDetails.getPlayer_no() + "");
                numberView.setVisibility(View.VISIBLE);
            }

            if (playerDetails.getTeam_name() != null && !playerDetails.getTeam_name().isEmpty() && !playerDetails.getTeam_name().equals("-")) {
                teamLayout.setVisibility(View.VISIBLE);
                teamNameView.setText(playerDetails.getTeam_name());
                Glide.with(this).load(playerDetails.getTeam_image()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.ic_player_place_holder).error(R.drawable.ic_player_place_holder)).into(teamLogoView);
            } else {
                teamLayout.setVisibility(View.GONE);
            }

            if (playerDetails.getNational_team() != null && !playerDetails.getNational_team().isEmpty() && !playerDetails.getNational_team().equals("-")) {
                nationalTeamLayout.setVisibility(View.VISIBLE);
                nationalTeamView.setText(playerDetails.getNational_team());
                Glide.with(this).load(playerDetails.getNational_team_image()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.ic_player_place_holder).error(R.drawable.ic_player_place_holder)).into(nationalFlagView);
            } else {
                nationalTeamLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Hides age for retired players; otherwise a non-empty age is shown, and a null or empty age
     * hides the row only if the view's text is still empty, e.g. age 25 on a first bind and null
     * on a refresh keeps 25 visible.
     */
    public void bindAge(String age) {
        if (viewModel.currentPlayer.getRetired() == 1) {
            ageLayout.setVisibility(View.GONE);
        } else {
            if (age != null && !age.equals("")) {
                ageView.setText(age);
                ageLayout.setVisibility(View.VISIBLE);
            } else if (ageView.getText().equals("")) {
                ageLayout.setVisibility(View.GONE);
            } else {
                ageLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads arguments, finds every view, parses the player JSON again, binds the header and wires
     * the click listeners; super.onViewCreated runs last, after all fields are set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null)
            return;

        // loadArguments fills playerId, used below as the image's transition name.
        loadArguments();

        RelativeLayout container = view.findViewById(R.id.container);
        LinearLayout headerLayout = view.findViewById(R.id.headerLayout);
        contentLayout = view.findViewById(R.id.content_layout);
        headerShimmer = view.findViewById(R.id.header_shimmer);
        listShimmer = view.findViewById(R.id.list_shimmer);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        nationalTeamLayout = view.findViewById(R.id.national_team_layout);
        teamLayout = view.findViewById(R.id.team_layout);
        nameTextView = view.findViewById(R.id.name);
        playerImageView = view.findViewById(R.id.player_image);
        numberView = view.findViewById(R.id.number_view);
        ageView = view.findViewById(R.id.age_view);
        fullNameTextView = view.findViewById(R.id.full_name);
        nationalFlagView = view.findViewById(R.id.national_flag);
        nationalTeamView = view.findViewById(R.id.national_team);
        teamLogoView = view.findViewById(R.id.team_logo);
        teamNameView = view.findViewById(R.id.team_name);
        rootLayout = view.findViewById(R.id.rootLayout);
        View tabsLayout = view.findViewById(R.id.tabs);
        ageLayout = view.findViewById(R.id.age_layout);
        firstTabLayout = view.findViewById(R.id.back_layout);
        secondTabLayout = view.findViewById(R.id.retry_layout);

        try {
            adContainer = view.findViewById(R.id.ad_container_main);
        } catch (Exception ex) {

        }

        scrollView = view.findViewById(R.id.scroll_view);
        SparkButton shareIcon = view.findViewById(R.id.shareIcon);
        retiredIconView = view.findViewById(R.id.retired_icon);
        retiredTextView = view.findViewById(R.id.retired_text);
        FrameLayout adLayout = view.findViewById(R.id.adLayout);

        // The ad layout is shown only in the Arabic locale.
        if (localeHelper.isArabic()) {
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }

        // The cast requires the host activity to be MainActivity, which configures both shimmers.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(headerShimmer);
            ((MainActivity) getActivity()).setupShimmer(listShimmer);
        }

        // Unlike loadArguments this parse is not guarded, so the arguments must contain
        // player_data_extra for the calls below on currentPlayer to succeed.
        String object = (getArguments().getString("player_data_extra"));
        final Gson gson = new Gson();
        Type token = new ActivityPlayerDetailsToken(this).getType();
        viewModel.currentPlayer = gson.fromJson(object, token);

        // Transition names need API 21; setting the image's transition name to playerId lets the
        // shared-element enter transition from R.transition.move match it by that name.
        if (Build.VERSION.SDK_INT >= 21) {
            Context context = getContext();
            setSharedElementEnterTransition(TransitionInflater.from(context).inflateTransition(R.transition.move));
            playerImageView.setTransitionName(viewModel.playerId);
            playerImageView.setVisibility(View.VISIBLE);
        }

        loadPlayerImage();

        // Header details bind here only when the passed player already has an English name;
        // otherwise bindPlayerDetails is not called from this method.
        if (viewModel.currentPlayer.getName_en() != null && !viewModel.currentPlayer.getName_en().equals("")) {
            bindPlayerDetails();
        }

        // Each click listener receives this fragment.
        firstTabLayout.setOnClickListener(new BackClickListener(this));

        secondTabLayout.setOnClickListener(new RetryClickListener(this));

        nationalTeamLayout.setOnClickListener(new NationalTeamClickListener(this));

        teamLayout.setOnClickListener(new TeamClickListener(this));

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Data updates on resume are wanted only while the inherited useSnackBar flag is false.
     */
    @Override
    public boolean shouldUpdateDataInResume2() {
        return !useSnackBar;
    }

    @Override
    public void onResume() {
        try {
            // Work happens only when MainActivity reports this profile, keyed by TAG plus player
            // id, as the top fragment; it then re-reads the arguments and, on the last matches
            // tab, refetches matches for the matches fragment's current date.
            if (((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.currentPlayer.getPlayer_id())) {

                loadArguments();

                if (tabsHelper.getCurrentTitle().trim().equals(getResources().getString(R.string.last_matches))) {
                    viewModel.matchesFragment.fetchMatches(viewModel.matchesFragment.viewModel.currentDate, true, false, false);

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // super.onResume runs even if the block above throws, since the catch only prints the
        // trace.
        super.onResume();
    }

    /**
     * The player image's Glide listener; ShowViewRunnable reaches the screen through it.
     */
    public abstract class RetryCallback implements RequestListener {
        /**
         * Bound to the enclosing fragment when the listener is created, so the listener always
         * refers to the instance that started the load.
         */
        public final PlayerProfileActivity activity = PlayerProfileActivity.this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        try {
            switch (requestCode) {
                // Only the first grant result is checked; an empty result array throws and the
                // catch ends the method silently.
                case 123: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        showShareDialog();

                    } else {
                        ToastHelper.showToast(getContext(), getResources().getString(R.string.no_permissions), Toast.LENGTH_LONG);
                    }
                    return;
                }

                default:
                    // Other request codes go to the inherited handling.
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onDestroyView() {
        viewModel.tabsBuilt = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scheduler is stopped after super.onDestroy; the ad fragment is then looked up in the
        // parent manager by its container id and removed with commitAllowingStateLoss, so the
        // commit does not throw if state was already saved.
        disposables.stop();

        try {
            Fragment fragment = getParentFragmentManager().findFragmentById(R.id.ad_fragment_holder);
            if (fragment != null) {
                FragmentManager fm = getParentFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                ft.commitAllowingStateLoss();
            }
        } catch (Exception ex) {

        }
    }
}
