/*
 * Holds no state; its type alone identifies the message.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageEventTimezoneSelectItem {

    public MessageEventTimezoneSelectItem() {
    }
}
