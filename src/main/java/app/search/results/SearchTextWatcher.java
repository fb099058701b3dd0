/*
 * Reacts to edits of the search field in SearchActivity; only afterTextChanged does any work.
 * After each change it attaches a fresh SearchButtonListener to the field. If the text is empty,
 * it opens the SearchMost fragment. Otherwise it opens the results fragment and posts a
 * SearchRunnable on the view model's handler to run 350 ms later.
 */
package app.search.results;

import android.text.Editable;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity;

public class SearchTextWatcher implements android.text.TextWatcher {
    public final melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity activity;

    public SearchTextWatcher(melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity activity) {
        this.activity = activity;
        return;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.searchEditText.setOnClickListener(new app.search.results.SearchButtonListener(this));
        try {
            LogHub.info("afterTextChanged: " + this.activity.searchEditText.getText());
            // String concatenation turns the Editable into text. Empty text, for example after the
            // field is cleared, returns to the SearchMost fragment and shows its content.
            if (("" + this.activity.searchEditText.getText()).length() == 0) {
                this.activity.openSearchMostFragment();
                this.activity.viewModel.fragment.showContent();
            } else {
                SearchActivity.openSearchResultsFragment(this.activity);
                LogHub.info("getBackStackEntryCount##: " + this.activity.getParentFragmentManager().getBackStackEntryCount());
                LogHub.info("ERRRRRRRRRRR55 updatenow");
                // Each change posts its own runnable and earlier ones are not removed. Typing "ab"
                // quickly therefore runs two searches, and both read "ab" when they fire.
                this.activity.viewModel.handler.postDelayed(new app.search.results.SearchRunnable(this), 350L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        return;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        return;
    }
}
