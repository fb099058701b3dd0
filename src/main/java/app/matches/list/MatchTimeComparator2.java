/*
 * Orders MatchObject items by their timezone_datetime, handing the actual date comparison to the
 * fragment's adapterHelper. When ascending is false the two arguments are swapped, which reverses
 * the order. If the comparison throws for any reason, the pair compares as 0, so those two items
 * count as equal.
 */
package app.matches.list;

import java.util.Comparator;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class MatchTimeComparator2 implements Comparator {
    public final MatchesFragment fragment;
    public final boolean ascending;

    public MatchTimeComparator2(final MatchesFragment fragment, final boolean ascending) {
        this.fragment = fragment;
        this.ascending = ascending;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final MatchesFragment fragment = this.fragment;
        final boolean ascending = this.ascending;
        final MatchObject matchObject = (MatchObject)o;
        final MatchObject matchObject2 = (MatchObject)o2;
        int result = 0;
        try {
            if (ascending) {
                result = fragment.adapterHelper.compareDates(matchObject.getTimezone_datetime(), matchObject2.getTimezone_datetime());
            }
            else {
                // Swapped arguments give newest-first order.
                result = fragment.adapterHelper.compareDates(matchObject2.getTimezone_datetime(), matchObject.getTimezone_datetime());
            }
        }
        catch (Exception ex) {
        }
        return result;
    }
}
