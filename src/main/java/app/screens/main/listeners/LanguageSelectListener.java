/*
 * List dialog handler for choosing the language. Item 0 switches to English ("en"), item 1
 * switches to Arabic ("ar"), and item 2 only closes the dialog.
 */
package app.screens.main.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import listdialog.ListDialog;
import listdialog.ListDialogItemClickListener;

public final class LanguageSelectListener implements ListDialogItemClickListener {
    public final MainActivity activity;
    public final ListDialog callback;

    @Override
    public final void onItemClick(int which) {
        MainActivity activity = this.activity;
        ListDialog callback = this.callback;

        // An index outside 0–2 does nothing and leaves the dialog open.
        switch (which) {
            case 0:

                // The language change runs first, and the dialog is dismissed only after it
                // returns.
                activity.settingsHelper.changeLanguage("en", activity);
                callback.dismiss();

                break;
            case 1:

                activity.settingsHelper.changeLanguage("ar", activity);
                callback.dismiss();

                break;
            case 2:
                callback.dismiss();
                break;
        }

    }

    public LanguageSelectListener(MainActivity activity, ListDialog callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
