/*
 * Wraps one MessageAnimateCommentsObject. The constructor stores it unchanged, and the getter and
 * setter read or replace that same reference.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageAnimateComments {

    public MessageAnimateCommentsObject message;

    public MessageAnimateComments(MessageAnimateCommentsObject message){
        this.message = message;
    }

    public MessageAnimateCommentsObject getMessage() {
        return message;
    }

    public void setMessage(MessageAnimateCommentsObject message) {
        this.message = message;
    }
}
