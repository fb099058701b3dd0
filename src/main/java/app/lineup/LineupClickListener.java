/*
 * Contract for reacting to a click on a single lineup view.
 */
package app.lineup;

import android.view.View;

public interface LineupClickListener {
    public void onViewClicked(View item);
}
