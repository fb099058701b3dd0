/*
 * Static holder for the one-element LAYOUT_IDS integer array.
 */
package app.ads.res;

public abstract class AdResources {
    public static final int[] LAYOUT_IDS = new int[]{
            2130969263,
    };
}
