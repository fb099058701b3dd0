/*
 * Comment attached to a goal through the goal_id string. It has its own int id, a username, the
 * comment text and date_created. It does not extend AdapterModelMaster, so it has no equalObject
 * or stringToCompare.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class GoalCommentObject {
    public int id;
    public String goal_id;
    public String username;
    public String comment;
    /**
     * Kept as the text supplied; nothing here parses or checks it as a date.
     */
    public String date_created;

    public GoalCommentObject(int id, String goal_id, String username, String comment, String date_created) {
        this.id = id;
        this.goal_id = goal_id;
        this.username = username;
        this.comment = comment;
        this.date_created = date_created;
    }

    public String getComment() {
        return comment;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getGoal_id() {
        return goal_id;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public void setGoal_id(String goal_id) {
        this.goal_id = goal_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
