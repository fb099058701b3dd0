/*
 * Wraps one MessageChangeRecyclerViewScrollStateObject, whose canScroll flag is the actual
 * payload. The constructor, the public field and the accessors share one reference, so a change to
 * the wrapped object is seen by every holder of this wrapper.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageChangeRecyclerViewScrollState {

    public MessageChangeRecyclerViewScrollStateObject messageChangeRecyclerViewScrollStateObject;

    /**
     * There is no null check, so a null object is stored as it is and later returned by the
     * getter.
     */
    public MessageChangeRecyclerViewScrollState(MessageChangeRecyclerViewScrollStateObject messageChangeRecyclerViewScrollStateObject){
        this.messageChangeRecyclerViewScrollStateObject =messageChangeRecyclerViewScrollStateObject;
    }

    public MessageChangeRecyclerViewScrollStateObject getMessageChangeRecyclerViewScrollStateObject() {
        return messageChangeRecyclerViewScrollStateObject;
    }

    public void setMessageChangeRecyclerViewScrollStateObject(MessageChangeRecyclerViewScrollStateObject messageChangeRecyclerViewScrollStateObject) {
        this.messageChangeRecyclerViewScrollStateObject = messageChangeRecyclerViewScrollStateObject;
    }
}
