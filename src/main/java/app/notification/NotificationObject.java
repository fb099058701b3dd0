/*
 * Immutable pair of a notification id and a timestamp, with value equality so that matching
 * entries compare equal in collections.
 */
package app.notification;

public final class NotificationObject {

    public final int id;
    public final long timeStamp;

    public NotificationObject(int id, long timeStamp) {
        this.id = id;
        this.timeStamp = timeStamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationObject)) return false;
        NotificationObject otherNotificationObject = (NotificationObject) other;
        return id == otherNotificationObject.id && timeStamp == otherNotificationObject.timeStamp;
    }

    @Override
    public int hashCode() {
        // Both fields are combined with the usual multiplier 31, which keeps hashCode consistent
        // with equals.
        int result = id;
        result = result * 31 + Long.hashCode(timeStamp);
        return result;
    }

    @Override
    public String toString(){
        return "NotificationObject(id=" + id + ", timeStamp=" + timeStamp + ")";
    }
}
