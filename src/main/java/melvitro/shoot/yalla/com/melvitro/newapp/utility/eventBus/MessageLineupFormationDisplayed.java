/*
 * An empty type with a no-argument constructor; its class alone is the signal.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageLineupFormationDisplayed {

    public MessageLineupFormationDisplayed(){

    }
}
