/*
 * Runs after a failed user data save. It shows an error toast and refreshes the user header on the
 * host activity. It clears the stored session when the pending count is 10, empties the email,
 * name and password drafts, deletes cached images and re-enables the screen controls. It returns
 * early when there is no host activity, and any exception is printed.
 */
package app.login.listeners;

import app.log.LogHub;
import app.util.ToastHelper;
import app.viewmodel.UserAccountViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Runnable that handles data save failures for user account.
 * Shows an error toast, clears the pending user data and re-enables the controls.
 */
public class SaveUserDataFailureTask implements Runnable {
    public final LoginActivity activity;

    public SaveUserDataFailureTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Without a host activity the toast and header calls would fail, so nothing is reset
            // in that case.
            if (activity.getActivity() == null) {
                return;
            }
            
            LogHub.info("failedSaveUserData");
            ToastHelper.show(activity.getActivity(), activity.getActivity().getResources().getString(2131951828), 1);
            ((MainActivity) activity.getActivity()).updateUserHeader();
            
            UserAccountViewModel vm = activity.viewModel;
            // Only a count of exactly 10 clears the session; any other count keeps it.
            if (vm.pendingCount == 10) {
                vm.sessionRepo.cache.clearUserSession();
            }
            
            UserAccountViewModel vm2 = activity.viewModel;
            vm2.emailDraft = "";
            
            vm2.emailDraft = "";
            
            vm2.nameDraft = "";
            
            vm2.passwordDraft = "";
            
            vm2.sessionRepo.api.deleteCachedImages();
            activity.enableControls();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
