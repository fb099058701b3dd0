/*
 * Carries no data; only its type identifies the message.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageChangeVideoSettingsToNormal {

    public MessageChangeVideoSettingsToNormal(){
    }
}
