/*
 * Holds one user's login details (numeric id, name, email, image and token) as public fields. The
 * constructor sets all five at once, and each can later be read or replaced on its own through the
 * getters and setters. Nothing in the class checks or changes the values it is given.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class UserLoginObject {

    public int user_id;
    public String username;
    public String user_email;
    public String user_image;
    public String user_token;

    /**
     * Arguments run in field order; the four String parameters share a type, so swapping two of
     * them compiles without error.
     */
    public UserLoginObject(int user_id, String username, String user_email, String user_image, String user_token) {
        this.user_id = user_id;
        this.username = username;
        this.user_email = user_email;
        this.user_image = user_image;
        this.user_token = user_token;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    /**
     * Prints all five fields, user_token among them, and wraps each string in single quotes, so a
     * null username appears as username='null'.
     */
    @Override
    public String toString() {
        return "UserLoginObject{" +
                "user_id=" + user_id +
                ", username='" + username + '\'' +
                ", user_email='" + user_email + '\'' +
                ", user_image='" + user_image + '\'' +
                ", user_token='" + user_token + '\'' +
                '}';
    }
}
