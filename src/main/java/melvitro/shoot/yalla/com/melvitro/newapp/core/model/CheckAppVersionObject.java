/*
 * Carries the result of an app version check: an int version and status, a message, a link, and
 * two user-facing message strings. The constructor sets only the first four fields. Setters can
 * change any field afterwards.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class CheckAppVersionObject {
    public int app_version;
    public int status;
    public String message;
    public String app_link;
    /**
     * Starts as an empty string, not null, because the constructor never sets it, so
     * getUser_message returns a non-null string until a setter stores null.
     */
    public String user_message="";
    /**
     * Same default as user_message; the constructor leaves this field untouched too.
     */
    public String user_message_en="";

    public CheckAppVersionObject(int app_version, int status, String message, String app_link) {
        this.app_version = app_version;
        this.status = status;
        this.message = message;
        this.app_link = app_link;
    }

    public String getApp_link() {
        return app_link;
    }

    public int getApp_version() {
        return app_version;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_message() {
        return user_message;
    }

    public String getUser_message_en() {
        return user_message_en;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setUser_message_en(String user_message_en) {
        this.user_message_en = user_message_en;
    }
}
