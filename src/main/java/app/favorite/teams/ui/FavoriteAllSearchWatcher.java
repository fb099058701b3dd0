/*
 * Turns each edit in the FavoriteAllFragment search box into a pattern wrapped in % wildcards and
 * posts it to the repository's title LiveData.
 */
package app.favorite.teams.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewmodel.FavoriteTeamsViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;

public class FavoriteAllSearchWatcher implements TextWatcher {
    public final FavoriteAllFragment fragment;

    public FavoriteAllSearchWatcher(FavoriteAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is lowercased before normalizeArabic runs, so the posted pattern is the
        // normalized lowercase query with % on both sides.
        FavoriteTeamsViewModel viewModel = fragment.viewModel;
        // Wrap the normalized text in % wildcards
        String newText = new StringBuilder("%").append(fragment.adapterHelper.normalizeArabic(editable.toString().toLowerCase())).append("%").toString();
        // postValue may be called from any thread and delivers the value on the main thread; if
        // several edits are posted before delivery, only the latest one arrives.
        viewModel.repository.titleLiveData.postValue(newText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
