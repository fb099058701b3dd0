/*
 * Shows one match's details in a swipe-refreshable screen: live score, ball possession,
 * commentators and channels, competition, stadium, kickoff time and date, role, home and note.
 * onViewCreated looks up the views, wires the refresh and click helpers, registers with the
 * default EventBus and then calls bindData. bindData copies the match from the parent's view model
 * into viewModel.match, fills the favorite icon, score and possession, then hands off to
 * bindMatchInfo for the rest. Every MessageEventMatchObjectUpdated received while registered
 * re-runs bindData on the main thread. Taps open commentator, channel or stadium dialogs as child
 * fragments, or show a toast when the id is not positive.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log.b;

import app.ui.base.BaseFragment;
import app.viewmodel.MatchDetailViewModel;
import app.matchinfo.listeners.ClickBinder;
import app.matchinfo.listeners.LiveStreamClickListener;
import app.matchinfo.listeners.ProfileTabClickListener;
import app.matchinfo.listeners.StopRefreshRunnable;
import app.matchinfo.listeners.adapter.CommentatorAdapter;
import app.match.commander.ui.CommanderFragment;
import app.stadium.details.StadiumDetailsFragment;
import app.matches.statistics.PossessionController;
import app.content.AppUtils;
import app.content.LocaleManager;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchCommanderTitleObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CustomSwipeRefreshLayoutForNestedScroll;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventMatchObjectUpdated;

public class MatchInfoFragment extends BaseFragment {

    /**
     * Tag built from the class's simple name.
     */
    public static final String TAG = MatchInfoFragment.class.getSimpleName();
    public LinearLayout commListLayout;
    public TextView recyclerTitle;
    public TextView soundIcon;
    public RecyclerView recyclerView;

    /**
     * Single-entry commentator and channel views, used when the match has at most one commentator
     * entry.
     */
    public TextView competitionText , commText, channelText;
    public TextView timeText;
    public TextView dateText;
    public TextView stadiumText;
    public TextView detailsTitle;
    public ImageView favoriteIcon;
    public ConstraintLayout commLayout, channelLayout, extraLayout;
    /**
     * Pull-to-refresh container; its listener asks the parent to reload and then posts
     * StopRefreshRunnable.
     */
    public CustomSwipeRefreshLayoutForNestedScroll swipeRefresh;
    public ConstraintLayout stateLayout,homeLayout,roleLayout,stadiumLayout;
    public TextView roleText, homeText, noteText, liveScoreText;
    public View statsView;

    /**
     * Created lazily by createViewModel; its match field holds the match that every bind and
     * dialog method reads.
     */
    public MatchDetailViewModel viewModel;
    public CircularProgressIndicator progressIndicator,progressIndicatorSecond;
    /**
     * Built in onViewCreated from the two circular indicators, the stats button and the title
     * text; bindData feeds it the two teams' possession values.
     */
    public PossessionController possessionIndicator;
    public TextView progressText;
    public LinearLayout statsButton;

    /**
     * Read by the time and date formatting in bindMatchInfo; if this or timeFormatter is null
     * there, the call throws and the first block's catch leaves the time and date text unchanged.
     */
    public LocaleManager localeHelper;
    public AppUtils timeFormatter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_match_info, container, false);

        return fragmentView;
    }

    @Override
    public ViewModel createViewModel() {

        if(viewModel == null){
            // Uses the factory inherited from BaseFragment and scopes the view model to this
            // fragment, so repeat calls return the same instance.
            ViewModelProvider viewModelProvider = new ViewModelProvider(this,factory);
            viewModel = viewModelProvider.get(MatchDetailViewModel.class);

        }

        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The whole setup is inside one try, so any failure, such as a view cast that does not
        // match the layout, silently stops the remaining wiring and the first bindData.
        try{
            if(getContext() == null){
                return;
            }

            try{
                // The isRegistered check avoids a second registration, because onResume also
                // registers and the two can both run for the same fragment.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

            }catch (Exception ignored){}

            LinearLayout ad_layout = (LinearLayout) getView().findViewById(R.id.ad_layout);

            commLayout = (ConstraintLayout) getView().findViewById(R.id.commLayout);
            competitionText = (TextView) getView().findViewById(R.id.competitionText);
            commText = (TextView) getView().findViewById(R.id.commText);
            channelText = (TextView) getView().findViewById(R.id.channelText);
            timeText = (TextView) getView().findViewById(R.id.timeText);
            dateText = (TextView) getView().findViewById(R.id.dateText);
            stadiumText = (TextView) getView().findViewById(R.id.stadiumText);
            favoriteIcon = (ImageView) getView().findViewById(R.id.favoriteIcon);

            extraLayout = (ConstraintLayout) getView().findViewById(R.id.extraLayout);
            homeLayout = (ConstraintLayout) getView().findViewById(R.id.homeLayout);
            homeText = (TextView) getView().findViewById(R.id.homeText);
            roleLayout = (ConstraintLayout) getView().findViewById(R.id.roleLayout);
            roleText = (TextView) getView().findViewById(R.id.roleText);

            swipeRefresh = (CustomSwipeRefreshLayoutForNestedScroll) getView().findViewById(R.id.swipe_refresh);

            stateLayout = (ConstraintLayout) getView().findViewById(R.id.stateLayout);

            stadiumLayout = (ConstraintLayout) getView().findViewById(R.id.stadiumLayout);


            ConstraintLayout fixtureLayout = (ConstraintLayout) getView().findViewById(R.id.fixtureLayout);
            channelLayout = (ConstraintLayout) getView().findViewById(R.id.channelLayout);
            commListLayout = (LinearLayout) getView().findViewById(R.id.commListLayout);
            recyclerTitle = (TextView) getView().findViewById(R.id.recyclerTitle);
            soundIcon = (TextView) getView().findViewById(R.id.soundeIcon);
            recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);
            detailsTitle = (TextView) getView().findViewById(R.id.loadingView);
            noteText = (TextView) getView().findViewById(R.id.noteText);
            liveScoreText = (TextView) getView().findViewById(R.id.liveScoreText);
            statsView = (View) getView().findViewById(R.id.statsView);

            progressIndicator = (CircularProgressIndicator) getView().findViewById(R.id.progress_circular);
            progressIndicatorSecond = (CircularProgressIndicator) getView().findViewById(R.id.progress_circular_two);
            progressText = (TextView) getView().findViewById(R.id.title);
            statsButton = (LinearLayout) getView().findViewById(R.id.statsButton);

            // The indicators must be looked up before this constructor runs, since they are passed
            // in directly.
            possessionIndicator = new PossessionController(
                    getContext(),
                    progressIndicator,
                    progressIndicatorSecond,
                    statsButton,
                    progressText,true
            );

            statsButton.setOnClickListener(new ProfileTabClickListener(this));

            swipeRefresh.setColorSchemeResources( R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary);

            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ((MatchProfileActivity) getParentFragment()).refreshLiveData(false);
                    // StopRefreshRunnable gets this fragment and runs 500 ms after the refresh
                    // request, on a Handler bound to the current looper.
                    new Handler().postDelayed(new StopRefreshRunnable(MatchInfoFragment.this),500);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // ClickBinder receives this fragment and the fixture layout and runs 250 ms later,
            // after the view setup above has finished.
            new Handler().postDelayed(new ClickBinder(this,fixtureLayout),250 );

            // First fill of the screen; later fills come from onMessageEvent.
            bindData();

        }catch (Exception e){}

    }
    public void bindData(){
        try{

            // Returns without touching any view when the parent has no matchInfo holder yet.
            if (((MatchProfileActivity) getParentFragment()).viewModel.matchInfo == null){
                return;
            }

            // Every later read in bindData, bindMatchInfo and showStadium uses this copy, so it
            // must be taken before anything else.
            viewModel.match = ((MatchProfileActivity) getParentFragment()).viewModel.matchInfo.getValue();

            b.a("setData");

            if(getContext() == null){
                return;
            }
            // A non-numeric dep_id throws NumberFormatException here; the outer catch then skips
            // score, possession and all of bindMatchInfo.
            LeagueNotFollowingObject f = new LeagueNotFollowingObject(Integer.parseInt(viewModel.match.getDep_id()),"","");
            // The filled icon is shown unless the league is in the not-following set, where the
            // white icon is used.
            if(!viewModel.repository.helper.isLeagueNotFollowing(f)) {
                favoriteIcon.setImageResource(R.drawable.ic_favorite);
            }else {
                favoriteIcon.setImageResource(R.drawable.ic_favorite_white);
            }

            // The score line is hidden only when both values are exactly the string "0"; any other
            // pair is parsed below.
            if((viewModel.match.getLive_pe1().equals("0")) && (viewModel.match.getLive_pe2().equals("0"))){// NO GOALS
                liveScoreText.setVisibility(View.GONE);

            }else { //There is live score
                // A parse failure is swallowed and leaves liveScoreText with its previous text and
                // visibility.
                try {
                    int live_pe1 = Integer.parseInt(viewModel.match.getLive_pe1());
                    int live_pe2 = Integer.parseInt(viewModel.match.getLive_pe2());
                    if(live_pe1 > live_pe2){ //TEAM 1 WINNING
                        // When team 1 leads, team 2 is written first: with pe1 = 2 and pe2 = 1 the
                        // text is the title, a newline, then "  Team2  (1-2) [Team1]".
                        liveScoreText.setText(getResources().getString(R.string.live_score_title)+"\n  "
                                +viewModel.match.getLive_team2()+"  ("
                                +viewModel.match.getLive_pe2()+
                                "-"+viewModel.match.getLive_pe1()+
                                ") ["+viewModel.match.getLive_team1()+"]");
                        b.a("FIRSTCHOICE");
                    }else if(Integer.parseInt(viewModel.match.getLive_pe1()) < Integer.parseInt(viewModel.match.getLive_pe2())){//TEAM 2 WINNING
                        // When team 2 leads, team 1 comes first and team 2 is bracketed: pe1 = 0,
                        // pe2 = 3 gives "  Team1  (0-3) [Team2]".
                        liveScoreText.setText(getResources().getString(R.string.live_score_title)+"\n  "
                                +viewModel.match.getLive_team1()+"  ("
                                +viewModel.match.getLive_pe1()+
                                "-"+viewModel.match.getLive_pe2()+
                                ") ["+viewModel.match.getLive_team2()+"]");
                        b.a("FIRSTCHOICE2");
                    }else {// DRAW
                        // On a draw neither name is bracketed: 1 and 1 gives "  Team1  (1-1)
                        // Team2".
                        liveScoreText.setText(getResources().getString(R.string.live_score_title)+"\n  "
                                +viewModel.match.getLive_team1()+"  ("
                                +viewModel.match.getLive_pe1()+
                                "-"+viewModel.match.getLive_pe2()+
                                ") "+viewModel.match.getLive_team2());
                    }
                    liveScoreText.setVisibility(View.VISIBLE);
                }catch (Exception e){}
            }


            detailsTitle.setVisibility(View.GONE);


            // Possession
            {
                boolean has_timeline = false;
                try{
                     // has_timeline stays false when the value is missing or not a number, so such
                     // matches can still show possession.
                     has_timeline = Integer.parseInt(viewModel.match.getHas_timeline())== 1;
                }catch (Exception e){
                    e.printStackTrace();
                }
                try{
                    // Possession is shown only for matches without a timeline whose stats list
                    // holds exactly two entries, index 0 and index 1 feeding the two indicators.
                    if(!has_timeline && viewModel.match.getStats() != null && viewModel.match.getStats().size() == 2){
                        b.a("setMatchStatistics");

                        statsView.setVisibility(View.VISIBLE);
                        possessionIndicator.updateProgress(
                                viewModel.match.getStats().get(0).getBall_possession(),
                                viewModel.match.getStats().get(1).getBall_possession()
                        );
                    }else {
                        statsView.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Called last so that it reads the viewModel.match copied above.
            bindMatchInfo();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void bindMatchInfo(){

        // The first block covers commentators, competition, stadium and time; role, home and note
        // each have their own try, so a failure in one block does not skip the later blocks.
        try{
            if(getContext() == null){
                return;
            }
            stateLayout.setVisibility(View.GONE);
            detailsTitle.setVisibility(View.VISIBLE);

            // Three cases: two or more entries fill the list, exactly one entry fills the single
            // views, and a null or empty list falls back to the match's live_tv and live_comm
            // fields.
            if(viewModel.match.getCommList() != null && !viewModel.match.getCommList().isEmpty() ){

                int commListSize = viewModel.match.getCommList().size();

                if(commListSize != 1){
                    channelLayout.setVisibility(View.GONE);
                    commLayout.setVisibility(View.GONE);
                    commListLayout.setVisibility(View.VISIBLE);

                    boolean hasSound = false;
                    // The search stops at the first entry with a positive soundChannel; one such
                    // entry is enough to switch the whole list to sound mode.
                    for (MatchCommanderTitleObject x : viewModel.match.getCommList()){
                        if(x.getSoundChannel() > 0){
                            hasSound = true;
                            break;
                        }
                    }

                    if(hasSound){
                        // With sound, the title is start-aligned to leave room for the sound icon;
                        // without it, the title is centered and the icon hidden.
                        recyclerTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        soundIcon.setVisibility(View.VISIBLE);
                    }else {
                        recyclerTitle.setGravity(Gravity.CENTER);
                        soundIcon.setVisibility(View.GONE);
                    }
                    // The adapter passes the tapped entry's commentator or channel id.
                    CommentatorAdapter adapter = new CommentatorAdapter(getContext(), viewModel.match.getCommList(), hasSound, new CommentatorAdapter.ItemSelectionCallback() {
                        @Override
                        public void callItemSelectedComm(int commId) {
                            showCommDialog(commId);
                        }

                        @Override
                        public void callItemSelectedChannel(int channelId) {
                            showChannelDialog(channelId);
                        }
                    });
                    recyclerView.setAdapter(adapter);

                } else {
                    commListLayout.setVisibility(View.GONE);
                    // Only the first entry's names are used; each helper hides its layout when the
                    // name is rejected.
                    showChannel(viewModel.match.getCommList().get(0).getChannelName());
                    showCommText(viewModel.match.getCommList().get(0).getCommName());
                }

            }else {
                // showChannel requires a non-null string, so a null live_tv throws here and ends
                // this block.
                showChannel(viewModel.match.getLive_tv());
                showCommText(viewModel.match.getLive_comm());
                commListLayout.setVisibility(View.GONE);
            }

            competitionText.setText(viewModel.match.getLive_dep());

            // A null stadium name would throw at equals and skip the time and date below as well.
            if(!viewModel.match.getLive_stad().equals("")){

                stadiumLayout.setVisibility(View.VISIBLE);
                stadiumText.setText(viewModel.match.getLive_stad());

            }else {
                stadiumLayout.setVisibility(View.GONE);
            }
            // The offset comes out equal to getTimeZone(): for 3, 3 × 3600000 = 10800000, divided
            // by 60 and 60 gives 3000, and divided by 1000 gives 3.
            float timeZoneOffsetSeconds = (float) viewModel.repository.dataSource.getTimeZone() * 3600000f;
            double timeZoneOffsetHours = timeZoneOffsetSeconds/60f/60f;

            timeZoneOffsetHours/=1000;
            try {
                float finalOffset = (float) timeZoneOffsetHours;
                boolean is24h = viewModel.repository.dataSource.is24HourFormat();
                String currentTime = viewModel.match.getTimezoneTime(true, false, getContext(), timeFormatter, is24h);
                // The first space-separated token is taken as the day name and the trimmed rest as
                // the time: "Friday 20:00" splits into "Friday" and "20:00".
                String currentTimeDayName = currentTime.split(" ")[0];
                // replace removes every occurrence of the day token, not only the leading one.
                String currentTimeHour = currentTime.replace(currentTimeDayName, "").trim();
                String gmtText = timeFormatter.formatGmtOffsetWithPrefix(finalOffset, localeHelper.isArabic());

                // The time is followed by the GMT text in parentheses; the Arabic flag from
                // localeHelper is passed to the formatter.
                timeText.setText(currentTimeHour + " (" + gmtText + ") ");
                String dayNameLocalized = timeFormatter.getDayOfWeek(currentTimeDayName, localeHelper.getLanguageCode(), true);
                // The localized day name is followed by the raw token in parentheses, for example
                // the localized name then " ( Friday )".
                String dateWithDayNameLocalized = dayNameLocalized + " ( " + currentTimeDayName + " )";

                dateText.setText(dateWithDayNameLocalized);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }

        }catch (Exception ignored){}
        try{
            // A null or empty role hides the role row, so a row from an earlier bind does not
            // linger.
            if((viewModel.match.getLive_role() != null)&&(!viewModel.match.getLive_role().equals(""))){
                String live_role = viewModel.match.getLive_role();

                roleText.setText(live_role);
                roleLayout.setVisibility(View.VISIBLE);
            }else {
                roleLayout.setVisibility(View.GONE);
            }

        }catch (Exception ignored){}
        try{
            // No null check: a null live_home throws and the catch leaves the home row as it was.
            if(!viewModel.match.getLive_home().equals("")){
                String live_home = viewModel.match.getLive_home();

                homeText.setText(live_home);
                homeLayout.setVisibility(View.VISIBLE);
            }else {
                homeLayout.setVisibility(View.GONE);
            }
        }catch (Exception ignored){}

        int idid= 0;
        try{
            // A missing or non-numeric id leaves idid at 0, and no click listener is attached.
            idid = Integer.parseInt(viewModel.match.getLive_home_id());
        }catch (Exception ignored){}
        try{
            if(idid > 0){
                b.a("THEMATCHHOMEID: "+viewModel.match.getLive_home_id());
                // LiveStreamClickListener receives this fragment; it is attached only for a
                // positive home id.
                homeLayout.setOnClickListener(new LiveStreamClickListener(this));
            }

            // The note row is shown only for a non-null, non-empty note and hidden otherwise.
            if((viewModel.match.getLive_note() != null)&&(!viewModel.match.getLive_note().equals(""))){
                String live_note = viewModel.match.getLive_note();

                noteText.setVisibility(View.VISIBLE);
                noteText.setText(live_note);
            }else {
                noteText.setVisibility(View.GONE);
            }

        }catch (Exception ignore){}
    }
    public final void showCommText(String  name){
        // The row is hidden for null, empty, the Arabic literal, or "Unlisted" in any letter case.
        if((name!= null)&&(!name.isEmpty()) && !name.equals("غير مدرج") &&(!name.equalsIgnoreCase("Unlisted"))){
            commLayout.setVisibility(View.VISIBLE);
            commText.setText(name);
        }else{
            commLayout.setVisibility(View.GONE);
        }
    }

    public final void showChannel(String  name){
        // name must be non-null; it is hidden when empty or equal, ignoring case, to the
        // go_premium string resource.
        if((!name.isEmpty())
                &&(!name.equalsIgnoreCase(getResources().getString(R.string.go_premium)))){
            channelLayout.setVisibility(View.VISIBLE);
            channelText.setText(name);
        }else{
            channelLayout.setVisibility(View.GONE);
        }
    }

    public final void showStadium(){
        if(getContext() == null){
            return;
        }
        b.a("showStadiumData: "+ viewModel.match.getLive_stad());
        b.a("showStadiumDataID: "+ viewModel.match.getLive_stad_id());
        int stadId = 0;
        try {
            // A missing or non-numeric stadium id stays 0 and leads to the no-stadium toast.
            stadId = Integer.parseInt(viewModel.match.getLive_stad_id());
        }catch (Exception ignored){}
        if(stadId > 0){
            try{
                // Skipped while the activity is finishing, so no dialog is shown during teardown.
                if (getActivity() != null && !getActivity().isFinishing()){

                    // The child fragment manager ties the dialog to this fragment; "stad_dialog"
                    // is the tag it is shown under.
                    FragmentManager manager = getChildFragmentManager();

                    FragmentTransaction transaction = manager.beginTransaction();
                    DialogFragment dialog = new StadiumDetailsFragment(stadId);

                    dialog.show(transaction, "stad_dialog");
                    dialog.setCancelable(true);
                }

            }catch (
                    Exception ignored){}
        }else {
            app.util.ToastHelper.showToast(getContext(), getResources().getString(R.string.no_stadium), Toast.LENGTH_LONG);
        }
    }

    public final void showChannelDialog(int channelId){
        if (getContext() == null) {
            return;
        }

        b.a("THECHANNELIDIS: "+channelId);
        // Ids come from the adapter's channel callback; zero or negative means no details and
        // gives a toast.
        if (channelId > 0) {
            try{
                if (getActivity() != null && !getActivity().isFinishing()){
                    FragmentManager manager = getChildFragmentManager();

                    FragmentTransaction transaction = manager.beginTransaction();
                    // DialogChannel gets the id and is shown under the tag "channel_dialog"
                    // through this fragment's child manager.
                    DialogFragment dialog = new DialogChannel(channelId);
                    dialog.show(transaction, "channel_dialog");
                    dialog.setCancelable(true);
                }

            }catch (Exception ignored){}
        }else {
            app.util.ToastHelper.showToast(getContext(), getResources().getString(R.string.no_channel_details), Toast.LENGTH_LONG);
        }

    }
    public final void showCommDialog(int commId){
        if(getContext() == null){
            return;
        }
        b.a("commData: "+commId);
        // Ids come from the adapter's commentator callback; zero or negative gives the no-details
        // toast.
        if (commId > 0) {
            try{
                if (getActivity() != null && !getActivity().isFinishing()){
                    FragmentManager manager = getChildFragmentManager();

                    FragmentTransaction transaction = manager.beginTransaction();
                    // CommanderFragment gets the id and is shown under the tag "comm_dialog".
                    DialogFragment dialog = new CommanderFragment(commId);
                    dialog.show(transaction, "comm_dialog");
                    dialog.setCancelable(true);
                }

            }catch (Exception ignored){}
        }else {
            app.util.ToastHelper.showToast(getContext(), getResources().getString(R.string.no_commit_details), Toast.LENGTH_LONG);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        try{
            // Unregistering in onStop means match updates arriving while stopped are not received;
            // onResume registers again.
            EventBus.getDefault().unregister(this);
        }catch (Exception ignored){
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventMatchObjectUpdated event){
        b.a("MessageEventMatchObjectUpdated");
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        b.a("onResume");

        try{
            // Re-registers after onStop, with the same duplicate guard as onViewCreated.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

        }catch (Exception ignored){}
    }
}
