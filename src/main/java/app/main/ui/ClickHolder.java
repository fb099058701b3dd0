/*
 * Wraps the PurchaseClickListener passed to showRateDialog, so that RefreshRunnable can reach the
 * fragment through it.
 */
package app.main.ui;

public class ClickHolder {
    public final PurchaseClickListener clickListener;

    public ClickHolder(PurchaseClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
