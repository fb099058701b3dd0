/*
 * Has no state; only its type signals the event.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageTrueTimeInitialized {

    public MessageTrueTimeInitialized() {
    }
}
