/*
 * Click handler whose constructor ignores the given activity and whose onClick does nothing, so
 * any view it is attached to ignores taps.
 */
package app.users.points;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity;

public class UserPointsClickListener implements View.OnClickListener {
    public UserPointsClickListener(UserPointsActivity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
