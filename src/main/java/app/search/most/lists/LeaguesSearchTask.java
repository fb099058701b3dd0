/*
 * Runs a league search off the main thread for a SearchFragment and hands the matches back to it.
 * doInBackground stores the result in the shared view model's leaguesFiltered field and returns
 * it. onPostExecute then reads leaguesFiltered again, not its argument, to log the size and show
 * the list.
 */
package app.search.most.lists;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.SearchViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;

public class LeaguesSearchTask
extends AsyncTask<Void, Void, List<LeagueRoomObject>> {
    public final CharSequence query;
    public final SearchFragment owner;

    public LeaguesSearchTask(SearchFragment searchFragment, CharSequence charSequence) {
        this.owner = searchFragment;
        this.query = charSequence;
    }

    public List<LeagueRoomObject> doInBackground(Void ... voids) {
        List<LeagueRoomObject> list;
        try {
            // A detached fragment returns null here, which onPostExecute treats as nothing to
            // show.
            if (this.owner.getActivity() == null) {
                return null;
            }
            SearchViewModel searchViewModel = this.owner.viewModel;
            // The normalised query is wrapped in percent signs on both sides, e.g. "ahl" becomes
            // "%ahl%" if normalisation leaves it unchanged.
            searchViewModel.leaguesFiltered = searchViewModel.searchLeagues("%" + this.owner.sharedPrefs.normalizeArabic(this.query.toString()) + "%");
            list = this.owner.viewModel.leaguesFiltered;
        }
        catch (Exception exception) {
            // On any failure the result is an empty list rather than null, so onPostExecute still
            // goes on to showLeagues with whatever leaguesFiltered currently holds.
            list = new ArrayList<>();
        }
        return list;
    }

    public void onPostExecute(List<LeagueRoomObject> list) {
        super.onPostExecute(list);
        if (this.owner.getActivity() == null) {
            return;
        }
        try {
            if (list != null) {
                timber.log.Timber.d("SIZEOFLeagues: " + this.owner.viewModel.leaguesFiltered.size());
                SearchFragment.showLeagues(this.owner, this.owner.viewModel.leaguesFiltered);
            }
        }
        catch (Exception exception) {
            // empty catch block
        }
    }
}
