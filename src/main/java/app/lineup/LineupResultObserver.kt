/*
 * Handles lineup fetch results for a LineupFragment, but only while the fragment is attached to an
 * activity. The list adapter is built once, on the first result. A successful result is copied
 * into one of the view model's two lineup slots and the lineups LiveData is republished. The
 * adapter is refilled only when that slot is the one on screen. Every result, whatever its state,
 * is then passed to the fragment's handleResponse.
 */
package app.lineup

import androidx.lifecycle.Observer
import app.network.connectivity.Resource
import com.bumptech.glide.Glide
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity

class LineupResultObserver<T>(val fragment: LineupFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as Resource<*>
        fragment.run {
            if (activity != null) {
                if (viewModel != null) {
                    // This clears the empty flag on every result, Loading and Failure included.
                    viewModel!!.isEmpty?.value = false
                }
                if (adapter == null) {
                    // The selected index and both formation flags are read only at this moment.
                    // Later changes to them do not reach this adapter.
                    adapter = LineupAdapter(
                        requireContext(),
                        activity as MainActivity,
                        Glide.with(this),
                        viewModel?.selectedIndex!!,
                        viewModel?.match?.has_team_a_formation!!,
                        viewModel?.match?.has_team_b_formation!!
                    )
                    binding!!.recyclerView.adapter = adapter
                }
                if (response is Resource.Success) {
                    val list = response.value as List<LineupObject>?
                    if (list != null && viewModel != null) {
                        // slot 0 holds team A's lineup, slot 1 team B's
                        val localIndex =
                            if (viewModel!!.match?.team_id_a?.toInt() == list[0].team_info?.team_id)
                                0
                            else 1
                        // For example, team_id_a "12" and team_id 12 give slot 0. Any other id, or
                        // a null on either side, gives slot 1.
                        viewModel!!.lineups[localIndex].team_info = list[0].team_info
                        viewModel!!.lineups[localIndex].lineups_info = list[0].lineups_info
                        viewModel!!.lineups[localIndex].bench_info = list[0].bench_info
                        viewModel!!.lineups[localIndex].substitution_info =
                            list[0].substitution_info
                        viewModel!!.lineups[localIndex].injured_players =
                            list[0].injured_players
                        // Assigning the same list again still notifies observers that one slot has
                        // changed.
                        viewModel!!.lineupsLiveData.value = viewModel!!.lineups
                        if (localIndex == viewModel!!.selectedIndex) {
                            // A result for the team that is not shown is only stored, and it is
                            // displayed once that slot is selected.
                            populateAdapter(viewModel!!.lineups[localIndex])
                        }
                    }
                }
                try {
                    // This runs after the lineup update, so Loading and Failure results reach the
                    // fragment's shared handling as well.
                    handleResponse(response, false, null, tag)
                } catch (e: Exception) {
                    // failures while handling the response are ignored
                }
            }
        }
    }
}
