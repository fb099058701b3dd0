/*
 * Describes a video by id, title, code and image, together with like, dislike and reply counts.
 * All of these are public fields with getters and setters. Neither constructor sets the counts, so
 * they start at 0 until written.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class VideoObject {


    /**
     * Sets only video_id; the three strings stay null and all counts stay 0.
     */
    public VideoObject(int video_id) {
        this.video_id = video_id;
    }

    public int video_id;
    public String video_title;
    public String video_code;
    public String video_image;
    /**
     * No constructor sets these counts, so they change only through their setters or direct field
     * writes.
     */
    public int likes_count, dislikes_count, replies_count;

    public int getDislikes_count() {
        return dislikes_count;
    }

    public void setDislikes_count(int dislikes_count) {
        this.dislikes_count = dislikes_count;
    }

    public int getReplies_count() {
        return replies_count;
    }

    public void setReplies_count(int replies_count) {
        this.replies_count = replies_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_code() {
        return video_code;
    }

    public void setVideo_code(String video_code) {
        this.video_code = video_code;
    }

    public String getVideo_image() {
        return video_image;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    /**
     * Sets the id and the three strings; the counts still start at 0.
     */
    public VideoObject(int video_id, String video_title, String video_code, String video_image) {
        this.video_id = video_id;
        this.video_title = video_title;
        this.video_code = video_code;
        this.video_image = video_image;
    }

    /**
     * Prints all seven fields and quotes the strings, so a video built with only an id shows
     * video_title='null' and counts of 0.
     */
    @Override
    public String toString() {
        return "VideoObject{" +
                "video_id=" + video_id +
                ", video_title='" + video_title + '\'' +
                ", video_code='" + video_code + '\'' +
                ", video_image='" + video_image + '\'' +
                ", likes_count=" + likes_count +
                ", dislikes_count=" + dislikes_count +
                ", replies_count=" + replies_count +
                '}';
    }
}
