/*
 * Pairs an int currentTime with an int id, both mutable through public fields and accessors. The
 * constructor takes them in that order: time first, then id.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageCommentUpdatedCurrentTimeObject {
    public int currentTime;
    public int id;

    public MessageCommentUpdatedCurrentTimeObject(int currentTime, int id) {
        this.currentTime = currentTime;
        this.id = id;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
