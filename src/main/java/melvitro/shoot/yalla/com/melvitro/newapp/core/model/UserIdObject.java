/*
 * Pairs a numeric user_id with an optional UserLoginObject; the constructor sets only the id, so
 * user stays null until setUser or a direct field write fills it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class UserIdObject {

    public int user_id;
    public UserLoginObject user;

    public UserIdObject(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public UserLoginObject getUser() {
        return user;
    }

    public void setUser(UserLoginObject user) {
        this.user = user;
    }
}
