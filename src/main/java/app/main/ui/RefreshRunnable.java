/*
 * Redraws the fragment through refreshUi and then asks MainActivity to update its user header,
 * reaching the fragment through the ClickHolder's purchase listener. Any failure, including a null
 * activity, is swallowed.
 */
package app.main.ui;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class RefreshRunnable implements Runnable {
    public final ClickHolder holder;

    public RefreshRunnable(ClickHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            MainFragment2 fragment = this.holder.clickListener.fragment;
            fragment.refreshUi();
            ((MainActivity) this.holder.clickListener.fragment.getActivity()).updateUserHeader();
        } catch (Exception ignored) {
        }

    }
}
