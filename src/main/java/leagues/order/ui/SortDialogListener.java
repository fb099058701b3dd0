/*
 * Builds and shows the reset-order dialog on click. It inflates dialog_order_message and fills the
 * header, message and understood-button texts from string resources. It then wires the reset
 * button to ClearOrdersListener and the close button to DismissDialogListener, both sharing one
 * AlertDialog.
 */
package leagues.order.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;

// Opens the dialog for resetting the league order
public class SortDialogListener implements View.OnClickListener {
    public final OrderLeaguesActivity activity;
    public SortDialogListener(OrderLeaguesActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        try {
            // Without a context the builder cannot be created, for example while the host is
            // detached, so the click is ignored.
            if (activity.getContext() == null) return;

            AlertDialog.Builder builder = new AlertDialog.Builder(activity.getContext());
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with a null parent because the AlertDialog provides the window; the view is
            // attached later through setView.
            View dialogView = inflater.inflate(R.layout.dialog_order_message, null);

            ((TextView) dialogView.findViewById(R.id.headerTextView))
                    .setText(activity.getResources().getString(R.string.main_hint_order_leagues_title));
            ((TextView) dialogView.findViewById(R.id.messageTextView))
                    .setText(activity.getResources().getString(R.string.main_hint_order_leagues_points2));
            ((TextView) dialogView.findViewById(R.id.understoodButton))
                    .setText(activity.getResources().getString(R.string.back));

            builder.setView(dialogView);
            AlertDialog dialog = builder.create();

            // The dialog is created before the buttons are wired because each listener needs the
            // instance it dismisses. ClearOrdersListener also receives this listener to reach the
            // activity.
            dialogView.findViewById(R.id.resetButton).setOnClickListener(new ClearOrdersListener(this, dialog));
            dialogView.findViewById(R.id.closeButton).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
        } catch (Exception ignored) { }
    }
}
