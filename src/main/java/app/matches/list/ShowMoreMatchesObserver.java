/*
 * One-shot LiveData observer that inserts another page of items after the block ending at
 * lastNextIndex. On its first value it removes the observers that the fragment's view lifecycle
 * owner has on that LiveData. It acts only while the view model's loadingMore flag is set. A
 * Success inserts the items, advances pageNext and both indices and refreshes the header and
 * adapter. Any other value redraws rows near lastNextIndex, and Loading and Failure each show a
 * toast.
 */
package app.matches.list;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;
import app.network.connectivity.Resource.Failure;
import app.network.connectivity.Resource.Loading;
import app.network.connectivity.Resource.Success;

import androidx.lifecycle.Observer;

import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class ShowMoreMatchesObserver implements Observer {
    public final MatchesFragment fragment;
    public final LiveData liveData;

    public ShowMoreMatchesObserver(MatchesFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object o) {
        Resource matches = (Resource) o;
        try {
            // Detaching first means this observer handles a single value. If the view lifecycle
            // owner is unavailable, the error is ignored and the value is still processed.
            this.liveData.removeObservers(this.fragment.getViewLifecycleOwner());
        } catch (Exception e) {
        }
        if (this.fragment.viewModel.loadingMore) {
            try {
                if (matches instanceof Success) {
                    timber.log.Timber.d("DDDDDDDDDDDDDDD2: ");
                    List items = (List) ((ResultModelListShowMoreMatches) ((Success) matches).value).getItems();
                    this.fragment.viewModel.hasMoreComing = ((ResultModelListShowMoreMatches) ((Success) matches).value).isHas_more_comming();

                    this.fragment.viewModel.pageNext++;
                    // The new items are passed to sortMatches before they are merged into the
                    // shared matches list.
                    this.fragment.sortMatches(false, items, true, false);
                    // With lastNextIndex 4, lastDoneIndex 10 and 2 items, the items go to 5 and 6,
                    // lastNextIndex becomes 6, lastDoneIndex becomes 12 and the header is replaced
                    // at 7.
                    this.fragment.viewModel.matches.addAll(this.fragment.viewModel.lastNextIndex + 1, items);
                    this.fragment.viewModel.lastNextIndex += items.size();
                    // lastDoneIndex moves by the same count so that it stays on its row, provided
                    // that row lies past the insertion point.
                    this.fragment.viewModel.lastDoneIndex += items.size();
                    this.fragment.replaceHeaderItem(7, this.fragment.viewModel.hasMoreComing, this.fragment.viewModel.lastNextIndex + 1);
                    this.fragment.updateAdapter(true, false, items.size(), this.fragment.viewModel.lastNextIndex, false);
                } else {
                    try {
                        if (this.fragment.viewModel.matchRepository != null) {
                            timber.log.Timber.d("lastPositionNext: " + this.fragment.viewModel.lastNextIndex);
                            // Redraws five rows starting one before lastNextIndex, for example
                            // rows 3 to 7 when it is 4. Any error is ignored.
                            this.fragment.viewModel.matchRepository.notifyItemRangeChanged(this.fragment.viewModel.lastNextIndex - 1, 5);
                        }
                    } catch (Exception e2) {
                    }
                    // Other Resource types get the row refresh but no toast.
                    if (matches instanceof Loading) {
                        try {
                            ToastHelper.showToast(this.fragment.getContext(), this.fragment.getResources().getString(2131952114), 0);
                        } catch (Exception e3) {
                        }
                    } else if (matches instanceof Failure) {
                        try {
                            ToastHelper.showToast(this.fragment.getContext(), this.fragment.getResources().getString(2131951833), 0);
                        } catch (Exception e4) {
                        }
                    }
                }
            } catch (Exception e5) {
                // An error in the Success path only prints its trace. Updates made before it, such
                // as pageNext++ or hasMoreComing, remain.
                try {
                    e5.printStackTrace();
                } catch (Exception e6) {
                }
            }
        }
    }
}
