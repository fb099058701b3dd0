/*
 * Declares an empty class with only a no-argument constructor.
 */
package app.leagues.profile;

public class OrderStateStub {
    public OrderStateStub() {
    }
}
