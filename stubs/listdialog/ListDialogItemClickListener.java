/*
 * Stand-in for the item-click listener of the unidentified list dialog library (r.c.a.g). See
 * ListDialog.
 */
package listdialog;

public interface ListDialogItemClickListener {
    void onItemClick(int position);
}
