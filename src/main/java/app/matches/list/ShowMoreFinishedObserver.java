/*
 * One-shot LiveData observer that merges another page of items into the fragment's list after the
 * block ending at lastDoneIndex. On its first value it removes the observers that the fragment's
 * view lifecycle owner has on that LiveData. It then acts only while the view model's loadingMore
 * flag is set. A Success inserts the items, advances pageDone and lastDoneIndex and refreshes the
 * header and adapter. Any other value redraws rows near lastDoneIndex, and Loading and Failure
 * each show a toast.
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

public class ShowMoreFinishedObserver implements Observer {
    public final MatchesFragment fragment;
    public final LiveData liveData;

    public ShowMoreFinishedObserver(MatchesFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object o) {
        Resource matches = (Resource) o;
        try {
            // Removing observers first means this observer handles a single value. If
            // getViewLifecycleOwner throws because no view exists, the error is ignored and
            // processing continues.
            this.liveData.removeObservers(this.fragment.getViewLifecycleOwner());
        } catch (Exception e) {
        }
        if (this.fragment.viewModel.loadingMore) {
            try {
                if (matches instanceof Success) {
                    timber.log.Timber.d("DDDDDDDDDDDDDDD2: ");
                    List items = (List) ((ResultModelListShowMoreMatches) ((Success) matches).value).getItems();
                    this.fragment.viewModel.hasMoreFinished = ((ResultModelListShowMoreMatches) ((Success) matches).value).isHas_more_finished();

                    this.fragment.viewModel.pageDone++;
                    // The new items are passed to sortMatches before they are inserted into the
                    // shared matches list.
                    this.fragment.sortMatches(false, items, true, false);
                    // With lastDoneIndex 10 and 3 items, the items land at 11 to 13, lastDoneIndex
                    // becomes 13 and the header is replaced at 14. An empty page inserts nothing
                    // but still advances pageDone.
                    this.fragment.viewModel.matches.addAll(this.fragment.viewModel.lastDoneIndex + 1, items);
                    this.fragment.viewModel.lastDoneIndex += items.size();
                    this.fragment.replaceHeaderItem(8, this.fragment.viewModel.hasMoreFinished, this.fragment.viewModel.lastDoneIndex + 1);
                    this.fragment.updateAdapter(true, false, items.size(), this.fragment.viewModel.lastDoneIndex, false);
                } else {
                    try {
                        if (this.fragment.viewModel.matchRepository != null) {
                            timber.log.Timber.d("lastPositionDone: " + this.fragment.viewModel.lastDoneIndex);
                            // Five rows are redrawn starting one before lastDoneIndex, for example
                            // rows 9 to 13 when it is 10. Errors here are ignored.
                            this.fragment.viewModel.matchRepository.notifyItemRangeChanged(this.fragment.viewModel.lastDoneIndex - 1, 5);
                        }
                    } catch (Exception e2) {
                    }
                    // A Resource that is neither Loading nor Failure shows no toast.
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
                // A failure in the Success path, such as null items or an index past the list end,
                // only prints the stack trace. Changes made before it, such as pageDone++, are
                // kept.
                try {
                    e5.printStackTrace();
                } catch (Exception e6) {
                }
            }
        }
    }
}
