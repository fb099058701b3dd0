/*
 * Moves Continental Cup to the top of the order list reached from drawer_leagueOrderee, then
 * presses reset in the info dialog. It checks that the dialog closes, that a toast confirms, that
 * the saved order is emptied and that the list goes back to the server's order.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

/** Rules of the league order: the reset dialog forgets the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderLeaguesRulesTest {

    /** Reset in the order dialog drops the saved order and shows the leagues as the server sends them. */
    @Test
    public void resetDialogRestoresTheServerOrder() throws Exception {
        MainActivity activity = App.start();
        drawer(activity, R.id.drawer_leagueOrderee);
        // This drawer item opens the order screen under its TAG with 12 appended.
        OrderLeaguesActivity order = screen(activity, OrderLeaguesActivity.TAG + 12);
        assertTrue(shows(activity, order, "World Cup Qualifiers"));
        // Row 2, Continental Cup, is dragged to position 0, and the drag leaves a non-empty order
        // string under LeaguesOrders.
        drag(activity, order.recyclerView, 2, 0);
        assertEquals(Arrays.asList("Continental Cup"), rows(activity, order.recyclerView).get(0));
        assertFalse(prefs().getString("LeaguesOrders", "").isEmpty());

        order.infoButtonLayout.performClick();
        // The info button's dialog is taken as the latest dialog Robolectric recorded.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.resetButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("The order was reset", ShadowToast.getTextOfLatestToast());
        // The null default shows that the key is kept, holding an empty string, rather than
        // removed.
        assertEquals("", prefs().getString("LeaguesOrders", null));
        // Only the first four rows are compared; any further rows go unchecked.
        assertEquals(Arrays.asList(Arrays.asList("Premier Division"), Arrays.asList("Liga Primera"), Arrays.asList("Continental Cup"),
                Arrays.asList("World Cup Qualifiers")), rows(activity, order.recyclerView).subList(0, 4));
    }
}
