/*
 * Has no state and a no-argument constructor; only its type identifies the message.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageOpenLoginActivityFromComments {

    public MessageOpenLoginActivityFromComments() {
    }
}
