/*
 * Click handler that forwards each click to the main fragment it was built with, which opens the
 * match order screen.
 */
package app.screens.main.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class FragmentRefreshClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        MainFragment fragment = this.fragment;
        fragment.getChildFragmentManager();
        fragment.openMatchOrder();
    }

    public FragmentRefreshClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
