package app.update;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.content.AppUtils;
import app.firebase.AppPreferences;

import com.google.android.material.snackbar.Snackbar;

import r.i.b.f.a.a.e;
import r.i.b.f.a.a.i;
import r.i.b.f.a.a.n;
import r.i.b.f.a.a.s;
import r.i.b.f.a.i.r_2;

public class UpdateChecker {
    public Context context;
    public AppUtils userPrefsHolder;
    public AppPreferences prefs;
    public r.i.b.f.a.d.b installListener;
    public r.i.b.f.a.a.c appUpdateManager;

    public UpdateChecker(Context context, AppUtils userPrefsHolder, AppPreferences prefs) {
        this.context = context;
        this.userPrefsHolder = userPrefsHolder;
        this.prefs = prefs;
    }

    /**
     * Requests update info for this package and attaches UpdateInfoCallback on executor
     * r.i.b.f.a.i.e.a.
     */
    public void checkForUpdate(Activity activity, View view) {
        Context context = this.context;
        s factory;
        // The factory is built lazily, once, and cached in a static field. Locking the class stops
        // concurrent callers from building two.
        synchronized (r.i.b.e.a.class) {
            if (r.i.b.e.a.a_4 == null) {
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context so the cached factory does not hold an activity.
                // Falls back to the given context when that is null.
                e config = new e(applicationContext != null ? applicationContext : context);
                r.i.b.e.a.f0(config, e.class);
                r.i.b.e.a.a_4 = new s(config);
            }
            factory = r.i.b.e.a.a_4;
        }
        r.i.b.f.a.a.c manager = factory.f.a();
        // Overwritten on every check, so the click and install listeners use the latest manager.
        this.appUpdateManager = manager;
        n service = manager.a_4;
        String packageName = manager.c.getPackageName();
        r_2 task;
        // When service.a_4 is null, the task comes from n.b() and the callback is still attached
        // to it.
        if (service.a_4 == null) {
            task = n.b();
        } else {
            n.e.b(4, "requestUpdateInfo(%s)", new Object[]{packageName});
            r.i.b.f.a.i.n completionSource = new r.i.b.f.a.i.n<>();
            service.a_4.a(new i(service, completionSource, packageName, completionSource));
            task = completionSource.a;
        }
        timber.log.Timber.d("CheckForAppUpdate");
        UpdateInfoCallback updateInfoCallback = new UpdateInfoCallback(this, activity, view);
        task.getClass();
        task.b(r.i.b.f.a.i.e.a, updateInfoCallback);
    }

    public void showCompleteUpdateSnackbar(View view) {
        timber.log.Timber.d("CheckForAppUpdate: popupSnackbarForCompleteUpdate");
        String string = context.getString(2131951668);
        Snackbar snackbar = Snackbar.m(view, string, -2);
        snackbar.g(2131363010);
        UpdateClickListener listener = new UpdateClickListener(this);
        snackbar.n(snackbar.b_3.getText(2131952221), listener);
        snackbar.o(context.getResources().getColor(2131099731));
        snackbar.q();
    }
}
