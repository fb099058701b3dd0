/*
 * Keeps one fixed reference to a PostHighlightLayoutListener and nothing else.
 */
package app.match.comments;

public class LayoutListenerHolder {
   public final PostHighlightLayoutListener listener;

   public LayoutListenerHolder(PostHighlightLayoutListener listener) {
      this.listener = listener;
   }
}
