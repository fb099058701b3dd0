/*
 * Holds a comment id, its parent id and an int reaction type in private fields, reached only
 * through the constructor, getters and setters.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class CommentsUserReactionModel {
    private int commentId;
    private int parentId;
    /**
     * Stored as a plain int with no range check, so any value is accepted.
     */
    private int reactionType;

    public CommentsUserReactionModel(int commentId, int parentId, int reactionType) {
        this.commentId = commentId;
        this.parentId = parentId;
        this.reactionType = reactionType;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getReactionType() {
        return reactionType;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setReactionType(int reactionType) {
        this.reactionType = reactionType;
    }
}
