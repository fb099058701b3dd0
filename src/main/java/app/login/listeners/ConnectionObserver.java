/*
 * Waits for a connection state from a LiveData and, once connected, passes the pending login's
 * signup type, user id, email, name and image path to the session repository's sendData along with
 * the login's callback. It holds the login request and the LiveData it observes. It removes itself
 * from that LiveData before sending, so a later connected value does not send again. A
 * disconnected value only shows a toast and keeps observing. An exception in the handling reports
 * code 2 to the login callback.
 */
package app.login.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.IOException;

import app.log.LogHub;
import app.util.ToastHelper;
import app.viewmodel.UserAccountViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * Observer for connection LiveData in LoginActivity$a.
 * Single responsibility: handle connection changes and trigger data save.
 */
public class ConnectionObserver implements Observer {
    public final LoginActivity.LoginRequest loginTask;
    public final LiveData connectionData;

    public ConnectionObserver(LoginActivity.LoginRequest loginTask, LiveData connectionData) {
        this.loginTask = loginTask;
        this.connectionData = connectionData;
    }

    @Override
    public void onChanged(Object arg) {
        // The value is cast without a check and before the try block, so the observed LiveData
        // must carry ConnectionModel items.
        ConnectionModel connectionModel = (ConnectionModel) arg;
        LogHub.info("connectionModel: " + connectionModel.isConnected());
        
        try {
            if (connectionModel.isConnected()) {
                LogHub.info("saveDataInServer2: " + loginTask.signupType);
                LogHub.info("saveDataInServer2: " + loginTask.userId);
                
                // Stop observing once the connection is available
                connectionData.removeObserver(this);
                
                UserAccountViewModel vm = loginTask.activity.viewModel;
                try {
                    // An IOException from sendData is only printed here and does not reach the
                    // outer catch, so the callback gets no code 2 for it.
                    vm.sessionRepo.sendData(loginTask.signupType, loginTask.userId, loginTask.email, loginTask.username, loginTask.imagePath, loginTask.callback);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ToastHelper.show(loginTask.activity.getActivity(), loginTask.activity.getResources().getString(2131952115), 1);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            LogHub.info("ERROROCCURNOWINLOGIN: " + e.getMessage());
            e.printStackTrace();
            loginTask.callback.onCode(2);
        }
    }
}
