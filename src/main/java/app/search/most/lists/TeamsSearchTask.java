/*
 * Searches teams off the main thread for SearchFragment and shows the result. doInBackground
 * stores the matches in the view model's teamsFiltered and returns that field. onPostExecute reads
 * the field again and passes it to showTeams. When the result is empty, it first retitles the
 * screen.
 */
package app.search.most.lists;

import android.os.AsyncTask;

import java.util.List;

import app.viewmodel.SearchViewModel;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamsSearchTask
extends AsyncTask<Void, Void, List<TeamObject>> {
    public final SearchFragment owner;
    public final String query;

    public TeamsSearchTask(SearchFragment searchFragment, String string) {
        this.owner = searchFragment;
        this.query = string;
    }

    public List<TeamObject> doInBackground(Void ... voids) {
        // Returns null when the fragment is detached, which makes onPostExecute skip the display.
        if (this.owner.getActivity() == null) {
            return null;
        }
        try {
            SearchViewModel searchViewModel = this.owner.viewModel;
            // e.g. "zam" becomes "%zam%" if normalisation leaves it unchanged.
            searchViewModel.teamsFiltered = searchViewModel.searchTeams("%" + this.owner.sharedPrefs.normalizeArabic(this.query) + "%");
        }
        catch (Exception exception) {
            // empty catch block
        }

        // On failure this returns whatever teamsFiltered held before the search.
        return owner.viewModel.teamsFiltered;
    }

    public void onPostExecute(List<TeamObject> list) {
        super.onPostExecute(list);
        try {
            if (this.owner.getActivity() == null) {
                return;
            }
            if (list != null) {
                // An empty result sets the title to the search_for string, a space and the query,
                // e.g. "<search_for> zam".
                if (this.owner.viewModel.teamsFiltered.isEmpty()) {
                    this.owner.titleText.setText(this.owner.getActivity().getResources().getString(R.string.search_for) + " " + this.query);
                }
                timber.log.Timber.d("SIZEOFTEAMS: " + this.owner.viewModel.teamsFiltered.size());
                SearchFragment.showTeams(this.owner, this.owner.viewModel.teamsFiltered);
            }
        }
        catch (Exception exception) {
            // empty catch block
        }
    }
}
