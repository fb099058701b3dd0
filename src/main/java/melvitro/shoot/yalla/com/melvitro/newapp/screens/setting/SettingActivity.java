/*
 * Runs the settings screen as a fragment, with its state held in a NotificationViewModel and its
 * stored values in repository.preferences. onViewCreated copies the arguments onto the view model,
 * binds the rows and switches, and calls syncSwitches, setClickListeners and refreshTimeZone. It
 * then may open the time zone picker and tints the row titles. While started, the fragment is
 * registered on EventBus. A time zone event refreshes the offset label and, when the screen was
 * opened to pick a zone, returns to the main fragment. A font size event sets
 * settingViewModel.loading, which makes onResume restart MainActivity with destination 5 instead
 * of re-syncing the switches.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.setting;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.notification.ChannelManager;
import app.firebase.AppPreferences;
import app.viewmodel.NotificationViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import app.ui.settings.notifications.NotificationSettingsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment;
import app.content.AppUtils;
import app.content.DarkModeHelper;
import app.content.LocaleManager;
import app.setting.listeners.*;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventFontSizeChanged;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventTimezoneSelectItem;

public class SettingActivity extends BaseFragment {

    public AppUtils appUtils;

    /**
     * Clickable rows bound in onViewCreated; setClickListeners and onViewCreated attach listener
     * objects to them, and each listener is given this fragment.
     */
    public ConstraintLayout layoutMain, layoutChild, layoutTransition, layoutNightMode, layoutNotifications, containerLayout,
            layoutTimeZone, layoutLanguage, layoutFontSize;

    public FrameLayout containerFrame;
    public TextView timeFormatText, notificationsText, fontSizeText, darkModeText, languageText;

    public NotificationViewModel settingViewModel;
    public DarkModeHelper darkModeHelper;

    public static final String TAG = SettingActivity.class.getSimpleName();

    public LocaleManager timeZoneStore;

    public TextView timeZoneText;

    /**
     * Their states come from preferences in syncSwitches, and their change listeners are attached
     * in setClickListeners.
     */
    public Switch switchDarkMode, switchHideComments, switchMuteNightMode, switchMatchRemind;
    /**
     * Set only when the arguments carry a non-empty extra_select_time_zone. It makes
     * refreshTimeZone pop the back stack, and it makes a time zone event open the main fragment.
     */
    public boolean timeZoneSelected = false;

    public ChannelManager channelManager;

    /**
     * Writes the value through the preferences editor before updating the switch. setChecked runs
     * the switch's change listener whenever the checked state actually changes.
     */
    public void setNightModeMute(boolean val) {
        AppPreferences prefs = settingViewModel.repository.preferences;
        prefs.editor.putBoolean("notificationMuteNightMode", val);
        prefs.editor.commit();
        switchMuteNightMode.setChecked(val);
    }

    public void refreshTimeZone() {

        // The stored offset is divided by 60 * 60 * 1000, so a value of 19,800,000 becomes 5.5
        // before it is formatted as a GMT offset.
        float tzo = (float) ((float) settingViewModel.repository.preferences.getTimeZone() / (float) 60 / 60 / 1000);
        timeZoneText.setText(appUtils.formatGmtOffset(tzo));
        // When the screen was opened only to pick a zone, the refresh also pops the back stack to
        // leave this screen.
        if (timeZoneSelected) {
            if (getActivity() == null)
                return;
            FragmentManager fm = getActivity().getSupportFragmentManager();
            fm.popBackStack();
        }
    }

    public final void syncSwitches() {


        // A dark mode choice the user set by hand wins; otherwise the switch follows
        // darkModeHelper.
        if (settingViewModel.repository.preferences.isDarkModeChangedManually())
            switchDarkMode.setChecked(settingViewModel.repository.preferences.isDarkModeEnabled());
        else switchDarkMode.setChecked(darkModeHelper.isDarkModeEnabled());

        switchMatchRemind.setChecked(settingViewModel.repository.preferences.prefs.getBoolean("matchRemindEnable", false));

        // The notification enabled state is read from channelManager only on API 26 and above,
        // where notification channels exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settingViewModel.setNotificationEnabled(channelManager.notificationsEnabled());
        }
        switchMuteNightMode.setChecked(settingViewModel.repository.preferences.prefs.getBoolean("notificationMuteNightMode", false));
        // Whether comments are hidden depends on the Arabic locale check, the same check that
        // shows or hides the comments row in onViewCreated.
        switchHideComments.setChecked(settingViewModel.repository.preferences.isCommentsHidden(timeZoneStore.isArabic()));

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_setting, container, false);

        return view;
    }

    /**
     * Needs the views bound in onViewCreated. onResume calls it again, and each call replaces the
     * listeners set before.
     */
    public final void setClickListeners() {
        if (getContext() == null)
            return;


        layoutNotifications.setOnClickListener(new NotificationsClickListener(this));

        layoutFontSize.setOnClickListener(new MainActivityActionClickListener(this));

        layoutNightMode.setOnClickListener(new NightModeClickListener(this));

        switchDarkMode.setOnCheckedChangeListener(new DarkModeCheckListener(this));
        switchMatchRemind.setOnCheckedChangeListener(new MatchRemindCheckListener(this));
        switchMuteNightMode.setOnCheckedChangeListener(new NightModeCheckListener(this));
        switchHideComments.setOnCheckedChangeListener(new HideCommentsCheckListener(this));

        layoutTimeZone.setOnClickListener(new MainActivityToggleListener(this));

        layoutLanguage.setOnClickListener(new MainActivityClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHub.info("SettingFragmentOnDestroy");
        // Pairs with the registration in onStart, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        try {
            // Removes any time zone or notification settings screen left in the parent manager.
            // commitAllowingStateLoss lets the removal go through even after state has been saved.
            Fragment frag = getParentFragmentManager().findFragmentByTag(TimeZoneFragment.TAG);
            if (frag != null) {
                FragmentManager fm = getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction trans = fm.beginTransaction();
                trans.remove(frag);
                trans.commitAllowingStateLoss();
            }
        } catch (Exception e2) {

        }

        try {
            Fragment frag = getParentFragmentManager().findFragmentByTag(NotificationSettingsFragment.TAG);
            if (frag != null) {
                FragmentManager fm = getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction trans = fm.beginTransaction();
                trans.remove(frag);
                trans.commitAllowingStateLoss();

            }
        } catch (Exception e2) {
        }


    }

    @Override
    public void onDetach() {
        // Removes this fragment from the activity's manager before detaching; any error is printed
        // and detaching goes on.
        LogHub.info("SettingFragmentonDetach");
        try {
            if (getActivity() == null)
                return;
            FragmentManager fm = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction trans = fm.beginTransaction();
            trans.remove(this);
            trans.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventTimezoneSelectItem event) {
        LogHub.info("onMessageEvent");
        refreshTimeZone();
        if (getActivity() == null)
            return;
        if (timeZoneSelected) {
            ((MainActivity) getActivity()).openMainFragment(null);
        }
    }

    @Override
    public void onResume() {
        try {
            LogHub.info("onResume");
            // loading is set by the font size event. When it is true, the whole main activity
            // restarts with destination 5 rather than the screen re-syncing in place.
            if (settingViewModel.loading) {
                ((MainActivity) getActivity()).restartWithDestination(5);
            } else
                try {
                    // The switches and listeners are refreshed only while this fragment is the top
                    // one in MainActivity.
                    if (((MainActivity) getActivity()).isFragmentOnTop(TAG)) {
                        syncSwitches();
                        setClickListeners();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } catch (Exception e2) {
        }
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventFontSizeChanged eventChanged) {
        LogHub.info("onMessageEvent:MessageEventFontSizeChanged: " + eventChanged.isFontSizeChanged());
        // Keeps the flag on the view model, where the next onResume reads it.
        settingViewModel.loading = eventChanged.isFontSizeChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // onStart can run many times in the fragment's life, and EventBus throws when the same
            // subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getContext() == null)
            return;
        try {
            // The time zone token kept here decides, further down, whether the picker opens at
            // once.
            if (getArguments().containsKey("extra_select_time_zone")) {
                NotificationViewModel model = settingViewModel;
                String token = getArguments().getString("extra_select_time_zone", "");
                model.token = token;
            }
            // firstTime decides, further down, whether the ad container is hidden.
            if (getArguments().containsKey("first_time")) {
                settingViewModel.firstTime = getArguments().getBoolean("first_time", false);
            }
        } catch (Exception e2) {
        }


        switchMatchRemind = view.findViewById(R.id.matchRemindBtn);
        switchDarkMode = view.findViewById(R.id.switchNotifications);
        switchMuteNightMode = view.findViewById(R.id.silentSwitch);
        switchHideComments = view.findViewById(R.id.commentsSwitch);

        layoutMain = view.findViewById(R.id.layout_main);
        layoutChild = view.findViewById(R.id.layout_child);

        NestedScrollView scrollView = view.findViewById(R.id.nestedScrollView);
        LinearLayout pageLayout = view.findViewById(R.id.page_layout);

        layoutNotifications = view.findViewById(R.id.layoutNotifications);

        layoutNightMode = view.findViewById(R.id.layoutNightMode);

        layoutTimeZone = view.findViewById(R.id.layoutTimeZone);
        layoutLanguage = view.findViewById(R.id.layoutLanguage);

        timeZoneText = view.findViewById(R.id.timeZoneText);
        containerLayout = view.findViewById(R.id.container);
        layoutFontSize = view.findViewById(R.id.layoutFontSize);

        containerFrame = view.findViewById(R.id.containerFrame);


        layoutTransition = view.findViewById(R.id.layoutTransition);

        notificationsText = view.findViewById(R.id.notificationsText);
        languageText = view.findViewById(R.id.languageText);
        timeFormatText = view.findViewById(R.id.timeFormatText);
        fontSizeText = view.findViewById(R.id.fontSizeText);
        darkModeText = view.findViewById(R.id.darkModeText);


        adContainer = view.findViewById(R.id.ly_ads);

        FrameLayout showCommentsLayout = view.findViewById(R.id.showCommentsLayout);

        // The show-comments row is visible only in the Arabic locale.
        if (timeZoneStore.isArabic()) {
            showCommentsLayout.setVisibility(View.VISIBLE);
        } else {
            showCommentsLayout.setVisibility(View.GONE);
        }


        // Must follow the findViewById calls above, because these methods use the switch and row
        // fields.
        syncSwitches();
        setClickListeners();

        refreshTimeZone();


        // On a first-time visit the ad container is hidden; otherwise it is shown.
        if (settingViewModel.firstTime)
            adContainer.setVisibility(View.GONE);
        else adContainer.setVisibility(View.VISIBLE);


        layoutMain.setOnClickListener(new MainActivityLayoutClickListener(this));

        layoutChild.setOnClickListener(new ChildFragmentClickListener(this));

        layoutTransition.setOnClickListener(new FragmentTransitionClickListener(this));
        if (getActivity() != null) {
            try {
                String d = settingViewModel.token;

                // A non-null, non-empty token means the screen was opened to pick a zone, so the
                // flag is set and the picker opens at once.
                if (d != null) {
                    if (!d.equals("")) {
                        timeZoneSelected = true;
                        ((MainActivity) getActivity()).openTimeZone(timeZoneSelected);
                    }
                }
            } catch (Exception e) {

            }

            String nText = getString(R.string.notifications);
            SpannableString notText = new SpannableString(notificationsText.getText());
            // Colors the first getString(R.string.notifications).length() characters of the row
            // text. setSpan throws if the shown text is shorter than the title string. The same
            // pattern follows for each of the other rows.
            notText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextPrimary)), 0, nText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationsText.setText(notText, TextView.BufferType.SPANNABLE);

            nText = getString(R.string.language);
            SpannableString langText = new SpannableString(languageText.getText());
            langText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextPrimary)), 0, nText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            languageText.setText(langText, TextView.BufferType.SPANNABLE);

            nText = getString(R.string.scores_layout_format);
            SpannableString timeText = new SpannableString(timeFormatText.getText());
            timeText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextPrimary)), 0, nText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeFormatText.setText(timeText, TextView.BufferType.SPANNABLE);

            nText = getString(R.string.font_size);
            SpannableString fontText = new SpannableString(fontSizeText.getText());
            fontText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextPrimary)), 0, nText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fontSizeText.setText(fontText, TextView.BufferType.SPANNABLE);

            nText = getString(R.string.dark_mode);
            SpannableString darkNightText = new SpannableString(darkModeText.getText());
            darkNightText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorTextPrimary)), 0, nText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            darkModeText.setText(darkNightText, TextView.BufferType.SPANNABLE);


            containerFrame.setOnClickListener(new BackPressClickListener(this));
        }

        // Called only after the views are bound and the listeners attached.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModel createViewModel() {
        // Created only once per fragment instance; later calls return the same view model.
        if (settingViewModel == null) {
            settingViewModel = new ViewModelProvider(this, factory).get(NotificationViewModel.class);
        }

        return settingViewModel;
    }

}
