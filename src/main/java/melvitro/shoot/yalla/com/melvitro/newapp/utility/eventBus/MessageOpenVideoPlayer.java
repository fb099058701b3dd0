/*
 * Wraps one MessageOpenVideoPlayerObject, which holds the fragment, view, type and progress flag.
 * This class adds no data of its own, only a public field with a getter and setter that share one
 * reference.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageOpenVideoPlayer {

    public MessageOpenVideoPlayerObject messageOpenVideoPlayerObject;

    public MessageOpenVideoPlayer(MessageOpenVideoPlayerObject messageOpenVideoPlayerObject){
        this.messageOpenVideoPlayerObject = messageOpenVideoPlayerObject;
    }

    public MessageOpenVideoPlayerObject getMessageOpenVideoPlayerObject() {
        return messageOpenVideoPlayerObject;
    }

    public void setMessageOpenVideoPlayerObject(MessageOpenVideoPlayerObject messageOpenVideoPlayerObject) {
        this.messageOpenVideoPlayerObject = messageOpenVideoPlayerObject;
    }
}
