/*
 * Sorts matches by their start time relative to now, using the fragment's adapter helper for the
 * date-time arithmetic.
 */
package app.matches.list;

import java.util.Comparator;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class MatchTimeComparator implements Comparator {
    public final MatchesFragment NoInternetHelper;

    public MatchTimeComparator(MatchesFragment matchesFragment) {
        this.NoInternetHelper = matchesFragment;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MatchesFragment matchesFragment = this.NoInternetHelper;
        MatchObject matchObject = (MatchObject) obj;
        MatchObject matchObject2 = (MatchObject) obj2;
        // This call sits outside the try, so a null fragment throws instead of giving 0.
        matchesFragment.getClass();
        int i = 0;
        try {
            // Each match is reduced to the minutes between now and its timezone date-time, and the
            // difference is returned: values of 30 and 90 give -60, so the first match sorts
            // first. If either step throws, the result stays 0 and the two matches count as equal.
            i = matchesFragment.adapterHelper.minutesBetween(matchesFragment.adapterHelper.getCurrentDateTime(), matchObject.getTimezone_datetime()) - matchesFragment.adapterHelper.minutesBetween(matchesFragment.adapterHelper.getCurrentDateTime(), matchObject2.getTimezone_datetime());
        } catch (Exception e) {
        }
        return i;
    }
}
