/*
 * Reports network connectivity as LiveData of ConnectionModel and offers a one-shot static check.
 * observe() first unregisters the receiver and starts a ConnectivityCheckTask on the shared thread
 * pool. It then hooks the owner's lifecycle so the receiver is unregistered on destruction, and
 * returns the same connection LiveData every time. The receiver and the task are both built with
 * this instance. Failures in the task start, the lifecycle hookup and unregistration are all
 * swallowed.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import d.q.l_2;

import app.client.mobile.android.football.main.core.network.ConnectivityBroadcastReceiver;
import app.client.mobile.android.football.main.core.network.ConnectivityCheckTask;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel;

public class ConnectivityReceiver {
    public Context context;
    public MutableLiveData<ConnectionModel> connection = new MutableLiveData<>();
    public BroadcastReceiver receiver = new ConnectivityBroadcastReceiver(this);

    public ConnectivityReceiver(Context context) {
        this.context = context;
    }

    public LiveData<ConnectionModel> observe(LifecycleOwner lifecycleOwner) {
        // unregisterReceiver throws if the receiver is not registered; unregister() absorbs that,
        // so the very first observe() call passes through harmlessly.
        unregister();
        try {
            new ConnectivityCheckTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Exception e) { }

        if (lifecycleOwner != null) {
            try {
                // On each lifecycle callback the state is read from the owner's registry; only
                // DESTROYED triggers removeObserver(null), which unregisters the receiver but
                // leaves LiveData observers in place.
                lifecycleOwner.getLifecycle().a(new l_2() {
                    @Override
                    public void d(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                        try {
                            Lifecycle.State state = ((LifecycleRegistry) lifecycleOwner.getLifecycle()).b_3;
                            if (state == Lifecycle.State.DESTROYED)
                                removeObserver(null);
                        }
                        catch (Exception e) { }
                    }
                });
            }
            catch (Exception e) { }
        }
        return connection;
    }

    public void removeObserver(Observer<ConnectionModel> observer) {
        if (observer != null) {
            try {
                connection.k(observer);
            }
            catch (Exception e) { }
        }

        try {
            context.unregisterReceiver(receiver);
        }
        catch (Exception e) { }
    }

    private void unregister() {
        try {
            context.unregisterReceiver(receiver);
        }
        catch (Exception e) { }
    }

    /**
     * Returns true only when an active network exists and its type is Wi-Fi or mobile; no active
     * network, any other type, or an exception during the lookup yields false.
     */
    public static boolean isConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        }
        catch (Exception exc) {
            return false;
        }

        return false;
    }
}
