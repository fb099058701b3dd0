/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class RetryConnectionViewModel {

}
