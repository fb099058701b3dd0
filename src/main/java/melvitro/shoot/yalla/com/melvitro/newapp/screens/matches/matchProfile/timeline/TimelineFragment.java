/*
 * Shows a match's event timeline in a swipe-to-refresh RecyclerView, and keeps its inflated view
 * across view recreation. onViewCreated binds the views, reads the match id and page from the
 * arguments, and follows the parent's match LiveData, which stores the match and updates a score
 * line. reloadTimeline calls fetchTimeline, which sends one network request; its first result goes
 * to showFilteredItems or showTimelineItems, depending on the live state. showTimelineItems merges
 * same-minute events, inserts marker rows, reverses the order, adds possession and option rows,
 * and hands the list to an adapter kept in the view model. Most steps catch and drop exceptions,
 * so a step that fails is skipped.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.matches.timeline.*;
import app.viewmodel.TimelineViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

/**
 * Implements TimelineCallback; the fragment passes itself to the adapter, the swipe refresh
 * callback and the delayed scroll hint.
 */
@SuppressLint("ValidFragment")
public class TimelineFragment extends BaseFragment implements TimelineCallback

{
    public static final String TAG = TimelineFragment.class.getSimpleName();

    /**
     * Created by createViewModel. Holds the match, matchId, page, raw items and the adapter, so
     * they outlive a destroyed view.
     */
    public TimelineViewModel viewModel;

    public RecyclerView timelineList;

    public TextView emptyText;

    public CircularProgressBar progressBar;

    public TextView scoreText;

    public ConstraintLayout statsLayout;

    public View rootView;

    public ImageSwitcher imageSwitcher;

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Set by onCreateView. It is true only when rootView was freshly inflated, which tells
     * onViewCreated to look up the views and wire the list and swipe. It is false when the kept
     * rootView is reused.
     */
    public boolean needsViewSetup = true;


    @Override
    public boolean shouldUpdateDataInResume2()
    {
        return false;
    }

    @Override
    public ViewModel createViewModel() {
        // Built once per fragment instance with the inherited factory and scoped to this fragment;
        // later calls return the same instance.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this, factory).get(TimelineViewModel.class);
        return viewModel;
    }


    @Override
    public void refreshData() {
       reloadTimeline();
    }

    public final void addEventTypeOptions(List<TimelineObject> items)
    {
        try
        {
            // A live_stu that is null or not numeric throws here, and the catch leaves the list
            // unchanged.
            int state = Integer.parseInt(viewModel.match.getLive_stu());

            if (state != 2 )
            {
                boolean hasType = false;

                // Checking index 0 keeps a type 777 row from being added twice. An empty list
                // makes get(0) throw, so nothing is added in that case.
                if (items.get(0).getItemType() == 777)
                {
                    hasType = true ;
                    LogHub.info("addEventsTypeOptionsToList");

                }
                if (!hasType)
                {
        LogHub.info("addEventsTypeOptionsToList");

                    items.add(0,new TimelineObject(777));
                }

            }
        }
        catch (Exception e)
        {


        }
    }

