/*
 * The main matches screen: a date bar with day buttons and a date picker above an embedded
 * MatchesFragment. onViewCreated shows the current date, creates and adds the MatchesFragment
 * after 50 ms, and binds the remaining views and listeners after 250 ms. viewModel.currentDate is
 * the shared date: picker and refresh actions change it, syncMatchesDate copies it into the
 * matches list's view model, and loadMatches asks that list to fetch. The list in turn reports its
 * date back through setCurrentDate. Shared-preference flags control one-time behaviour: the filter
 * sonar hint, opening favourites, and the settings tutorial.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main;

import app.util.ToastHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.viewmodel.MatchesStateViewModel;
import app.screens.main.listeners.FragmentRefreshClickListener;
import app.screens.main.listeners.DrawerToggleClickListener;
import app.screens.main.listeners.DatePickerClickListener;
import app.screens.main.listeners.FragmentActionClickListener;
import app.screens.main.listeners.SonarDrawableRunnable;
import app.screens.main.listeners.MainActionClickListener;
import app.screens.main.listeners.PreviousDayClickListener;
import app.screens.main.listeners.TutorialClickListener;
import app.screens.main.listeners.UpdateDateClickListener;
import app.screens.main.listeners.TutorialDismissClickListener;
import app.screens.main.listeners.SecondaryActionClickListener;
import app.screens.main.listeners.NextDayClickListener;
import app.screens.main.listeners.DayMatchesClickListener;
import app.content.LocaleManager;
import app.content.AppUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class MainFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    public static final String TAG = MainFragment.class.getSimpleName();
    public LocaleManager localeManager;
    public AppUtils appUtils;
    public FrameLayout drawerToggleLayout;
    public TextView dateText;
    public TextView dayText;
    public ConstraintLayout dayMatchesLayout;
    public ImageButton actionButton;
    public ImageButton mainActionButton;
    public FrameLayout secondaryActionLayout;
    public ImageView nextDayButton;
    public FrameLayout loadingView;
    public ImageView previousDayButton;
    public ShimmerFrameLayout shimmerLayout;
    public MatchesStateViewModel viewModel;
    public DatePickerDialog datePickerDialog;
    // The colour under the sonar rings of the filter hint (none by default).
    public int sonarColor;

    /**
     * The delayed task that puts the sonar hint on the filter button (SonarDrawableRunnable).
     */
    public abstract class SonarInitializer implements Runnable {
        /**
         * Captures the outer fragment so that SonarDrawableRunnable, which is given this runnable,
         * can reach the fragment's fields.
         */
        public final MainFragment fragment = MainFragment.this;
    }

    /**
     * A day picked in the date picker becomes the shown date, as the day buttons do.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so dayOfMonth 5 with monthOfYear 2 gives "05/03/" followed by
        // the four-digit year. Locale.US keeps the digits ASCII, which matches the dd/MM/yyyy
        // format that shiftDate parses.
        viewModel.currentDate = String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, monthOfYear + 1, year);
        // The date is synced into the matches list before loadMatches, so the list's view model
        // already holds the new date when the fetch starts.
        onDateChanged();
        dateText.setText(viewModel.currentDate);
        loadMatches(viewModel.currentDate, false);
    }

    /**
     * Hands the shown date to the embedded matches list and names its weekday.
     */
    public void onDateChanged() {
        syncMatchesDate();
        updateDateTitle(viewModel.currentDate);
    }

    // The view the matches list anchors its connection snack bar to (this screen's root).
    public View snackBarView;

    /**
     * The embedded matches list reports the date it loads.
     */
    public void setCurrentDate(String date) {
        // Only the stored and displayed date are updated here; no fetch starts, so a report from
        // the matches list does not set off another load.
        viewModel.currentDate = date;
        dateText.setText(date);
        updateDateTitle(date);
    }

    public void refreshMatches() {
        onDateChanged();
        // Unlike the date picker, a refresh passes true for shouldRefresh.
        loadMatches(viewModel.currentDate, true);
    }

    public void openMatchOrder() {
        // The flag is cleared the first time the filter is opened, so later runs of the delayed
        // sonar task in setupListeners post nothing. loadingView's background is cleared as well.
        // This relies on loadingView, which is bound only by the 250 ms task in onViewCreated.
        if (preferences.prefs.getBoolean("isFirstTimeFilter", true)) {
            preferences.editor.putBoolean("isFirstTimeFilter", false);
            preferences.editor.commit();
            loadingView.setBackground(null);
        }

        ((MainActivity)getActivity()).openMatchOrder(getChildFragmentManager());
    }

    public final void syncMatchesDate() {
        try {
            // The try also covers a matches fragment whose view model is not set yet.
            MatchesFragment fragment = viewModel.matchesFragment;
            if(fragment != null) {
                String date = viewModel.currentDate;
                fragment.viewModel.currentDate = date;
            }
        } catch (Exception e) {
        }
    }

    public void openSearch() {
        if(getActivity() == null) return;

        try {
            ((MainActivity)getActivity()).openSearch();
        } catch (Exception ex) {
        }
    }

    /*MARK: Triggers */

    public final void loadMatches(String dateStr,
                            boolean shouldRefresh) {
        // Every load, refreshes included, first calls the base-class hooks displayInterestAds and
        // showInAppReview.
        displayInterestAds();
        showInAppReview();

        // The MatchesFragment is created 50 ms after onViewCreated. Before that, this falls back
        // to setupListeners, which fetches nothing, so dateStr is dropped in that case.
        if(viewModel.matchesFragment != null) {
            viewModel.matchesFragment.fetchMatches(dateStr, shouldRefresh, true, false);
        } else {
            setupListeners();
        }
    }

    public void hideShimmer() {
        LogHub.info("hideTempShimmer");
        try {
            // After hiding, the shimmer is detached from its parent. A second call finds no
            // parent, throws, and the catch ignores it.
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception e) {

        }
    }

    /*MARK: Listeners */
    public final void setupListeners() {
        if(getActivity() != null) {
            ((MainActivity)getActivity()).setupShimmer(shimmerLayout);
        }

        LogHub.info("MainMatches: init");

        //Filter
        new Handler().postDelayed(new SonarInitializer() {
            @Override
            public void run() {
                // The flag is read when the task runs, 350 ms after posting. The sonar runnable is
                // then posted onto loadingView, so it runs on that view's message queue.
                if(preferences.prefs.getBoolean("isFirstTimeFilter", true)) {
                    loadingView.post(new SonarDrawableRunnable(this));
                }
            }
        }, 350);

        //Listeners
        drawerToggleLayout.setOnClickListener(new DrawerToggleClickListener(this));
        nextDayButton.setOnClickListener(new NextDayClickListener(this));
        previousDayButton.setOnClickListener(new PreviousDayClickListener(this));
        dayText.setOnClickListener(new UpdateDateClickListener(this));
        dateText.setOnClickListener(new DatePickerClickListener(this));

        // If either first-run flag is still true, favourites are opened once and both flags are
        // cleared. The flags are cleared even when openFavorites throws, but only while the
        // fragment is attached.
        if(preferences.prefs.getBoolean("firstTime14", true) || preferences.prefs.getBoolean("firstTimeworldcup", true)) {
            if(getActivity() != null) {
                try {
                    ((MainActivity)getActivity()).openFavorites(true);
                } catch (Exception e) {
                }
                preferences.editor.putBoolean("firstTimeworldcup", false);
                preferences.editor.commit();
                preferences.editor.putBoolean("firstTime14", false);
                preferences.editor.commit();
            }
        }

        try {
            ViewGroup tutorial = ((MainActivity)getActivity()).tutorialLayout;
            if(tutorial != null) {
                tutorial.setOnClickListener(new TutorialClickListener(this));
            }
        } catch (Exception ex) {
        }

        // The settings tutorial title gets its dismiss listener only while
        // ShouldDisplaySettingTutorial is true, which defaults to false.
        if(preferences.prefs.getBoolean("ShouldDisplaySettingTutorial", false)) {
            try {
                if(((MainActivity)getActivity()).tutorialTitle != null) {
                    ((MainActivity)getActivity()).tutorialTitle.setOnClickListener(new TutorialDismissClickListener(this));
                }
            } catch (Exception ex) {
            }
        }

        mainActionButton.setOnClickListener(new MainActionClickListener(this));
        secondaryActionLayout.setOnClickListener(new SecondaryActionClickListener(this));
        actionButton.setOnClickListener(new FragmentActionClickListener(this));
        loadingView.setOnClickListener(new FragmentRefreshClickListener(this));
        dayMatchesLayout.setOnClickListener(new DayMatchesClickListener(this));
    }

    /**
     * Expects "dd/MM/yyyy": the slashes become dashes before parsing, then the weekday name is
     * formatted in the app language. In Arabic, the ar_friday match picks ar_yesterday plus a
     * space as the prefix, and any other day gets ar_yesterday_2 with no space. A date that cannot
     * be parsed shows the general_error toast, and dayText keeps its old text.
     */
    public void updateDateTitle(String dateStr) {
        try {
            dateStr = dateStr.replace("/", "-");
            String locale = localeManager.getLanguageCode();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date d = sdf.parse(dateStr);
            String dayOfTheWeek = new SimpleDateFormat("EEEE", new Locale(locale)).format(d);

            if(localeManager.isArabic()) {
                if(dayOfTheWeek.contains(getResources().getString(R.string.ar_friday))) {
                    dayText.setText(getResources().getString(R.string.ar_yesterday)+" "+dayOfTheWeek);
                } else {
                    dayText.setText(getResources().getString(R.string.ar_yesterday_2)+dayOfTheWeek);
                }
            } else {
                dayText.setText(dayOfTheWeek);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(getContext(), getResources().getString(R.string.general_error), 0);
        }
    }

    public String shiftDate(String date, int shift){
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar c = Calendar.getInstance();

        try {
            // If parsing fails, the calendar keeps the current time, so the result is today
            // shifted by shift days.
            c.setTime(apiDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.add carries across months and years, so shifting the 31st of December by 1
        // gives "01/01/" of the next year.
        c.add(Calendar.DAY_OF_MONTH, shift);

        return apiDateFormat.format(c.getTime());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        LogHub.info("MainMatches: onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop(){
        super.onStop();
        LogHub.info("MainMatches: onStop");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHub.info("MainMatches: onCreateView");
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        LogHub.info("MainMatches: onViewCreated");

        try {
            // The field named dateText holds the day_text view, and dayText holds date_text. Each
            // field has its own listener in setupListeners.
            dateText = view.findViewById(R.id.day_text);
            snackBarView = view;
            dayText = view.findViewById(R.id.date_text);
            // The initial date comes from appUtils. updateDateTitle and shiftDate both read this
            // value as day/month/year.
            viewModel.currentDate = appUtils.getCurrentDate();
            dateText.setText(viewModel.currentDate);
            updateDateTitle(viewModel.currentDate);

            // The remaining views are bound only after 250 ms. Until then those fields are null,
            // which is why setupListeners is called from inside this task. A fragment detached by
            // then is skipped through the getContext check.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getContext() == null) {
                            return;
                        }
                        loadingView = view.findViewById(R.id.loading_layout);
                        actionButton = view.findViewById(R.id.action_button);
                        RelativeLayout appErrorLayout = view.findViewById(R.id.no_results_layout);
                        ConstraintLayout dateLayout = view.findViewById(R.id.day_layout);

                        shimmerLayout = view.findViewById(R.id.temp_loading_container);

                        ConstraintLayout shimmerAppLayout = view.findViewById(R.id.temp_loading_app_container);
                        mainActionButton = view.findViewById(R.id.main_action_button);

                        secondaryActionLayout = view.findViewById(R.id.secondary_action_layout);
                        dayMatchesLayout = view.findViewById(R.id.day_matches_layout);
                        previousDayButton = view.findViewById(R.id.previous_day_button);
                        nextDayButton = view.findViewById(R.id.next_day_button);
                        drawerToggleLayout = view.findViewById(R.id.banner_toolbar);
                        adContainer = view.findViewById(R.id.ad_view_container);

                        setupListeners();
                    } catch (Exception ex) {
                    }
                }
            }, 250);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The list is created with the current date, and its tag is
                        // MatchesFragment.TAG + "4". If the returned instance is already added,
                        // the back stack is popped down to that tag, with flags 0 keeping the
                        // entry itself. Otherwise the list is added into matches_list_container
                        // with a fade animation.
                        viewModel.matchesFragment = MatchesFragment.newInstance(getParentFragmentManager(), viewModel.currentDate, 4 , "", false, false);
                        FragmentManager fm = getParentFragmentManager();

                        FragmentTransaction ft = fm.beginTransaction();
                        if (viewModel.matchesFragment.isAdded()) {
                            getParentFragmentManager().popBackStackImmediate(MatchesFragment.TAG + "4", 0);
                        } else {
                            ft.add(R.id.matches_list_container, viewModel.matchesFragment, MatchesFragment.TAG + "4");
                            ft.setTransition(4099);
                            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                            ft.commit();
                        }
                    } catch (Exception ex) {
                    }


                    // MainActivity handles its launch intent after the list transaction has been
                    // requested. Because commit is asynchronous, the list may not be attached yet.
                    // A missing activity or a wrong cast is caught.
                    try {
                        ((MainActivity)getActivity()).handleIntent(((MainActivity)getActivity()).getIntent());
                    } catch (Exception ex) {
                    }
                }
            }, 50);

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        LogHub.info("MainMatches: onResume");

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogHub.info("MainMatches: onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        LogHub.info("MainMatches: onDetach");
    }

    @Override
    public ViewModel createViewModel() {
        // The MatchesStateViewModel is created once and cached, scoped to this fragment through
        // the base class's factory.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(MatchesStateViewModel.class);
        }
        return viewModel;
    }
}
