/*
 * A single stateless shared instance compares Map.Entry values that hold List<MatchObject>, giving
 * ascending numeric order by subtracting the parsed values.
 */
package app.matches.list;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;

// Orders grouped match entries by the department order of their first match.
public final class MatchesEntryComparator implements Comparator {
    public static final MatchesEntryComparator INSTANCE = new MatchesEntryComparator();

    @Override
    public final int compare(final Object o1, final Object o2) {
        Map.Entry e1 = (Map.Entry) o1;
        Map.Entry e2 = (Map.Entry) o2;
        // If either list is empty or its dep_order is not a number, the pair compares as equal;
        // for example "3" against "x" gives 0, while "3" against "5" gives -2.
        int result = 0;
        try {
            int dep1 = Integer.parseInt(((List<MatchObject>) e1.getValue()).get(0).getDep_order());
            int dep2 = Integer.parseInt(((List<MatchObject>) e2.getValue()).get(0).getDep_order());
            result = dep1 - dep2;
        } catch (Exception ignored) {
        }
        return result;
    }
}
