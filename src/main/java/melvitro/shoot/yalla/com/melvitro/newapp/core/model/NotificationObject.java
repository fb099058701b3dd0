/*
 * Holds one notification's text, an integer live id and an optional image string in public mutable
 * fields, with matching getters and setters.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class NotificationObject {

    public String notification_text;
    public int live_id;
    /**
     * The constructor doesn't set this, so it stays null until setNotification_image is called.
     */
    public String notification_image;

    /**
     * Any int is stored as live_id unchecked, including zero or negative.
     */
    public NotificationObject(String notification_text, int live_id) {
        this.notification_text = notification_text;
        this.live_id = live_id;
    }

    public int getLive_id() {
        return live_id;
    }

    public String getNotification_image() {
        return notification_image;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setNotification_image(String notification_image) {
        this.notification_image = notification_image;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }
}
