/*
 * Comment record whose annotated fields take their JSON key names from Gson's @SerializedName,
 * while id comes from AdapterModelMaster. Several constructors set partial field subsets and leave
 * the rest at Java defaults (0 or null). stringToCompare supplies the key that the inherited
 * equalObject compares.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import com.google.gson.annotations.SerializedName;

public class CommentObject extends AdapterModelMaster {
    @SerializedName("user_id")
    public int userId;

    @SerializedName("username")
    public String userName;

    @SerializedName("date_created")
    public String date;

    @SerializedName("user_image")
    public String imageUrl;

    @SerializedName("comment")
    public String Text;

    @SerializedName("likes_count")
    public int likeNum;

    @SerializedName("dislikes_count")
    public int dislikeNum;

    @SerializedName("replies_count")
    public int repliesNum;

    @SerializedName("parent")
    public int parentId;

    public int type;

    public String getDate() {
        return date;
    }

    public int getDislikeNum() {
        return dislikeNum;
    }

    /**
     * Returns the id field inherited from AdapterModelMaster, not a field declared in this class.
     */
    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getParentId() {
        return parentId;
    }

    public int getRepliesNum() {
        return repliesNum;
    }

    public String getText() {
        return Text;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDislikeNum(int dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRepliesNum(int repliesNum) {
        this.repliesNum = repliesNum;
    }

    /**
     * The field is named Text with a capital T, so the lowercase parameter does not shadow it and
     * no this prefix is needed.
     */
    public void setText(String text) {
        Text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves parentId and type at 0.
     */
    public CommentObject(int id, int userId, String userName, String date, String imageUrl, String text, int likeNum, int dislikeNum, int repliesNum) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.date = date;
        this.imageUrl = imageUrl;
        Text = text;
        this.likeNum = likeNum;
        this.dislikeNum = dislikeNum;
        this.repliesNum = repliesNum;
    }
    /**
     * Only type is set; id and every count are 0 and every string is null.
     */
    public CommentObject(int type) {
        this.type = type;
    }

    /**
     * Same as the nine-argument constructor except imageUrl stays null.
     */
    public CommentObject(int id, int userId, String userName, String date, String text, int likeNum, int dislikeNum, int repliesNum) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.date = date;
        Text = text;
        this.likeNum = likeNum;
        this.dislikeNum = dislikeNum;
        this.repliesNum = repliesNum;
    }

    public CommentObject(int id, int type) {
        this.id = id;
        this.type = type;
    }

    /**
     * The key joins id, userId, Text, date, userName, parentId and type. A null string field
     * appears as the text null, and likeNum, dislikeNum, repliesNum and imageUrl are not part of
     * it, so two comments that differ only in those fields count as equal.
     */
    @Override
    public String stringToCompare() {

        return   id + userId + Text + date + userName+parentId+type;

    }
}
