/*
 * Both fields are public text, so an offset such as "3" must be parsed by the reader before any
 * arithmetic, and either field may be null.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

/**
 * One entry of the server's time zone list (times_n.php): the label shown and the offset from UTC
 * in whole hours, as text.
 */
public class SettingTimeObject {

    public String title;

    public String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
