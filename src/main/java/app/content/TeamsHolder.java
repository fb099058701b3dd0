/*
 * Holds one TimezoneHelper reference given at construction; it has no behavior of its own.
 */
package app.content;

public class TeamsHolder {
    public final TimezoneHelper holder;


    public TeamsHolder(TimezoneHelper holder) {
        this.holder = holder;
    }

}
