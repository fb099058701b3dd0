package app.newsdetail.ui.reaction;

import androidx.lifecycle.LiveData;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.Observer;

import app.log.LogHub;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageCommentReactionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventCommentReaction;

import app.util.ToastHelper;
import melvitro.shoot.yalla.com.melvitro.R;

/**
 * Observer for comment reaction response
 *
 * */
public class CommentReactionObserver implements Observer<Object> {

    public final ReactionController fragment;
    public final LiveData data;
    public final int reactionType;

    public CommentReactionObserver(ReactionController fragment,
                                LiveData data, int reactionType) {
        this.fragment = fragment;
        this.data = data;
        this.reactionType = reactionType;
    }


    @Override
    public void onChanged(Object o) {
        // Observers are removed first, so whatever state arrives first, Loading included, is the
        // only one handled.
        Resource resource = (Resource) o ;

        try {
            //remove observer
            data.removeObservers(fragment.lifecycleOwner);
        } catch (Exception e) {
        }
        // Any exception from here on is swallowed, so a failure partway through skips both the
        // event and the local update.
        try {
            LogHub.info("addLikeDislikeToServer: " + reactionType);

            // reactionType codes: 1 like, 2 dislike, 3 remove like, 4 remove dislike.
            if(resource instanceof Resource.Success){
                //got data
                switch (reactionType) {
                    case 1://like in comments list
                        //set variable in comment to true
                        //callback to comments fragment to update it's list of comments
                        if(fragment.listener!=null){
                            // The event carries type 1, the comment id and true for "added". It is
                            // posted only when a listener exists, but the local store is updated
                            // either way.
                            EventBus.getDefault().post(
                                new MessageEventCommentReaction(new MessageCommentReactionObject(
                                        1,
                                        fragment.listener.owner.viewModel.commentCount,
                                                true)));
                        }
                        fragment.syncReaction(1);
                        break;

                    case 2://dislike in comments
                        //set variable in comment to true
                        //callback to comments fragment to update it's list of comments
                        if(fragment.listener!=null){
                            EventBus.getDefault().post(
                                new MessageEventCommentReaction(new MessageCommentReactionObject(
                                        2,
                                        fragment.listener.owner.viewModel.commentCount,
                                        true)));
                        }
                        fragment.syncReaction(2);
                        break;

                    case 3://remove like from comment in comments
                        //set variable in comment to false
                        //callback to comments fragment to update it's list of comments
                        if(fragment.listener!=null){
                            // Removals post the original type (1 or 2) with false, then reload
                            // reactions for that type.
                            EventBus.getDefault().post(
                                    new MessageEventCommentReaction(new MessageCommentReactionObject(
                                            1,
                                            fragment.listener.owner.viewModel.commentCount,false)));
                        }
                        fragment.reloadReactions(1);
                        break;

                    case 4://remove dislike from comment in comments
                        //set variable in comment to false
                        //callback to comments fragment to update it's list of comments
                        if(fragment.listener!=null){
                            EventBus.getDefault().post(
                                    new MessageEventCommentReaction(new MessageCommentReactionObject(
                                            2,
                                            fragment.listener.owner.viewModel.commentCount,false)));
                        }
                        fragment.reloadReactions(2);
                        break;

                }
            }else {
                //got error

                if(resource instanceof Resource.Loading){
                    // A Loading state shows a loading toast but still reverts the button state
                    // below, just like a failure.
                    ToastHelper.showToast(fragment.context,
                            fragment.context.getResources().getString(R.string.loading),0);
                }else if(resource instanceof Resource.Failure){
                    ToastHelper.showToast(fragment.context,
                            fragment.context.getResources().getString(R.string.error_occurred),0);
                }

                //not success, return to the last view
                switch (reactionType) {
                    // On any non-success, additions are undone and removals restore the previous
                    // selection.
                    case 1://like in comments
                        fragment.undoLike(false,true);
                        break;

                    case 2://dislike in comments
                        fragment.undoDislike(false,true);
                        break;

                    case 3://remove like in comments
                        fragment.setLiked(true);
                        break;

                    case 4://remove dislike in comments
                        fragment.setDisliked(true);
                        break;

                }
            }
        }catch (Exception ignore){}
    }
}
