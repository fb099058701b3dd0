/*
 * Closes the AlertDialog it was built with when the bound view is clicked. SortDialogListener
 * attaches it to the close button.
 */
package leagues.order.ui;

import android.app.AlertDialog;
import android.view.View;

//dialog OnClick Listener
public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    @Override public final void onClick(View v) {
        dialog.dismiss();
    }
}
