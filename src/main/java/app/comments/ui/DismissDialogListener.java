/*
 * Stateless dialog button handler that only dismisses the dialog it was clicked in; its single
 * INSTANCE is shared, as by the login prompt's negative button.
 */
package app.comments.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
