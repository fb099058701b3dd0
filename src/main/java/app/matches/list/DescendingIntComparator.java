/*
 * Shared stateless comparator that orders boxed Integers from largest to smallest.
 */
package app.matches.list;

import java.util.Comparator;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class DescendingIntComparator implements Comparator {
    public static final DescendingIntComparator INSTANCE = new DescendingIntComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        String string = MatchesFragment.TAG;
        // Subtracting the first value from the second gives descending order: compare(3, 7)
        // returns 4, so 7 sorts before 3.
        return num2 - num;
    }
}
