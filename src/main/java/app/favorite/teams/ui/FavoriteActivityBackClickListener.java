/*
 * Click handler that forwards a back press to the host activity of the given FavoriteActivity. Any
 * exception thrown by getActivity() or onBackPressed() is swallowed, so the click then does
 * nothing.
 */
package app.favorite.teams.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity;

public class FavoriteActivityBackClickListener implements View.OnClickListener {
    public final FavoriteActivity activity;

    public FavoriteActivityBackClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getClass();
        try {
            activity.getActivity().onBackPressed();
        } catch (Exception ne) {
        }
    }
}
