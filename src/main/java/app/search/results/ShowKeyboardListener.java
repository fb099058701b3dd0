/*
 * Focuses the activity's search field and asks the input method manager to show the soft keyboard
 * for it.
 */
package app.search.results;

import android.view.inputmethod.InputMethodManager;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity;

public final class ShowKeyboardListener implements android.view.View.OnClickListener {
    public final melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        SearchActivity activity = this.activity;
        try {
            // Focus is requested first because showSoftInput works on the focused view. The flag 0
            // asks for no special behaviour, and any exception from either step is ignored.
            activity.searchEditText.requestFocus();
            ((InputMethodManager) activity.getActivity().getSystemService("input_method")).showSoftInput(activity.searchEditText, 0);
        } catch (Exception e) {
        }
        return;
    }

    public ShowKeyboardListener(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity activity) {
        this.activity = activity;
        return;
    }
}
