/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package app.search.results;

public class Placeholder {

    public Placeholder() {
    }
}
