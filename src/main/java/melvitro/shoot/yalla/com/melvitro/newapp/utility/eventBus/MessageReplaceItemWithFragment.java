/*
 * Wraps one MessageReplaceItemWithFragmentObject in the message field. The constructor, getter and
 * setter all work on that same reference, with no copy and no null check.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageReplaceItemWithFragment {

    public MessageReplaceItemWithFragmentObject message;

    public MessageReplaceItemWithFragment (MessageReplaceItemWithFragmentObject message) {
        this.message = message;
    }

    public MessageReplaceItemWithFragmentObject getMessage() {
        return message;
    }

    public void setMessage(MessageReplaceItemWithFragmentObject message) {
        this.message = message;
    }


}
