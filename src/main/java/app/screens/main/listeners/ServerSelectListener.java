/*
 * List dialog handler for choosing a server. Item 0 stores selected_server as 1 and item 1 stores
 * 2, each followed by a toast and closing the dialog. Item 2 only closes the dialog.
 */
package app.screens.main.listeners;

import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import listdialog.ListDialog;
import listdialog.ListDialogItemClickListener;

public final class ServerSelectListener implements ListDialogItemClickListener {
    public final MainActivity activity;
    public final ListDialog callback;

    @Override
    public final void onItemClick(int which) {
        MainActivity activity = this.activity;
        ListDialog callback = this.callback;
        // With no base context the click is ignored and the dialog stays open.
        if (activity.getBaseContext()!= null) {
            // An index outside 0–2 does nothing.
            switch (which) {
                case 0:
                    // The stored value is the item index plus one, so item 1 saves 2.
                    activity.preferences.editor.putInt("selected_server", 1);
                    activity.preferences.editor.commit();
                    // The toast text comes from the english string resource for item 0 and the
                    // arabic resource for item 1.
                    ToastHelper.show(activity.getBaseContext(), activity.getResources().getString(R.string.english), 0);
                    callback.dismiss();
                    break;
                case 1:
                    activity.preferences.editor.putInt("selected_server", 2);
                    activity.preferences.editor.commit();
                    ToastHelper.show(activity.getBaseContext(), activity.getResources().getString(R.string.arabic), 0);
                    callback.dismiss();
                    break;
                case 2:
                    callback.dismiss();
                    break;
            }
        }
    }

    public ServerSelectListener(MainActivity activity, ListDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
