/*
 * Sends a back press to the Activity that owns the given view; if the view's context is not an
 * Activity, the exception is swallowed and nothing happens.
 */
package app.swipeback;

import android.app.Activity;
import android.view.View;

import app.swipeback.config.SwipeBackConfig;
import app.swipeback.listener.BackPressListener;

public class ActivityBackHandler implements BackPressListener {
    public final View view;
    public final SwipeBackConfig swipeConfig;

    public ActivityBackHandler(View view, SwipeBackConfig config) {
        this.view = view;
        this.swipeConfig = config;
    }

    public void goBack() {
        try {
            ((Activity) view.getContext()).onBackPressed();
        } catch (Exception e) {
        }
    }

}
