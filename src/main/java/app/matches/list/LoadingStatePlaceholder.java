/*
 * Empty class that declares nothing and holds no state.
 */
package app.matches.list;

public class LoadingStatePlaceholder {
}
