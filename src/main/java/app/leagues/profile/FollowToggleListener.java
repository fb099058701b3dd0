/*
 * Toggles whether the first league in the list is hidden from following, both in the local
 * not-following store and on the remote side, then shows a styled snackbar. The follow button's
 * checked state picks the direction. Checked means followed, so the button is unchecked, the
 * league is inserted into the DAO and saved remotely as hidden. Unchecked is rechecked, animated,
 * removed locally and removed remotely by name. The list must hold a LeagueProfileObject at index
 * 0, because nothing here catches the resulting exceptions.
 */
package app.leagues.profile;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.database.dao.LeagueNotFollowingDao;
import app.database.dao.LeagueNotFollowingDaoImpl;
import app.viewmodel.LeagueProfileHolderViewModel;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

public final class FollowToggleListener implements View.OnClickListener {
    public final LeagueProfileActivity activity;
    public final List leagues;

    /**
     * Creates a listener that toggles whether a league is kept in the not-following store
     * and then shows a snackbar.
     *
     * @param activity owner activity providing access to resources and persistence
     * @param leagues  collection backing the league information
     */
    public FollowToggleListener(final LeagueProfileActivity activity, final List leagues) {
        this.activity = activity;
        this.leagues = leagues;
    }

    @Override
    public void onClick(View view) {
        LeagueProfileActivity activity = this.activity;
        final List leagues = this.leagues;
        // All three fields come from index 0; any further entries in the list are ignored.
        final int dep_id = ((LeagueProfileObject) leagues.get(0)).getDep_id();
        final String dep_name = ((LeagueProfileObject) leagues.get(0)).getDep_name();
        final String dep_name_en = ((LeagueProfileObject) leagues.get(0)).getDep_name_en();
        if (activity.followButton.isChecked()) {
            activity.followButton.setChecked(false);
            final LeagueProfileHolderViewModel viewModel = activity.viewModel;
            final LeagueNotFollowingObject object = new LeagueNotFollowingObject(dep_id, dep_name, dep_name_en);
            final LeagueOrdersViewModel dependencies = viewModel.profileRepository;
            final LeagueNotFollowingDao dao = dependencies.source.leagueDao;
            final LeagueNotFollowingObject[] objects = {object};
            ((LeagueNotFollowingDaoImpl) dao).insertAll(objects);
            dependencies.remoteApi.saveHiddenLeague(object);
        } else {
            activity.followButton.setChecked(true);
            activity.followButton.playAnimation();

            final LeagueProfileHolderViewModel viewModel = activity.viewModel;
            final LeagueNotFollowingObject object = new LeagueNotFollowingObject(dep_id, dep_name, dep_name_en);
            final LeagueOrdersViewModel dependencies = viewModel.profileRepository;
            dependencies.source.removeLeague(object);
            // Remote removal is keyed by the name string alone, while the save above takes the
            // whole object.
            dependencies.remoteApi.removeHiddenLeague("" + object.getDep_name());
        }

        // The snackbar is shown on both paths, after the stores have been updated.
        String text = activity.getResources().getString(R.string.update_later);
        Snackbar mSnackBar = Snackbar.make(activity.motionLayout, text, Snackbar.LENGTH_LONG);

        View snackbarView = mSnackBar.getView();
        mSnackBar.setAnchorView(2131363010);

        // The OK action changes the main drawer state through MenuClickListener, and the added
        // callback does nothing on dismissal.
        mSnackBar.setAction(activity.getResources().getString(R.string.ok), new MenuClickListener(activity));
        mSnackBar.setActionTextColor(activity.getResources().getColor(R.color.surface));
        mSnackBar.addCallback(new SnackbarCallback(activity));

        // The text is sized in pixels from a dimension resource and given 5 dp of extra line
        // spacing, converted to pixels with the display metrics.
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                activity.getResources().getDimension(R.dimen.small_text));
        textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, activity.getResources().getDisplayMetrics()), 1);
        mSnackBar.show();
    }
}
