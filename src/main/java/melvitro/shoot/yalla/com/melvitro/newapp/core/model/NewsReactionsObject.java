/*
 * Holds a news id with its like and dislike counts in private fields behind getters and setters.
 * The three-argument constructor takes them in the order newsId, likeNum, disLikeNum, and the
 * empty one leaves all three at zero.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class NewsReactionsObject {
    private int newsId;
    private int likeNum;
    private int disLikeNum;

    public NewsReactionsObject(int newsId, int likeNum, int disLikeNum) {
        this.newsId = newsId;
        this.likeNum = likeNum;
        this.disLikeNum = disLikeNum;
    }

    public NewsReactionsObject() {
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getDisLikeNum() {
        return disLikeNum;
    }

    public void setDisLikeNum(int disLikeNum) {
        this.disLikeNum = disLikeNum;
    }
}
