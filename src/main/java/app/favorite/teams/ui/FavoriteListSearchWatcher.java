/*
 * Turns each edit in the FavoriteListFragment search box into a pattern wrapped in % wildcards and
 * posts it to the repository's status LiveData.
 */
package app.favorite.teams.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewmodel.FavoriteTeamsViewModel;

public class FavoriteListSearchWatcher implements TextWatcher {
    public final FavoriteListFragment fragment;

    public FavoriteListSearchWatcher(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable sequence) {
        // Clearing the item animator first means the rows replaced by this query do not animate.
        // FavoriteListUnlockRunnable installs a fade-in animator again after the next list
        // arrives.
        fragment.recyclerView.setItemAnimator(null);
        FavoriteTeamsViewModel viewModel = fragment.viewModel;
        String newText = new StringBuilder("%").append(fragment.settings.normalizeArabic(sequence.toString().toLowerCase())).append("%").toString();
        // postValue hands the pattern to the main thread; if several edits are posted before
        // delivery, only the latest one arrives.
        viewModel.repository.statusLiveData.postValue(newText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
