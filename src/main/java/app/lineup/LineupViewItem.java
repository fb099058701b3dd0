/*
 * Empty marker interface that lineup view items implement.
 */
package app.lineup;

public interface LineupViewItem {
}
