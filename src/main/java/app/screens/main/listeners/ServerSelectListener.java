package app.screens.main.listeners;

import helpers.toast.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Index 0 stores selected_server 1 and index 1 stores 2, so the stored value is the index plus
 * one. Index 2 only calls n(false, false).
 */
public final class ServerSelectListener implements r.c.a.g {
    public final MainActivity activity;
    public final r.c.a.c callback;

    @Override
    public final void a(int which) {
        MainActivity activity = this.activity;
        x.p.c.q callback = this.callback;
        // With no base context nothing runs, n(false, false) included.
        if (activity.getBaseContext()!= null) {
            switch (which) {
                case 0:
                    activity.preferences.editor.putInt("selected_server", 1);
                    activity.preferences.editor.commit();
                    ToastHelper.show(activity.getBaseContext(), activity.getResources().getString(R.string.english), 0);
                    callback.n(false, false);
                    break;
                case 1:
                    activity.preferences.editor.putInt("selected_server", 2);
                    activity.preferences.editor.commit();
                    ToastHelper.show(activity.getBaseContext(), activity.getResources().getString(R.string.arabic), 0);
                    callback.n(false, false);
                    break;
                case 2:
                    callback.n(false, false);
                    break;
            }
        }
    }

    public ServerSelectListener(MainActivity activity, r.c.a.c callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
