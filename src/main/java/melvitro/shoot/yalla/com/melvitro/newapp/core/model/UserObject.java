/*
 * Holds a user's id, name, image, points and last_edited value as public fields with matching
 * getters and setters. The two constructors fill different subsets, and user_image can only be set
 * afterwards.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class UserObject {

    public int id;
    public String username;
    public String user_image;
    /**
     * Kept as a String rather than a number, so any arithmetic on points needs the caller to parse
     * it first.
     */
    public String points;
    public String last_edited;

    /**
     * Sets only username; id stays 0 and the other three strings stay null.
     */
    public UserObject(String username) {
        this.username = username;
    }

    /**
     * Sets every field except user_image, which stays null until setUser_image or a direct write.
     */
    public UserObject(int id, String username, String points, String last_edited) {
        this.id = id;
        this.username = username;
        this.points = points;
        this.last_edited = last_edited;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getLast_edited() {
        return last_edited;
    }

    public void setLast_edited(String last_edited) {
        this.last_edited = last_edited;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    /**
     * Prints all five fields, quoting the strings, so a user built from a username alone shows
     * id=0 and points='null'.
     */
    @Override
    public String toString() {
        return "UserObject{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", user_image='" + user_image + '\'' +
                ", points='" + points + '\'' +
                ", last_edited='" + last_edited + '\'' +
                '}';
    }
}
