/*
 * Handles the one-time result of an add-comment request for a CommentReplyView. It first detaches
 * itself from the LiveData and re-enables the send button. On a Success whose status is true, it
 * appends the new comment to the local list, redraws and scrolls the list, stores the send time in
 * preferences, bumps the selected comment's reply count and posts a reaction event on EventBus. A
 * Success with a false status clears the input and toasts the server message with asterisks
 * stripped. Every result, failures included, is then passed to owner.callback.onResponse.
 */
package app.comments.ui;

import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.LiveData;

import app.firebase.AppPreferences;
import app.network.connectivity.Resource;
import app.util.ToastHelper;
import app.viewmodel.CommentViewModel;
import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageCommentReactionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventCommentReaction;

public class AddCommentObserver implements Observer {

    public final CommentReplyView owner;
    public final LiveData liveData;
    public final String commentText;



    public AddCommentObserver(CommentReplyView CommentReplyView, LiveData liveData, String commentText) {
        owner = CommentReplyView;
        this.liveData = liveData;
        this.commentText = commentText;

    }



    @Override
    public void onChanged(Object o) {
        Resource result = (Resource) o;
        try {
            // Removing every observer bound to the fragment's view lifecycle makes this observer
            // single-use, so later emissions of the same LiveData are not handled again.
            liveData.removeObservers(owner.fragment.getViewLifecycleOwner());
        } catch (Exception z) {

        }
        try {
            // Re-enabled for every result, success or failure, before the result is inspected.
            owner.sendButton.setEnabled(true);
        } catch (Exception z) {


        }
        if (result instanceof Resource.Success) {
            try {
                if (((ResultModelAddComment) ((Resource.Success) result).value).isStatus()) {



                    //hide keyboard
                    owner.navigator.hideKeyboard(owner.activity, owner.commentEdit);

                    owner.commentEdit.setText("");

                    // The new comment is built locally rather than reloaded: the id comes from
                    // getItems cast to Integer, the author fields from the saved user data, and
                    // the text is the one captured when this observer was created.
                    owner.viewModel.comments.add(new CommentObject(((Integer) ((ResultModelAddComment) ((Resource.Success) result).value).getItems()).intValue(),
                            owner.viewModel.getSavedUserId(),
                            owner.viewModel.repository.sharedPreferences.getUserName(),
                            owner.activity.getResources().getString(2131952139),
                            owner.viewModel.repository.sharedPreferences.getUserPhoto(), commentText, 0, 0, 0));



                   owner.showComments(owner.viewModel.comments, false, 1);

                    // The new comment was appended, so the last index is size minus one; for
                    // example, 5 comments scroll to index 4.
                    owner.recyclerView.scrollToPosition(owner.viewModel.comments.size() - 1);
                    CommentViewModel viewModel = owner.viewModel;
                    long currentTimeMillis = System.currentTimeMillis();
                    AppPreferences preferences = viewModel.repository.sharedPreferences;
                    // commit() writes the preference synchronously, so the time is stored before
                    // the reply count and event below are updated.
                    preferences.editor.putLong("lastcommintDate", currentTimeMillis);
                    preferences.editor.commit();

                    // Increments the selected comment's reply count by one, e.g. 2 becomes 3; if
                    // this throws, the catch below logs it and the event post is skipped.
                    owner.viewModel.selectedComment.setRepliesNum(owner.viewModel.selectedComment.getRepliesNum()+1);


                    EventBus.getDefault().post(new MessageEventCommentReaction(new MessageCommentReactionObject(3, owner.viewModel.totalPages, true)));




                } else {
                    owner.commentEdit.setText("");
                    ToastHelper.showToast(owner.activity, ((ResultModelAddComment) ((Resource.Success) result).value).getMessage().replace("*", ""), 1);
                }
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("ERRORINADD: ");
                sb.append(e.getMessage());
                timber.log.Timber.d(sb.toString());
            }
        }
        try {

            // Runs after all handling above, whatever the result type, and any exception from the
            // callback is ignored.
            owner.callback.onResponse(result);
        } catch (Exception z) {

        }
    }
}
