/*
 * Stand-in for the input listener of the unidentified list dialog library: receives the text of a
 * type-2 (input) ListDialog when its send button is pressed. See ListDialog.
 */
package listdialog;

public interface ListDialogInputListener {
    void onInput(String text);
}
