/*
 * Robolectric test that opens a user's predictions from the main activity and waits for the list
 * to fill. It then checks the card colour of every prediction whose status is success, scrolling
 * each such row into view first because only bound rows have a card to inspect.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.users.points.UserPointsAdapter;
import app.users.points.UserPointsViewHolder;
import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.Screens;

/** A user's predictions, opened from the best users: a prediction that hit the score is green. */
@RunWith(RobolectricTestRunner.class)
public class UserPointsTest {

    @Test
    public void aPredictionThatHitTheScoreIsGreen() throws Exception {
        MainActivity activity = Screens.start();
        // The screen is tagged with UserPointsActivity.TAG followed by the user id passed here, 1.
        activity.openUserPoints(1, "goalhunter", "0");
        UserPointsActivity points = (UserPointsActivity) Screens.shown(activity, UserPointsActivity.TAG + 1);
        RecyclerView list = points.recyclerView;
        Screens.until(activity, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        UserPointsAdapter adapter = (UserPointsAdapter) points.viewModel.pointsRepository;
        int green = ContextCompat.getColor(activity, R.color.green_for_limits);
        int hits = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only predictions with status success are checked; all other rows are skipped without
            // being laid out.
            if (!adapter.points.get(i).getPrediction_status().equals("success")) continue;
            Screens.layout(list);
            // Layout runs before the scroll and frames run after it, so a holder exists at
            // position i when it is looked up.
            list.scrollToPosition(i);
            Screens.frames(activity, 100);
            UserPointsViewHolder row = (UserPointsViewHolder) list.findViewHolderForAdapterPosition(i);
            Drawable card = row.card.getBackground();
            // The card's background must be a plain colour equal to green_for_limits.
            assertTrue(card instanceof ColorDrawable && ((ColorDrawable) card).getColor() == green);
            hits++;
        }
        // Requiring at least one hit keeps the test from passing when no prediction succeeded.
        assertTrue(hits > 0);
    }
}
