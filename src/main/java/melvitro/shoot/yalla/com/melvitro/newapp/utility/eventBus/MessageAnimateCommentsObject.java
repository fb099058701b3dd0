/*
 * Holds a single mutable toTop flag, set by the constructor and read or changed through the public
 * field or its accessors.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageAnimateCommentsObject {

    public boolean toTop;

    public MessageAnimateCommentsObject(boolean toTop) {
        this.toTop = toTop;
    }

    public boolean isToTop() {
        return toTop;
    }

    public void setToTop(boolean toTop) {
        this.toTop = toTop;
    }
}
