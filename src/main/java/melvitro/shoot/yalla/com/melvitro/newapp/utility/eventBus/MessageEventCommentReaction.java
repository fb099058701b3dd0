/*
 * Wraps one MessageCommentReactionObject in the message field. The constructor stores the given
 * reference unchanged, and the accessors read or replace that same field.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageEventCommentReaction {

    public MessageCommentReactionObject message;

    public MessageEventCommentReaction(MessageCommentReactionObject messageCommentReactionObject) {
        this.message = messageCommentReactionObject;
    }

    public MessageCommentReactionObject getMessage() {
        return message;
    }

    public void setMessage(MessageCommentReactionObject message) {
        this.message = message;
    }
}
