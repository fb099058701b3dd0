/*
 * Click handler for one DepSpinnerAdapter row: it logs the tapped position and selects that
 * position on the adapter's spinner, which makes the spinner report a selection if the position
 * changed.
 */
package player.profile.details;

import android.view.View;

import app.log.LogHub;

public class RowClickListener implements View.OnClickListener
{
    public final DepSpinnerAdapter parent;
    public final int position;
    
    public RowClickListener(final DepSpinnerAdapter parent, final int position) {
        this.parent = parent;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        final StringBuilder sb = new StringBuilder();
        sb.append("ROWISCLICKED: ");
        sb.append(this.position);
        LogHub.info(sb.toString());
        this.parent.spinner.setSelection(this.position);
    }
}
