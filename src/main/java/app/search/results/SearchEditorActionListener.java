/*
 * Listens for keyboard editor actions on the search field and runs the activity's setupSearchField
 * when the search action is pressed.
 */
package app.search.results;

import android.view.KeyEvent;
import android.widget.TextView;

import app.log.LogHub;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity activity;

    public SearchEditorActionListener(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity activity) {
        this.activity = activity;
        return;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        LogHub.info("setOnEditorActionListener");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            this.activity.setupSearchField();
            handled = true;
        }
        // Returns true only for the search action, which marks it consumed. Any other action
        // returns false, so the default input method handling still runs.
        return handled;
    }
}
