/*
 * Holds the id unchecked in a public field, and getViewId returns it as given; the object itself
 * is tied to no view.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

/**
 * The id of the container view that the subscriber fills with its fragment.
 */
public class MessageReplaceItemWithFragmentObject {

    public int viewId;

    public MessageReplaceItemWithFragmentObject(int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }
}