    public final void addPossessionItem(List<TimelineObject> items)
    {
        try
        {
            if (shouldShowPossession())
            {
                // Takes the possession values from the first and second stats entries. They become
                // a type 666 item, which is kept as latestTimeline.
                viewModel.latestTimeline = new TimelineObject(666, ((StatisticsObject) viewModel.match.getStats().get(0)).getBall_possession(), ((StatisticsObject) viewModel.match.getStats().get(1)).getBall_possession());

                if (!items.isEmpty())
                {
                    // If the list already ends with a type 666 row, its two values are updated in
                    // place instead of a second row being appended.
                    if (items.get(items.size() - 1).getItemType() != 666)
                    {
        LogHub.info("AddPossessionToList");

                        items.add(items.size(), viewModel.latestTimeline);

                    } else {
        LogHub.info("UpdatePossessionToList");

                        items.get(items.size() - 1).setPossessionA(viewModel.latestTimeline.getPossessionA());
                        items.get(items.size() - 1).setPossessionB(viewModel.latestTimeline.getPossessionB());
                    }
                }

                // Runs whenever possession is shown, even when the list was empty and no row was
                // added.
                statsLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // rootView survives view destruction, so the layout is inflated once per fragment instance
        // and the same view is returned afterwards.
        if (rootView == null)
        {
            needsViewSetup = true;

            rootView = inflater.inflate(2131558535, container, false);
        }
        else
            needsViewSetup = false;


        return rootView;
    }

    public final void fetchTimeline()
    {

        if (getContext() == null)
            return;
        LogHub.info("THEDEPIDNOWIS: " + viewModel.matchId);

        TimelineViewModel model = viewModel;
        // A non-numeric matchId throws out of this method; reloadTimeline catches it, so no
        // request is sent.
        int matchId = Integer.parseInt(model.matchId);
        LifecycleOwner owner = getViewLifecycleOwner();
        TimelineState state = model.repository;
        // A new LiveData is made for each request and stored on the state, so the callback below
        // writes into this request's holder only.
        MutableLiveData timelineData = new MutableLiveData();
        state.timelineData = timelineData;
        ApiRepository repository = state.settings;
        LogHub.info(ApiRepository.TAG + "getTimeline");
        // The request is sent asynchronously. BestTeamsResponseCallback gets the repository and
        // the LiveData, and its result reaches the observer registered below.
        repository.retrofitService.createMainService().getTimeline(repository.tokenGeneration.generateToken(), 1, matchId, 1).enqueue(new BestTeamsResponseCallback(repository, timelineData));
        state.timelineData.removeObservers(owner);

        final LiveData liveData = state.timelineData;
        // The observer is bound to the view's lifecycle. If the view is destroyed before the
        // result arrives, LiveData drops the observer and the result is never shown;
        // onViewCreated's reuse branch reloads for that case.
        liveData.observe(getViewLifecycleOwner(), new Observer<Resource>() {
            @Override
            public void onChanged(Resource stringResource) {

                if (getActivity() == null)
                    return ;

                // only the first result is handled
                try {
                    liveData.removeObservers(getViewLifecycleOwner());
                }
                catch (Exception ex)
                {

                }

                try {
                    // The refresh spinner stops for every result type, not only for success.
                    swipeRefresh.setRefreshing(false);
                }
                catch (Exception e)
                {

                }

                try
                {
                    if (stringResource instanceof Resource.Success)
                    {

                    if (getContext() == null)
                        return ;

                        LogHub.info("FINISHGETTIMELIIIIIIIIIINE");

                        // If the payload is not a list of TimelineObject, the cast fails and the
                        // catch skips the display step. handleResponse still runs afterwards.
                        viewModel.timelineitems = (List<TimelineObject>) ((ResultModelBase) ((Resource.Success) stringResource).value).getItems();

                        // Live state 2 shows the filtered list; any other state shows every item.
                        if(viewModel.getLiveState() == 2)
                        {
                            showFilteredItems(false);
                        }
                        else
                        {
                            showTimelineItems(false,viewModel.timelineitems);
                        }

                    }
                }
                catch (Exception e)
                {

                }

                try
                {
                    // Every resource reaches handleResponse, success or not, after the items have
                    // been displayed.
                    handleResponse(stringResource,false, null,getTag());
                }
                catch (Exception e)
                {

                }

            }
        });

    }

    public void reloadTimeline() {


        // timelineList is null until onViewCreated has bound the views, so an early call returns
        // without fetching.
        if (getContext() == null || timelineList == null)
        {
            return;
        }

        emptyText.setVisibility(View.GONE);

        try {
            // The spinner is shown only when there is nothing to display yet. Otherwise the old
            // list stays visible while the new one loads.
            if (viewModel.timelineitems.isEmpty()) {
                progressBar.setVisibility(View.VISIBLE);

            }
            fetchTimeline();

        } catch (Exception e) {
        }

    }

    public final void refreshItems(boolean excepted)
    {
        showTimelineItems(excepted,viewModel.timelineitems);
    }

/**
 * When excepted is true, all reworking and the spinner and empty-text handling are skipped, and
 * tempitems is shown as given, plus the possession and option rows.
 */
public final void showTimelineItems(boolean excepted, List<TimelineObject> tempitems)
    {
        if (getContext() == null)
            return;

        try
        {

        // The list is copied so that inserts and removals leave the caller's list intact. The
        // TimelineObject instances are still shared, so setOthTeamTimelineObject changes them.
        ArrayList<TimelineObject> items = new ArrayList<>(tempitems);

        TimelineObject lastTimeline = null;

        ArrayList<TimelineObject> duplicateItems = new ArrayList<>();

            if (!excepted)
            {
                progressBar.setVisibility(View.GONE);

                swipeRefresh.setRefreshing(false);

                boolean halfTimeFound = false;

                int htPos = -1;

                int duplicationTime = -1;

                for (int i = 0, itemsSize = items.size(); i < itemsSize; i++)
                {
                    TimelineObject item = items.get(i);

                    // Clears any pairing left from an earlier pass, since the objects are reused
                    // on each refresh.
                    item.setOthTeamTimelineObject(null);

                    // htPos becomes the index of the first item later than minute 45.
                    if (htPos == -1 && item.getTime() > 45)
                    {
                        halfTimeFound = true;
                        htPos = i;
                    }

                    // events of both teams in the same minute are shown in one row
                    if (lastTimeline != null)
                    {

                        if (lastTimeline.getType() != 2 && item.getType() != 2)
                        {

                            // duplicationTime stops a third event in an already paired minute from
                            // pairing again. For example, with 30A, 30B, 30A, the B event takes
                            // the first A and duplicationTime becomes 30, so the last A stays on
                            // its own row.
                            if (item.getTime() != duplicationTime)
                            {

                                if (item.getTime() == lastTimeline.getTime())
                                {
                                    if (item.getTeam() != lastTimeline.getTeam())
                                    {
                                        // The earlier event drops out of the list but stays
                                        // reachable as the later event's othTeam object.
                                        duplicateItems.add(lastTimeline);
                                        item.setOthTeamTimelineObject(lastTimeline);
                                        duplicationTime = item.getTime();
                                    }

                                }
                            }
                        }
                    }


                    lastTimeline = item;

                }

                // htPos was counted before the removals, so the type 2 row lands right before the
                // first item past minute 45, within the list as it stood then.
                if (halfTimeFound)
                    items.add(htPos,new TimelineObject(2,getString(2131952347)));

                // removeAll compares with equals, which removes the paired earlier events.
                items.removeAll(duplicateItems);

                // The type 8 row is put first, so it ends up last after the reverse.
                items.add(0,new TimelineObject(8,""));

                try {
                    int state = Integer.parseInt(viewModel.match.getLive_stu());

                    // Only a live_stu of 0 appends this closing type 2 row, which becomes the top
                    // row after the reverse.
                    if (state == 0)
                    {

                        items.add(new TimelineObject(2,getString(2131952345)));
                    }
                }
                catch (Exception e)
                {

                }

                // Example for 10A, 30A, 30B, 60B with live_stu 0: merging gives 30B holding 30A,
                // and the break row goes before 60B. Adding the front and end rows gives 8, 10A,
                // 30B, break, 60B, end. The reverse gives end, 60B, break, 30B, 10A, 8.
                Collections.reverse(items);

            }

            // When excepted is false, the type 8 row guarantees this branch is taken. The empty
            // text can therefore only appear for an empty list passed with excepted true, and even
            // then stays hidden.
            if (items.size() > 0)
            {

                addPossessionItem(items);

                addEventTypeOptions(items);

                // The adapter is created on the first display and kept in the view model. Later
                // calls swap its items and notify it instead of building a new one.
                if (viewModel.timelineRepository == null)
                {


                    viewModel.timelineRepository = new TimelineAdapter(getContext(), getActivity(), items, viewModel.page, this, dataHelper);

                    // Gives the adapter the live state once, at creation; later displays do not
                    // update selectedSide.
                    viewModel.timelineRepository.selectedSide = viewModel.getLiveState();

                    timelineList.setAdapter(viewModel.timelineRepository);

                }
                else
                    {
                        viewModel.timelineRepository.items = items;

                        viewModel.timelineRepository.notifyDataSetChanged();

                        // A recreated view has a new list that does not hold the kept adapter yet.
                        if (timelineList.getAdapter() != viewModel.timelineRepository) {
                            timelineList.setAdapter(viewModel.timelineRepository);
                        }
                    }

                timelineList.setVisibility(View.VISIBLE);

                if (!excepted)
                    emptyText.setVisibility(View.GONE);
            } else {
                if (!excepted)
                    emptyText.setVisibility(View.VISIBLE);
            }

            // Posts a TimelineScrollHint bound to this fragment with a 250 ms delay, so it runs
            // after the adapter has had a chance to lay out.
            if (getContext() != null)
                new Handler().postDelayed(new TimelineScrollHint(this), 250);

        }

        catch (Exception e)
        {
            e.printStackTrace();

            LogHub.info("EEEEEEEEEEEEEEEEEEEEEEEEEE");
        }
    }

    public final void showFilteredItems(boolean excepted)
    {
        ArrayList<TimelineObject> filteredItems = new ArrayList<>();

        for (TimelineObject timelineObject : viewModel.timelineitems)
        {

            // Items of types 6 and 9 never appear in the filtered list.
            if ((timelineObject.getType()!= 6  &&
                    timelineObject.getType()!= 9))
            {
                // dividers before minute 90 are hidden
                if (timelineObject.getType() != 2 || (timelineObject.getType() == 2 &&
                        timelineObject.getTime() >= 90))
                {
                    filteredItems.add(timelineObject);
                }


            }

        }

        if (filteredItems.isEmpty())
        {
            // When the filter leaves nothing and cachedLiveState is still -1, it is set to 1 and
            // the full list is shown once. Later empty results fall through and show the empty
            // filtered list, to which showTimelineItems adds its marker rows.
            if (viewModel.cachedLiveState == -1)
            {
                viewModel.cachedLiveState = 1;

                showTimelineItems(excepted,viewModel.timelineitems);

                return;
            }
        }
            showTimelineItems(excepted,filteredItems);

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getContext() == null)
            return;

        // A missing argument keeps the previous matchId. The int is stored as a string and parsed
        // again in fetchTimeline.
        if (getArguments().containsKey("extra_live_id"))
            viewModel.matchId = "" + getArguments().getInt("extra_live_id",0);

        if (getArguments().containsKey("extra_match_live_stu"))
            viewModel.page = getArguments().getInt("extra_match_live_stu",0);

        // Views are looked up only for a freshly inflated rootView. A reused view keeps the
        // references and listeners from the first pass.
        if (needsViewSetup)
        {
            try {

                if (getContext() == null)
                    return ;


                swipeRefresh = rootView.findViewById(R.id.swipeRefresh);


                timelineList = rootView.findViewById(R.id.timelinestab_timeline_list);
                emptyText = rootView.findViewById(R.id.timelinestab_empty_list_text);
                progressBar = rootView.findViewById(R.id.timelinestab_progress_bar);
                scoreText = rootView.findViewById(R.id.match_profile_event_score);
                statsLayout = rootView.findViewById(R.id.con_stat);

                imageSwitcher = rootView.findViewById(R.id._liveprofile_image_switcher_);

                overlayView = rootView.findViewById(R.id.timeline_current_ltem);

                LinearLayoutManager ln = new LinearLayoutManager(getContext());

                timelineList.setLayoutManager(ln);

                swipeRefresh.setColorSchemeResources(2131099731, 2131099734, 2131100054);

                // Swipe-to-refresh is wired once, to a TimelineRefreshCallback that holds this
                // fragment.
                swipeRefresh.setOnRefreshListener(new TimelineRefreshCallback(this));

                initialLoadDone = true;
            } catch (Exception e) {


                e.printStackTrace();
            }
        }
        else
        {

            // This is the reused-view path. A spinner that is still visible means a fetch was
            // showing when the old view was destroyed, and its observer went with that view, so
            // the fetch is started again.
            initialLoadDone = true;

            try {
                if (progressBar.getVisibility() == View.VISIBLE)
                    reloadTimeline();
            }
            catch (Exception e)
            {

            }
        }
        try {
            // The parent is cast to MatchProfileActivity. If the cast or the observe call fails,
            // the catch only prints the trace, and no match updates arrive.
            MatchProfileActivity matchProfileActivity = ((MatchProfileActivity) getParentFragment());

            matchProfileActivity.viewModel.matchInfo.observe((LifecycleOwner)getViewLifecycleOwner(), new Observer<MatchObject>() {
                @Override
                public void onChanged(MatchObject match) {
                    // The stored match is read later by the option row, possession row and marker
                    // steps, which throw and skip their work while it is still unset.
                    viewModel.match = match;

                    // The score line is hidden only when both pe values are exactly "0".
                    if ((match.getLive_pe1().equals("0") && viewModel.match.getLive_pe2().equals("0")))
                        scoreText.setVisibility(View.GONE);
                    else {
                        try {
                            // The side with the larger pe value is listed last, in brackets. For
                            // pe1=4 and pe2=3, the text is the label, a newline, then "team2
                            // (3-4) [team1]". Equal values list team1 then team2 with no brackets,
                            // and non-numeric values leave the text unchanged.
                            if (Integer.valueOf(viewModel.match.getLive_pe1()) > Integer.valueOf(viewModel.match.getLive_pe2())) {
                                scoreText.setText(getResources().getString(2131951819) + "\n  " + viewModel.match.getLive_team2() + "  (" + viewModel.match.getLive_pe2() + "-" + viewModel.match.getLive_pe1() + ") [" + viewModel.match.getLive_team1() + "]");
                                LogHub.info("FIRSTCHOICE");

                            } else if (Integer.valueOf(viewModel.match.getLive_pe1()) < Integer.valueOf(viewModel.match.getLive_pe2())) {
                                scoreText.setText(getResources().getString(2131951819) + "\n  " + viewModel.match.getLive_team1() + "  (" + viewModel.match.getLive_pe1() + "-" + viewModel.match.getLive_pe2() + ") [" + viewModel.match.getLive_team2() + "]");
                                LogHub.info("FIRSTCHOICE2");

                            } else {
                                scoreText.setText(getResources().getString(2131951819) + "\n  " + viewModel.match.getLive_team1() + "  (" + viewModel.match.getLive_pe1() + "-" + viewModel.match.getLive_pe2() + ") " + viewModel.match.getLive_team2());

                            }
                            scoreText.setVisibility(View.VISIBLE);
                        } catch (Exception e) {


                        }
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }




    @Override
    public void onStop() {

        super.onStop();
    }

    public final boolean shouldShowPossession()
    {
        // True only when there are exactly two stats entries and at least one possession value is
        // above zero. A null match throws, and addPossessionItem catches it.
        return viewModel.match.getStats() != null && viewModel.match.getStats().size() == 2 && (((StatisticsObject) viewModel.match.getStats().get(0)).getBall_possession() > 0 ||
                ((StatisticsObject) viewModel.match.getStats().get(1)).getBall_possession() > 0);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


}
