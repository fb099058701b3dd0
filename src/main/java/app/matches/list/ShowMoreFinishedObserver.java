package app.matches.list;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;
import app.network.connectivity.Resource.Failure;
import app.network.connectivity.Resource.Loading;
import app.network.connectivity.Resource.Success;

import x.s.j0_2;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

/**
 * Handles an extra page of finished matches and splices it in just after lastDonePosition.
 */
public class ShowMoreFinishedObserver implements j0_2 {
    public final MatchesFragment fragment;
    public final LiveData liveData;

    public ShowMoreFinishedObserver(MatchesFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void d(Object o) {
        Resource matches = (Resource) o;
        try {
            // This runs before the showMoreActive check, so it happens for every result.
            this.liveData.l(this.fragment.getViewLifecycleOwner());
        } catch (Exception e) {
        }
        if (this.fragment.viewModel.showMoreActive) {
            try {
                if (matches instanceof Success) {
                    timber.log.Timber.d("DDDDDDDDDDDDDDD2: ");
                    List items = (List) ((ResultModelListShowMoreMatches) ((Success) matches).value).getItems();
                    this.fragment.viewModel.hasMoreFinished = ((ResultModelListShowMoreMatches) ((Success) matches).value).isHas_more_finished();

                    // The page count advances only on Success.
                    this.fragment.viewModel.donePageCount++;
                    this.fragment.appendMatches(false, items, true, false);
                    // Example: lastDonePosition 20 and 4 items means inserts at 21–24, and it
                    // becomes 24. lastPosition is not changed.
                    this.fragment.viewModel.matches.addAll(this.fragment.viewModel.lastDonePosition + 1, items);
                    this.fragment.viewModel.lastDonePosition += items.size();
                    // Header 8 goes at the slot after the last finished item, for example 25.
                    this.fragment.replaceHeaderItem(8, this.fragment.viewModel.hasMoreFinished, this.fragment.viewModel.lastDonePosition + 1);
                    this.fragment.updateAdapter(true, false, items.size(), this.fragment.viewModel.lastDonePosition, false);
                } else {
                    try {
                        if (this.fragment.viewModel.adapter != null) {
                            timber.log.Timber.d("lastPositionDone: " + this.fragment.viewModel.lastDonePosition);
                            // Rebinds 5 rows starting one before lastDonePosition. Errors are
                            // ignored.
                            this.fragment.viewModel.adapter.notifyItemRangeChanged(this.fragment.viewModel.lastDonePosition - 1, 5);
                        }
                    } catch (Exception e2) {
                    }
                    if (matches instanceof Loading) {
                        try {
                            a0.a.a.A(this.fragment.getContext(), this.fragment.getResources().getString(2131952114), 0);
                        } catch (Exception e3) {
                        }
                    } else if (matches instanceof Failure) {
                        try {
                            a0.a.a.A(this.fragment.getContext(), this.fragment.getResources().getString(2131951833), 0);
                        } catch (Exception e4) {
                        }
                    }
                }
            } catch (Exception e5) {
                // Errors are only printed, and partial updates stay in place.
                try {
                    e5.printStackTrace();
                } catch (Exception e6) {
                }
            }
        }
    }
}
