/*
 * Shows one player's statistics for each dep (cards, assists, goals, penalties, goals against) and
 * lets the user switch deps with a spinner. newInstance stores the chosen order and the full
 * player list as JSON in the arguments. The first time a view is inflated, onViewCreated parses
 * them into the shared view model and posts a delayed binder; when the cached view is reused, it
 * calls setupSpinner directly. setupSpinner either shows a single dep or fills the spinner and
 * preselects the default dep, and each selection goes to setData. setData rearranges the layout
 * when the place matches the "other" string, then binds the values through bindStats, which also
 * passes team and age data to the parent fragment cast as PlayerProfileActivity.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Type;
import java.util.List;

import app.log.LogHub;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import player.profile.details.*;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import app.viewmodel.PlayerOrderItemViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;
import app.content.AppUtils;
import app.content.LocaleManager;

@SuppressLint("ValidFragment")
public class PlayerDetailsFragment extends BaseFragment {

    public static final String TAG = PlayerDetailsFragment.class.getSimpleName();

    /**
     * Created lazily by createViewModel; onViewCreated writes playerDetails and players into it,
     * and setupSpinner, setData and loadPlayerImage read them back.
     */
    public PlayerOrderItemViewModel viewModel;
    public LocaleManager dataStore;
    /**
     * Created by the first setupSpinner call on the multi-dep path; later calls refresh this same
     * instance instead of replacing the spinner's adapter.
     */
    public DepSpinnerAdapter spinnerAdapter;

    /**
     * The first inflated layout, returned again on later onCreateView calls, which is how
     * firstCreate tells a fresh view from a reused one.
     */
    public View contentView;

    public TextView depNameView;
    public Spinner depSpinner;
    public ImageView playerImage;
    public LinearLayout multiDepLayout;
    public View spinnerClickArea;

    public TextView redCardsView;
    public TextView yellowCardsView;
    public TextView assistsView;
    public TextView goalsAgainstView;
    public TextView scoredPenaltyView;
    public TextView missedPenaltyView;
    public TextView goalsView;
    public ConstraintLayout statsLayoutTop;
    public ConstraintLayout statsLayoutBottom;

    public View guidelineStart;
    public View guidelineEnd;

    public CardView cardRedCards;
    public CardView cardYellowCards;
    public CardView cardPlace;

    public AppUtils spinnerHelper;



    /**
     * True when onCreateView inflated a new layout and false when it returned the cached one;
     * onViewCreated uses it to choose between parsing arguments with delayed binding and only
     * rebuilding the spinner.
     */
    public boolean firstCreate = true;

    /**
     * Serialises both inputs into a new Bundle, reuses any fragment already registered under TAG
     * in fragmentOwner or creates one, and gives it these arguments.
     */
    public static PlayerDetailsFragment newInstance(FragmentManager fragmentOwner, OrderPlayersDetailsObject order, List<OrderPlayersDetailsObject> players) {
        // Debug logging of the first two players; the empty catch absorbs any failure, such as a
        // list with fewer than two entries, so logging never stops creation.
        try {
            LogHub.info("THE PLAYER NAME#: " + players.get(0).getName());
            LogHub.info("THE PLAYER GOALS#: " + players.get(0).getGoals());
            LogHub.info("THE PLAYER NAME#: " + players.get(1).getName());
            LogHub.info("THE PLAYER GOALS#: " + players.get(1).getGoals());

        } catch (Exception e) {

        }
        Bundle args = new Bundle();
        args.putString("extra_order_player_details_object", new Gson().toJson(order, new TypeToken<OrderPlayersDetailsObject>() {
        }.getType()));
        putListArguments(players, args);
        PlayerDetailsFragment fragment = (PlayerDetailsFragment) fragmentOwner.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PlayerDetailsFragment();
        }

        // setArguments can throw for a reused fragment whose state is already saved; the catch
        // then leaves that fragment's earlier arguments in place.
        try {
            fragment.setArguments(args);
        } catch (Exception e) {

        }


        return fragment;
    }

    /**
     * A generic TypeToken keeps the list's element type for Gson; a null bundle is ignored.
     */
    public static void putListArguments(List<OrderPlayersDetailsObject> players, Bundle args) {
        if (args == null) return;
        args.putString("extra_order_player_details_list", new Gson().toJson(players, new TypeToken<List<OrderPlayersDetailsObject>>() { }.getType()));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept and reused when the fragment's view is recreated
        if (contentView == null) {
            firstCreate = true;
            contentView = inflater.inflate(R.layout.dest_player_details, container, false);
        } else {
            firstCreate = false;
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        super.onViewCreated(view, savedInstanceState);
        // Only a freshly inflated view parses arguments and schedules the binder; a reused view
        // relies on view model data parsed earlier and just rebuilds the spinner.
        if (firstCreate) {
            if (getContext()==null) return;
            // players is assigned before the logging reads indexes 0 and 1, so a shorter list
            // keeps its parsed value even though the logging throws into the empty catch.
            try {
                if (getArguments().containsKey("extra_order_player_details_object")) {
                    Gson mapper = new Gson();
                    Type type = new OrderPlayersDetailsTypeToken(PlayerDetailsFragment.this).getType();
                    viewModel.playerDetails = (OrderPlayersDetailsObject) mapper.fromJson(getArguments().getString("extra_order_player_details_object"), type);
                }

                if (getArguments().containsKey("extra_order_player_details_list")) {
                    Gson mapper = new Gson();
                    Type type = new OrderPlayersListTypeToken(PlayerDetailsFragment.this).getType();
                    viewModel.players = (List) mapper.fromJson(getArguments().getString("extra_order_player_details_list"), type);
                    LogHub.info("THE PLAYER NAME##: " + viewModel.players.get(0).getName());
                    LogHub.info("THE PLAYER GOALS##: " + viewModel.players.get(0).getGoals());
                    LogHub.info("THE PLAYER NAME##: " + viewModel.players.get(1).getName());
                    LogHub.info("THE PLAYER GOALS##: " + viewModel.players.get(1).getGoals());
                }

            } catch (Exception e) {

            }

            // Binding is deferred by 250 ms through a Handler on the current thread's looper, not
            // run inside onViewCreated.
            new Handler().postDelayed(new PlayerDetailsViewBinder(PlayerDetailsFragment.this), 250);
        } else {
            setupSpinner();
        }
    }

    @Override
    public ViewModel createViewModel() {
        // Cached, so repeated calls return the same instance from the provider.
        if (viewModel == null) {

            viewModel = new ViewModelProvider(this, factory).get(PlayerOrderItemViewModel.class);

        }
        return viewModel;

    }

    /**
     * Called only from the single-dep branch of setupSpinner, where players has one entry;
     * empty_image shows while loading and profile_placeholder on error.
     */
    public final void loadPlayerImage() {
        com.bumptech.glide.Glide.with(this)
                .load(viewModel.players.get(0).getDep_image())
                .skipMemoryCache(false)
                .centerCrop()
                .dontAnimate()
                .apply(((RequestOptions) new RequestOptions().placeholder(R.drawable.empty_image)).error(R.drawable.profile_placeholder))
                .into(playerImage);
    }

    /**
     * False until setData has bound values; setupSpinner resets it so that the first bind after a
     * rebuild skips the fade.
     */
    public boolean dataShown = false;

    // Where the place card sat before the "other" layout moved it, so a normal dep can put it back.
    private ViewGroup placeParent;
    private int placeIndex;
    private ViewGroup.LayoutParams placeParams;
    private int placeStartToStart;
    private int placeStartToEnd;
    /**
     * A copy of the guideline parent's constraints, taken before the first move and reapplied when
     * a normal place restores the layout.
     */
    private ConstraintSet guidelineSet;

    /**
     * Requires a non-null getPlace(). A place equal to the "other" string, ignoring case, hides
     * the top stats and the card counts and moves cardPlace into statsLayoutBottom; any other
     * place undoes that move; then the stats are bound.
     */
    public final void setData(final OrderPlayersDetailsObject order) {

        LogHub.info("setData: " + order.getDep_name());
        LogHub.info("setData: " + order.getGoals());

        // getString below needs an attached context.
        if (getContext() == null) return;

        if (order.getPlace().equalsIgnoreCase(getString(R.string.other))) {
            statsLayoutTop.setVisibility(View.GONE);
            cardRedCards.setVisibility(View.GONE);
            cardYellowCards.setVisibility(View.GONE);

            // The original position is saved only on the first move, so two "other" deps in a row
            // cannot overwrite it with the already moved position.
            if (placeParent == null) {
                placeParent = (ViewGroup) cardPlace.getParent();
                placeIndex = placeParent.indexOfChild(cardPlace);
                placeParams = cardPlace.getLayoutParams();
                placeStartToStart = ((ConstraintLayout.LayoutParams) placeParams).startToStart;
                placeStartToEnd = ((ConstraintLayout.LayoutParams) placeParams).startToEnd;
                guidelineSet = new ConstraintSet();
                guidelineSet.clone((ConstraintLayout) guidelineEnd.getParent());
            }
            ((ViewGroup) cardPlace.getParent()).removeView(cardPlace);
            // The card is added with its existing params; startToStart is then pinned to
            // guideline0Left and startToEnd is cleared with -1, so only one start constraint
            // stays.
            statsLayoutBottom.addView(cardPlace);
            ((ConstraintLayout.LayoutParams) cardPlace.getLayoutParams()).startToStart = R.id.guideline0Left;
            ((ConstraintLayout.LayoutParams) cardPlace.getLayoutParams()).startToEnd = -1;

            ((ConstraintLayout.LayoutParams) guidelineStart.getLayoutParams()).guidePercent = 0.12F;
            ((ConstraintLayout.LayoutParams) guidelineEnd.getLayoutParams()).guidePercent = 0.12F;
            // Both guidelines get 0.12 through their params before the clone, so the cloned set
            // carries that percent when it is applied below.
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = (ConstraintLayout)((ViewGroup) guidelineEnd.getParent());
            constraintSet.clone(constraintLayout);
            // Anchor the end guideline to the moved place card
            int guidelineId = guidelineEnd.getId();
            int cardId = cardPlace.getId();
            // getParameters creates an entry for an id that is missing from the clone, so the
            // getConstraint call below can find the guideline.
            if (constraintSet.getConstraint(guidelineId) == null) {
                constraintSet.getParameters(guidelineId);
            }
            ConstraintSet.Constraint constraint = constraintSet.getConstraint(guidelineId);
            if (constraint != null) {
                ConstraintSet.Layout layout = constraint.layout;
                layout.startToStart = cardId;
                layout.startToEnd = -1;
                layout.startMargin = 0;
            }
            constraintSet.applyTo((ConstraintLayout)((ViewGroup) guidelineEnd.getParent()));
        } else {
            // placeParent doubles as the moved flag; it is cleared after restoring so the restore
            // runs only once per move.
            if (placeParent != null) {
                ((ViewGroup) cardPlace.getParent()).removeView(cardPlace);
                ((ConstraintLayout.LayoutParams) cardPlace.getLayoutParams()).startToStart = placeStartToStart;
                ((ConstraintLayout.LayoutParams) cardPlace.getLayoutParams()).startToEnd = placeStartToEnd;
                // The card goes back at its saved index with the saved params object, whose start
                // constraints were just reset to their original values.
                placeParent.addView(cardPlace, placeIndex, placeParams);
                // Reapplying the saved set returns the end guideline to its anchoring from before
                // the move; the percents are then set to 0.02 through the params.
                guidelineSet.applyTo((ConstraintLayout) guidelineEnd.getParent());
                placeParent = null;
            }
            statsLayoutTop.setVisibility(View.VISIBLE);
            cardRedCards.setVisibility(View.VISIBLE);
            cardYellowCards.setVisibility(View.VISIBLE);
            ((ConstraintLayout.LayoutParams) guidelineStart.getLayoutParams()).guidePercent = 0.02F;
            ((ConstraintLayout.LayoutParams) guidelineEnd.getLayoutParams()).guidePercent = 0.02F;

        }

        // An empty red-cards text means stats were never bound on this view; then, as after
        // setupSpinner, the values are set directly with no fade.
        final boolean isEmpty = redCardsView.getText().equals("");

        if (isEmpty || !dataShown) {
            bindStats(order);
        } else {
            // Fade the stats out and back in, swapping the values in between
            AlphaAnimation animation1 = new AlphaAnimation(1.0f, 0.0f);
            animation1.setDuration(200);
            // One repeat in REVERSE mode runs from 1 to 0 over 200 ms and back from 0 to 1 over
            // 200 ms; onAnimationRepeat fires at the transparent midpoint, where the new values
            // are bound.
            animation1.setRepeatCount(1);
            animation1.setRepeatMode(Animation.REVERSE);

            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                    if (!isEmpty) bindStats(order);

                }

            });

            // The parent's numberView fades along with the stats; the catch covers a missing
            // parent or one that is not a PlayerProfileActivity.
            try {
                ((PlayerProfileActivity) getParentFragment()).numberView.startAnimation(animation1);
            }  catch (Exception e) {

            }

            redCardsView.startAnimation(animation1);
            yellowCardsView.startAnimation(animation1);
            assistsView.startAnimation(animation1);
            goalsAgainstView.startAnimation(animation1);
            scoredPenaltyView.startAnimation(animation1);
            missedPenaltyView.startAnimation(animation1);
            goalsView.startAnimation(animation1);



        }

        dataShown = true;

    }

    /**
     * Rebuilds the dep selector from viewModel.players. Any failure during setup is logged and
     * returns before the default-dep selection.
     */
    public final void setupSpinner() {
        try {


            if ((getContext() == null) || (getActivity() == null)) return;

            // Reset so the bind that follows applies values without fading.
            dataShown = false;

            if (viewModel.players.size() == 1) {
                multiDepLayout.setVisibility(View.VISIBLE);
                depSpinner.setVisibility(View.GONE);
                depNameView.setText(viewModel.players.get(0).getDep_name());
                loadPlayerImage();
                // This path binds playerDetails rather than players.get(0), and it returns before
                // any listener or default selection is set.
                setData(viewModel.playerDetails);

                return;
            }
            multiDepLayout.setVisibility(View.GONE);
            depSpinner.setVisibility(View.VISIBLE);


            // Later rebuilds swap the items and the Glide request manager and then notify, keeping
            // the spinner's adapter instance.
            if (spinnerAdapter == null) {
                spinnerAdapter = new DepSpinnerAdapter(getContext(), viewModel.players, depSpinner, R.layout.spinner_item, (GlideRequests) com.bumptech.glide.Glide.with(this), dataStore);
                spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
                depSpinner.setAdapter(spinnerAdapter);
            } else {
                spinnerAdapter.items = (viewModel.players);
                spinnerAdapter.requestManager = ((GlideRequests) com.bumptech.glide.Glide.with(this));
                spinnerAdapter.notifyDataSetChanged();
            }

            // Taps on the wider click area are forwarded to the spinner to open its drop-down.
            spinnerClickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogHub.info("constSpinnerClicked");
                    depSpinner.performClick();
                }
            });

            depSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    LogHub.info("CLICKNOW: " + position);

                    // position indexes viewModel.players directly, because the adapter was given
                    // that same list.
                    setData(viewModel.players.get(position));
                    spinnerHelper.detachSpinnerFromWindow(depSpinner);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    LogHub.info("CLICKNOW2");
                }
            });
        } catch (Exception e) {
            LogHub.error(e);
            return;
        }

        // Select the player's default dep
        try {

            // Selects the first player whose dep id matches playerDetails' default dep id, leaving
            // the item-selected listener to bind it; with no match, nothing is selected here, and
            // a null playerDetails ends in the empty catch.
            for (int i = 0; i < viewModel.players.size(); i++) {
                if (viewModel.playerDetails.getDefault_dep_id() == (viewModel.players.get(i).getDep_id())) {
                    depSpinner.setSelection(i);
                    return;
                }
            }

        } catch (Exception e) {
        }



    }



    /**
     * Each stat gets its own try, so a failing getter or view leaves the others bound; only
     * assists maps a null value to "0".
     */
    public final void bindStats(OrderPlayersDetailsObject order) {

        LogHub.info("setText: " + order.getGoals());

        try {
            redCardsView.setText("" + order.getRed_cards());
        } catch (Exception e) {

        }

        try {
            yellowCardsView.setText("" + order.getYellow_cards());
        } catch (Exception e) {

        }
        try {
            if (order.getNum_assets() == null) {
                assistsView.setText("0");
            } else {
                assistsView.setText("" + order.getNum_assets());
            }
        } catch (Exception e) {

        }

        try {
            goalsAgainstView.setText("" + order.getGoals_against());
        } catch (Exception e) {

        }

        try {
            scoredPenaltyView.setText("" + order.getScored_penalty());
        } catch (Exception e) {

        }

        try {
            missedPenaltyView.setText("" + order.getMissed_penalty());
        } catch (Exception e) {

        }


        try {
            goalsView.setText("" + order.getGoals());
        } catch (Exception e) {

        }

        // Team info goes to the parent for every bound order.
        try {
            ((PlayerProfileActivity) getParentFragment()).bindTeamInfo(order);
        } catch (Exception e) {

        }


        try {
            // Age is forwarded only when non-null and non-empty; otherwise bindAge is not called.
            if (order.getPlayer_age() == null || order.getPlayer_age().equals("")) {

            } else {
                ((PlayerProfileActivity) getParentFragment()).bindAge("" + order.getPlayer_age());
            }

        } catch (Exception e) {

        }

    }

}
