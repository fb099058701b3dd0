/*
 * Shifts an epoch-millisecond timestamp by the Asia/Riyadh offset minus the source zone's offset,
 * with both offsets read at that instant.
 */
package app.content;

import java.util.TimeZone;

public abstract class TimeZoneUtils {
    public static final TimeZone riyadhZone = TimeZone.getTimeZone("Asia/Riyadh");

    public static long toLocalMillis(long timestamp, TimeZone sourceTimeZone) {
        int currentOffset = sourceTimeZone.getOffset(timestamp);
        int riaydOffset = riyadhZone.getOffset(timestamp);
        int difference = 0;
        // Both branches reduce to riyadhOffset minus currentOffset: a UTC+1 source with Riyadh at
        // UTC+3 adds 2 hours, and a UTC-5 source adds 8.
        if (currentOffset >= 0) {
            riaydOffset = riaydOffset > 0 ? riaydOffset * -1 : Math.abs(riaydOffset);
            difference = (currentOffset + riaydOffset) * -1;
        } else {
            riaydOffset = riaydOffset <= 0 ? Math.abs(riaydOffset) * -1 : riaydOffset;
            currentOffset = Math.abs(currentOffset);
            difference = riaydOffset + currentOffset;
        }

        return difference + timestamp;
    }
}
