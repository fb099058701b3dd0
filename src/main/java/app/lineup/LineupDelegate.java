/*
 * Lineup view item that carries a reference to its owning LineupFragment.
 */
package app.lineup;

public final class LineupDelegate implements LineupViewItem {
    public final LineupFragment delegate;

    public LineupDelegate(LineupFragment owner) {
        this.delegate = owner;
    }
}
