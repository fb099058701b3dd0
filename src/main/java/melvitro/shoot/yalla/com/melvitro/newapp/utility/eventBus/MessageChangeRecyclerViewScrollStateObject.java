/*
 * Holds one mutable canScroll flag, set at construction and then readable or changeable through
 * the public field or its getter and setter.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageChangeRecyclerViewScrollStateObject {
    public boolean canScroll;

    public MessageChangeRecyclerViewScrollStateObject(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
