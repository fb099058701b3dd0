/*
 * Has no fields or methods; only its type carries meaning.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageEventMatchObjectUpdated {
}
