/*
 * Holds the fields that describe one video and its position in a list (indexes, count, type, size,
 * texts and links) plus a comment fragment reference.
 */
package app.viewmodel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import app.matches.goalcomment.listeners.GoalCommentLiveDataHolder;

public class VideoDetailViewModel extends androidx.lifecycle.ViewModel {
    public VideoObject video;
    public int index, currentIndex = 0, count;
    public int type, matchId, width, height;
    public String name, subtitle, url, description, thumbnail, title;
    public CommentFragment commentFragment;

    /**
     * The GoalCommentLiveDataHolder argument is accepted but not stored, so no field refers to it.
     */
    public VideoDetailViewModel(GoalCommentLiveDataHolder repository) {
    }
}
