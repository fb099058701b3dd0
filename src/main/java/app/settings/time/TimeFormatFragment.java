/*
 * Shows the current date, day name and time and lets the user choose 12- or 24-hour display.
 * onViewCreated binds the views and the back button. onResume checks the radio button for the
 * saved format, fills in the date and time, attaches the check listener and registers a receiver
 * for the system's once-a-minute TIME_TICK broadcast, which onPause unregisters. updateTimeDisplay
 * re-reads the format flag from preferences on every call, so a saved change shows on the next
 * refresh.
 */
package app.settings.time;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.content.AppUtils;
import app.ui.R;
import app.ui.base.BaseFragment;
import app.viewmodel.ReferenceViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class TimeFormatFragment extends BaseFragment {
    public FrameLayout backLayout;
    public RadioGroup timeFormatGroup;
    public RadioButton hour24Button;
    public RadioButton hour12Button;

    public TextView dateText;
    public TextView dayText;
    public TextView timeText;
    public TextView amPmText;

    public AppUtils dateTimeFormatter;

    public ReferenceViewModel viewModel;
    // The clock's TIME_TICK receiver while the screen is shown (registered in onResume).
    public TimeTickReceiver timeTickReceiver;

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters only a receiver that onResume actually registered, since unregistering an
        // unknown receiver throws; clearing the field keeps a second pause from trying again.
        if (timeTickReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(timeTickReceiver);
            timeTickReceiver = null;
        }
    }

    /**
     * Fills the date and the day name (Arabic or not, per the data helper), then draws the time
     * without animation; any exception is only printed, and the remaining views keep their old
     * text.
     */
    public final void setCurrentDateAndTime() {
        timber.log.Timber.d("setCurrentDateAndTime");
        try {
            dateText.setText(dateTimeFormatter.getServerDate());
            dayText.setText(dateTimeFormatter.getDayName(dataHelper.isArabic()));
            refreshTime(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void updateTimeDisplay() {
        dateTimeFormatter.getClass();
        // The time is first formatted as a US-locale 12-hour string such as "03:07 PM" and is then
        // either converted or split.
        String timeAMPM = new SimpleDateFormat("hh:mm aa", Locale.US).format(Calendar.getInstance().getTimeInMillis());
        if (viewModel.repository.prefsHelper.is24HourFormat()) {
            // In 24-hour mode the formatter converts the 12-hour string and the AM/PM label is
            // blanked.
            timeText.setText(dateTimeFormatter.to24HourFormat(timeAMPM));
            amPmText.setText("");
        } else {
            // Splitting "03:07 PM" on the space gives ["03:07", "PM"]; the pattern's "aa" marker
            // ensures there is a second part.
            String[] timeAndAmPm = timeAMPM.split(" ");
            // When the marker contains neither "PM" nor one resource string, one string resource
            // is shown; otherwise a different one is.
            String amPm = (!timeAndAmPm[1].contains(getResources().getString(2131951618)) && !timeAndAmPm[1].contains("PM")) ? getResources().getString(2131951617) : getResources().getString(2131951619);
            timeText.setText(timeAndAmPm[0]);
            amPmText.setText(amPm.trim());
        }
    }

    /**
     * With animation, the time and AM/PM views fade out over 200 ms and back in over 200 ms
     * through one reversed repeat. The text changes in onAnimationRepeat, at the fully faded
     * point, so the swap is hidden. Without animation the text is set at once.
     */
    public final void refreshTime(boolean makeAnimation) {
        if (makeAnimation) {
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(200L);
            anim.setRepeatCount(1);
            anim.setRepeatMode(Animation.REVERSE);
            AlphaAnimation animation = anim;
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    updateTimeDisplay();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            };
            animation.setAnimationListener(listener);
            timeText.startAnimation(animation);
            amPmText.startAnimation(animation);
        } else {
            updateTimeDisplay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(2131558533, container, false);
    }

    @Override
    public void onResume() {
        // The setup is wrapped so that any failure is ignored silently, and super.onResume still
        // runs afterwards.
        try {
            boolean is24HourFormat = viewModel.repository.prefsHelper.is24HourFormat();
            // Clearing first leaves the group holding only the button that matches the stored
            // flag.
            timeFormatGroup.clearCheck();
            if (is24HourFormat) {
                hour24Button.setChecked(true);
            } else {
                hour12Button.setChecked(true);
            }
            setCurrentDateAndTime();

            if (getContext() != null && getActivity() != null) {
                // Attached after the saved choice is applied, so on the first resume that
                // programmatic check does not trigger a save.
                timeFormatGroup.setOnCheckedChangeListener(new TimeFormatCheckListener(this));

                IntentFilter timeFilter = new IntentFilter("android.intent.action.TIME_TICK");
                // Kept in the field so that onPause unregisters this same instance.
                TimeTickReceiver receiver = timeTickReceiver = new TimeTickReceiver(this);
                getActivity().registerReceiver(receiver, timeFilter);
            }
        } catch (Exception ignored) {
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) {
            return;
        }
        backLayout = view.findViewById((R.id.backpressed_layout));
        timeFormatGroup = view.findViewById((R.id.radio_group_time_format));
        hour24Button = view.findViewById((R.id.radio_button_24_hr));
        hour12Button = view.findViewById((R.id.radio_button_12_hr));
        dateText = view.findViewById((R.id.text_date));
        dayText = view.findViewById((R.id.text_day));
        timeText = view.findViewById((R.id.text_time));
        amPmText = view.findViewById((R.id.text_ampm));

        // Ignores clicks while detached and swallows any exception from the back press.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                try {
                    getActivity().onBackPressed();
                } catch (Exception ignored) {
                }
            }
        });
    }

    @Override
    public ViewModel createViewModel() {
        // Created once from the base fragment's factory and cached, so later calls return the same
        // object.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory)
                    .get(ReferenceViewModel.class);
        }
        return viewModel;
    }

    public static final String TAG = TimeFormatFragment.class.getSimpleName();
}
