/*
 * Holds one news post with its reaction and comment counts. @SerializedName maps the snake_case
 * JSON keys, such as post_date and likes_count, onto camelCase fields. The class extends
 * AdapterModelMaster, which supplies the ID field and the overridden stringToCompare. Three
 * constructors cover a full record, an ID-only stub and an empty instance; whatever a constructor
 * leaves out stays null or zero until a setter fills it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import com.google.gson.annotations.SerializedName;

public class NewsObject extends AdapterModelMaster{



    /**
     * guid has no annotation and is read under its own name; stringToCompare also uses it.
     */
    public String guid;
    @SerializedName("post_date")
    public String postDate;
    @SerializedName("post_title")
    public String postTitle;
    @SerializedName("post_content")
    public String postDetails;
    @SerializedName("post_image")
    public String imgUrl;
    @SerializedName("image_thumb")
    public String imageThumb;
    @SerializedName("likes_count")
    public int likeNum;
    @SerializedName("dislikes_count")
    public int dislikeNum;
    @SerializedName("comments_count")
    public int commentsCount;

    /**
     * Parameters follow the field order, starting with id. The three trailing ints are likes,
     * dislikes and comments, and mixing them up compiles without error.
     */
    public NewsObject(String id, String guid, String postDate, String postTitle, String postDetails, String imgUrl, String imageThumb, int likeNum, int dislikeNum, int commentsCount) {
        this.ID = id;
        this.guid = guid;
        this.postDate = postDate;
        this.postTitle = postTitle;
        this.postDetails = postDetails;
        this.imgUrl = imgUrl;
        this.imageThumb = imageThumb;
        this.likeNum = likeNum;
        this.dislikeNum = dislikeNum;
        this.commentsCount = commentsCount;
    }
    /**
     * Sets only the inherited ID. The guid, date and title that stringToCompare reads stay null,
     * so it returns the ID followed by the text nullnullnull.
     */
    public NewsObject(String id) {
        this.ID = id;
    }

    public NewsObject() {


    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }



    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }


    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostDetails() {
        return postDetails;
    }

    public void setPostDetails(String postDetails) {
        this.postDetails = postDetails;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getDislikeNum() {
        return dislikeNum;
    }

    public void setDislikeNum(int dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    /**
     * Joins the four values with no separator, so null parts appear as the text null. Different
     * values can also produce the same string: ID 1 with guid 23 and ID 12 with guid 3 both begin
     * 123 before postDate.
     */
    @Override
    public String stringToCompare() {
        return ID+guid+postDate+postTitle;
    }
    @Override
    public String toString() {
        return "NewsObject{" +
                "ID='" + ID + '\'' +
                "guid='" + guid + '\'' +
                ", post_date='" + postDate + '\'' +
                ", post_title='" + postTitle + '\'' +
                ", post_details='" + postDetails + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", image_thumb='" + imageThumb + '\'' +
                ", likeNum='" + likeNum + '\'' +
                ", dislikeNum='" + dislikeNum + '\'' +
                ", comments_count=" + commentsCount +
                '}';
    }
}
