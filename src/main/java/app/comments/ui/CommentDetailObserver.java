/*
 * Handles a single comment-detail result for the owner. It detaches from the LiveData, and on a
 * Success with a non-null activity it stores the first item of the returned list as
 * viewModel.selectedComment and asks the owner to bind it, logging any failure in that step
 * through Timber. The result is then passed to owner.callback.onError whatever its type. The one
 * exception is a null activity, where the early return also skips the callback.
 */
package app.comments.ui;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;
import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class CommentDetailObserver implements Observer {

    public final CommentReplyView owner;
    public final LiveData liveData;


    public CommentDetailObserver(CommentReplyView CommentReplyView, LiveData liveData) {
        owner = CommentReplyView;
        this.liveData = liveData;

    }

    @Override
    public void onChanged(Object o) {
        Resource result = (Resource) o;
        try {
            liveData.removeObservers(owner.fragment.getViewLifecycleOwner());
        } catch (Exception z) {

        }
        if (result instanceof Resource.Success) {
            try {
                if (owner.activity == null) {
                    return;
                }

                // get(0) throws on an empty list; that is caught and logged below, and
                // bindCommentDetails is then not called.
                owner.viewModel.selectedComment = (CommentObject) ((List) ((ResultModelBase) ((Resource.Success) result).value).getItems()).get(0);


                owner.bindCommentDetails();


            } catch (Exception e) {
                StringBuilder sb = new StringBuilder(" error is22 : ");
                sb.append(e.getMessage());
                timber.log.Timber.d(sb.toString());
            }
        }
        try {

            owner.callback.onError(result);
        } catch (Exception z) {

        }
    }
}
