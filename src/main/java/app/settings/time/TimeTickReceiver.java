/*
 * Android sends TIME_TICK once a minute, and only to receivers registered at runtime, so this one
 * acts only while it is registered and calls the fragment it holds on each tick.
 */
package app.settings.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the minute tick (TIME_TICK) and refreshes the time shown on the time format screen.
 */
public class TimeTickReceiver extends BroadcastReceiver {
    public final TimeFormatFragment fragment;

    public TimeTickReceiver(TimeFormatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshTime(true);
    }
}
