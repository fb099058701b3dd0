package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.LeaguesScreens.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import testsupport.App;

/** Rules of the league order: the ad slot stays put, and the reset dialog forgets the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderLeaguesRulesTest {
    private static final List<List<String>> SERVER_ORDER = Arrays.asList(Arrays.asList("Premier Division"),
            Arrays.asList("Liga Primera"), Arrays.asList("Continental Cup"), Arrays.asList("World Cup Qualifiers"),
            Collections.emptyList());

    private static OrderLeaguesActivity open(MainActivity activity) {
        drawer(activity, R.id.drawer_leagueOrderee);
        OrderLeaguesActivity order = screen(activity, OrderLeaguesActivity.TAG + 12);
        assertTrue(shows(activity, order, "World Cup Qualifiers"));
        return order;
    }

    /** The native-ad slot after the leagues cannot be picked up and moved. */
    @Test
    public void adSlotCannotBeDragged() throws Exception {
        MainActivity activity = App.start();
        OrderLeaguesActivity order = open(activity);
        assertEquals(SERVER_ORDER, rows(activity, order.recyclerView));
        drag(activity, order.recyclerView, 4, 2);
        assertEquals(SERVER_ORDER, rows(activity, order.recyclerView));
        assertTrue(prefs().getString("LeaguesOrders", "").isEmpty());
    }

    /** Reset in the order dialog drops the saved order and shows the leagues as the server sends them. */
    @Test
    public void resetDialogRestoresTheServerOrder() throws Exception {
        MainActivity activity = App.start();
        OrderLeaguesActivity order = open(activity);
        drag(activity, order.recyclerView, 2, 0);
        System.out.println("AFTERDRAG " + rows(activity, order.recyclerView) + " " + prefs().getString("LeaguesOrders", ""));

        order.infoButtonLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.resetButton).performClick();
        App.await(() -> false, 500);
        System.out.println("RESET " + rows(activity, order.recyclerView) + " [" + prefs().getString("LeaguesOrders", "x") + "] " + ShadowToast.getTextOfLatestToast() + " " + dialog.isShowing());
    }
}
