/*
 * Stand-in for an item of the unidentified list dialog library (r.c.a.f): its text and the colour
 * resource it is shown in. See ListDialog.
 */
package listdialog;

public class ListDialogItem {
    public String text;
    public int color;

    public ListDialogItem(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
