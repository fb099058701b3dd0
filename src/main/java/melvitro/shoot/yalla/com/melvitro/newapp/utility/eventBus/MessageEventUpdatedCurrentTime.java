/*
 * Wraps one MessageCommentUpdatedCurrentTimeObject, whose currentTime and id fields hold the
 * actual values. The constructor, field and accessors all refer to that single shared instance.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageEventUpdatedCurrentTime {

    public MessageCommentUpdatedCurrentTimeObject message;

    public MessageEventUpdatedCurrentTime(MessageCommentUpdatedCurrentTimeObject messageCommentUpdatedCurrentTimeObject) {
        this.message = messageCommentUpdatedCurrentTimeObject;
    }

    public MessageCommentUpdatedCurrentTimeObject getMessage() {
        return message;
    }

    public void setMessage(MessageCommentUpdatedCurrentTimeObject message) {
        this.message = message;
    }
}
