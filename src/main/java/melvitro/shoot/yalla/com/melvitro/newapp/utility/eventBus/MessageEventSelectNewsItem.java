/*
 * Wraps one NewsObject in the message field; the constructor's postObject is that same object, and
 * the accessors read or replace it by reference.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public class MessageEventSelectNewsItem {

    public NewsObject message;

    public MessageEventSelectNewsItem(NewsObject postObject) {
        this.message = postObject;
    }

    public NewsObject getMessage() {
        return message;
    }

    public void setMessage(NewsObject message) {
        this.message = message;
    }
}
