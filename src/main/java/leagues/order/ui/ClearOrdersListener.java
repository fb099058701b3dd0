/*
 * Resets the custom league order when the dialog's reset button is pressed. It blanks the stored
 * "LeaguesOrders" preference, rebuilds orderLeagues from savedLeagues, redraws the list, shows a
 * toast, closes the dialog and posts the restored list on the EventBus. All state is reached
 * through owner.activity.viewModel, so the SortDialogListener that built this listener must still
 * hold a live activity.
 */
package leagues.order.ui;

import android.app.AlertDialog;
import android.view.View;

import app.firebase.AppPreferences;
import app.viewmodel.LeagueOrderSaveViewModel;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventUpdateLeaguesOrder;

public final class ClearOrdersListener implements View.OnClickListener {
    public final SortDialogListener owner;   // outer object
    public final AlertDialog dialog;

    public ClearOrdersListener(SortDialogListener owner, AlertDialog dialog) {
        this.owner  = owner;
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        try {
            AppPreferences prefs = owner.activity.viewModel.leaguePrefs.prefs;
            // The preference is overwritten with an empty string, not removed. commit() writes
            // synchronously, so the cleared order is stored before the list is redrawn.
            prefs.editor.putString("LeaguesOrders", "");
            prefs.editor.commit();

            // Clearing before addAll makes orderLeagues an exact copy of savedLeagues. Without the
            // clear, the saved entries would be appended after the old order.
            owner.activity.viewModel.orderLeagues.clear();
            LeagueOrderSaveViewModel viewModel = owner.activity.viewModel;
            viewModel.orderLeagues.addAll(viewModel.savedLeagues);

            OrderLeaguesActivity activity = owner.activity;
            activity.showLeagues(activity.viewModel.savedLeagues, false);

            app.util.ToastHelper.show(owner.activity.getContext(), owner.activity.getResources().getString(R.string.clear_sort), 0);

            dialog.dismiss();

            LeagueOrderSaveViewModel current = owner.activity.viewModel;
            // Posted after the dialog is dismissed, carrying savedLeagues and the current
            // selectedIndex. If any earlier step throws, this post and the later steps are
            // skipped.
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventUpdateLeaguesOrder(current.savedLeagues, current.selectedIndex));
        } catch (Exception ignored) { }
    }
}
