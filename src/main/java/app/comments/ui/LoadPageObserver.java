/*
 * Handles one page of replies for the owner. It detaches itself, then on a Success either appends
 * the items (load-more) or replaces viewModel.comments with them, and takes the page count from
 * the page 1 response into teamId. It then redraws through showComments and, when there is at
 * least one comment and more than one page, sets up infinite scroll. The result is finally passed
 * to owner.callback.onError unless the activity was null.
 */
package app.comments.ui;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.network.connectivity.Resource;
import androidx.lifecycle.Observer;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public final class LoadPageObserver implements Observer {
    public final CommentReplyView owner;
    public final LiveData liveData;
    public final boolean loadMore;
    public final int page;

    public LoadPageObserver(CommentReplyView CommentReplyView, LiveData liveData, boolean z, int i) {
        owner = CommentReplyView;
        this.liveData = liveData;
        loadMore = z;
        page = i;
    }

    @Override // x.s.j0_2
    public final void onChanged(Object o) {
        Resource result = (Resource) o;
        try {
            liveData.removeObservers(owner.fragment.getViewLifecycleOwner());
        } catch (Exception unused) {
        }
        if (result instanceof Resource.Success) {
            try {
                if (owner.activity == null) {
                    return;
                }
                // num stays -1 for a fresh load and becomes the count of new items on load-more;
                // it is the third argument to showComments, e.g. 10 appended items pass 10.
                int num = -1;
                owner.layoutManager.findFirstVisibleItemPosition();
                if (loadMore) {
                    num = ((List) ((ResultModelBase) ((Resource.Success) result).value).getItems()).size();
                    owner.viewModel.comments.addAll((Collection) ((ResultModelBase) ((Resource.Success) result).value).getItems());
                } else {
                    // Clearing first makes a non-load-more result replace the list instead of
                    // adding to it.
                    owner.viewModel.comments.clear();
                    owner.viewModel.comments.addAll((Collection) ((ResultModelBase) ((Resource.Success) result).value).getItems());
                }
                // Only the page 1 response sets teamId, so later pages keep the count reported
                // first.
                if (page == 1) {
                    owner.viewModel.teamId = ((ResultModelBase) ((Resource.Success) result).value).getPages_count();
                }
                StringBuilder sb = new StringBuilder();
                sb.append("THE CURRENT PAGE: ");
                sb.append(owner.viewModel.matchId);
                timber.log.Timber.d(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append("THE TOTAL PAGES: ");
                sb2.append(owner.viewModel.teamId);
                timber.log.Timber.d(sb2.toString());
                CommentReplyView CommentReplyView = owner;
                CommentReplyView.showComments((ArrayList) CommentReplyView.viewModel.comments, false, num);
                // Example: 15 comments with teamId 1 skip infinite scroll; with teamId 3 it is set
                // up.
                if (owner.viewModel.comments.size() > 0 && owner.viewModel.teamId > 1) {
                    owner.setupInfiniteScroll();
                }
            } catch (NullPointerException e) {
                StringBuilder sb3 = new StringBuilder(" error is22 : ");
                sb3.append(e.getMessage());
                timber.log.Timber.d(sb3.toString());
            }
        }
        try {
            owner.callback.onError(result);
        } catch (Exception unused2) {
        }
    }
}
