/*
 * Records one reaction on a news item as three private ints: newsId, reactionType and
 * reactionFrom.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class NewsUserReactionModel {
    private int newsId;
    private int reactionType;
    private int reactionFrom;

    /**
     * The typeId parameter is stored in reactionType. The argument order is newsId, typeId,
     * reactionFrom. There is no empty constructor, so all three values must be given.
     */
    public NewsUserReactionModel( int newsId, int typeId,int reactionFrom) {
        this.reactionFrom = reactionFrom;
        this.newsId = newsId;
        reactionType = typeId;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public int getReactionType() {
        return reactionType;
    }

    public void setReactionType(int reactionType) {
        this.reactionType = reactionType;
    }

    public int getReactionFrom() {
        return reactionFrom;
    }

    public void setReactionFrom(int reactionFrom) {
        this.reactionFrom = reactionFrom;
    }
}
