/*
 * Click handler for a substitution row that opens the details of the substitution's other player
 * through LineupAdapter.
 */
package app.lineup;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SubstitutionInfo;

public final class SubstitutionClickListener implements View.OnClickListener {
    public final LineupAdapter adapter;
    public final SubstitutionInfo substitution;

    public SubstitutionClickListener(LineupAdapter adapter, SubstitutionInfo substitution) {
        this.adapter = adapter;
        this.substitution = substitution;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The final argument is passed as null. Any exception from the getters or the call is
            // swallowed, so a tap never crashes.
            LineupAdapter.openPlayerDetails(this.adapter, this.substitution.getOther_player_id(), this.substitution.getOther_player_name(), this.substitution.getOther_player_image(), null);
        } catch (Exception e) {
        }
    }
}
