/*
 * Turns each edit in the FavoriteSearchFragment search box into a pattern wrapped in % wildcards
 * and posts it to the repository's subtitle LiveData.
 */
package app.favorite.teams.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewmodel.FavoriteTeamsViewModel;

public class FavoriteSearchWatcher implements TextWatcher {
    public final FavoriteSearchFragment fragment;

    public FavoriteSearchWatcher(FavoriteSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable sequence) {
        // The item animator is removed before the query changes, so rows replaced by the new
        // results are not animated.
        fragment.recyclerView.setItemAnimator(null);
        FavoriteTeamsViewModel viewModel = fragment.viewModel;
        // The text is lowercased before normalizeArabic runs, and the result becomes the middle of
        // the %…% pattern.
        String newText = new StringBuilder("%").append(fragment.settings.normalizeArabic(sequence.toString().toLowerCase())).append("%").toString();
        // postValue may be called from any thread; if several edits are posted before main-thread
        // delivery, only the latest pattern reaches observers.
        viewModel.repository.subtitleLiveData.postValue(newText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
