/*
 * A single shared ready listener whose callback only reads the details fragment's tag into a local
 * variable and returns.
 */
package app.players.orderlist.adapter;

import app.adapter.ViewPagerHelper.OnReadyListener;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public final class FragmentTagCallback implements OnReadyListener {

    public static final FragmentTagCallback INSTANCE = new FragmentTagCallback();

    @Override
    public final void onReady() {
        String tag = OrderPlayersDetailsFragment.TAG;
    }
}
