/*
 * Pairs a numeric timezone value with its name. It can be built empty and filled through setters,
 * or built in one step with both values.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class SettingTimezoneObject {

    /**
     * Stored as a float, so fractional values such as 5.5 are kept rather than cut off.
     */
    public float timezone;

    public String timezoneName;

    public SettingTimezoneObject() {

    }

    public float getTimezone() {
        return timezone;
    }

    public String getTimezoneName() {
        return timezoneName;
    }

    public void setTimezone(float timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneName(String timezoneName) {
        this.timezoneName = timezoneName;
    }

    public SettingTimezoneObject(float timezone, String timezoneName) {
        this.timezone = timezone;
        this.timezoneName = timezoneName;
    }
}
