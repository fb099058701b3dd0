/*
 * Background write that makes the local store hold reactionType for the holder's comment. It looks
 * up the row by comment id and parent id. An existing row gets its type changed and is written
 * through the DAO's update adapter inside a database transaction. Otherwise a new row is inserted
 * and the insert result is logged. Errors inside the write are swallowed, and onPostExecute does
 * no extra work.
 */
package app.newsdetail.ui.reaction;

import android.os.AsyncTask;

import app.database.dao.CommentsReactionDaoImpl;
import app.firebase.TeamRepository;
import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;

// async task for update local database by internet reaction
public class CommentReactionUpdateTask extends AsyncTask<Void, Void, Void> {

    public final CommentReactionHolder holder;
    public final int reactionType;

    public CommentReactionUpdateTask(CommentReactionHolder holder,
                                     int reactionType) {
        this.holder = holder;
        this.reactionType = reactionType;
    }

    @Override
    public Void doInBackground(Void[] voids) {

        LogHub.info("THEIDCOMMENT: "+holder.comment.getId());
        LogHub.info("THEIDCOMMENT2: "+holder.comment.getParentId());

        LogHub.info("updateReactionInDatabase: " + reactionType);
        int commentId = holder.comment.getId();
        int parentId = holder.comment.getParentId();
        // The repository's DAO is cast to CommentsReactionDaoImpl for both the lookup and the
        // write.
        TeamRepository teamRepository = holder.repository.newsDao;

        //get reaction from db
        CommentsUserReactionModel commentsReactionModel =
                ((CommentsReactionDaoImpl) teamRepository.favoriteDao)
                        .findReaction(commentId,parentId);

        try {
            //if exists in db, update in db
            if (commentsReactionModel != null) {
                //set new added reaction to update
                commentsReactionModel.setReactionType(reactionType);
                //update db inside a transaction
                CommentsUserReactionModel[] models = {commentsReactionModel};
                CommentsReactionDaoImpl dao = (CommentsReactionDaoImpl) teamRepository.favoriteDao;
                // Room's assertNotSuspendingTransaction guards this blocking transaction. The
                // finally always calls endTransaction, so a throwing update never leaves the
                // transaction open and is rolled back, because setTransactionSuccessful was never
                // reached.
                dao.database.assertNotSuspendingTransaction();
                dao.database.beginTransaction();
                try {
                    dao.updateAdapter.handleMultiple(models);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
            }
            //if not exists, insert new record
            else {
                // For example, comment 12 with parent 3 and type 2 gives a new
                // CommentsUserReactionModel(12, 3, 2).
                commentsReactionModel =
                        new CommentsUserReactionModel(commentId,
                                parentId, reactionType);
                //insert in db
                LogHub.info("THEIDCOMMENT2: "+((CommentsReactionDaoImpl) teamRepository.favoriteDao)
                        .insertReaction(commentsReactionModel));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void commentsReactionModel) {
        super.onPostExecute(commentsReactionModel);
    }
}
