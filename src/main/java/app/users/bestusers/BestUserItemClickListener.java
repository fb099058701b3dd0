/*
 * Row click handler that BestUserAdapter creates on each bind, holding the adapter, the bound
 * position and the user, and opening that user's points screen through the host MainActivity.
 */
package app.users.bestusers;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class BestUserItemClickListener implements View.OnClickListener {
    public final BestUserAdapter adapter;

    public final int position;

    public final UserObject user;

    public BestUserItemClickListener(BestUserAdapter adapter, int position, UserObject user) {
        this.adapter = adapter;
        this.position = position;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        BestUserAdapter adapter = this.adapter;
        int i = this.position;
        UserObject user = this.user;
        // A negative position means the row wasn't bound to a valid index, so the click does
        // nothing.
        if (i >= 0) {
            adapter.users.get(i);
            // If the adapter's activity isn't a MainActivity, the ClassCastException is caught and
            // the tap does nothing.
            try {
                ((MainActivity) adapter.activity).openUserPoints(user.getId(), user.getUsername(), user.getPoints());
            } catch (Exception unused) {
            }
        }
    }
}
