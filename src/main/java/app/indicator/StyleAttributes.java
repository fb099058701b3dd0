/*
 * Holds one fixed table of 21 int values in a public static array; the reference is final, but its
 * elements can still be overwritten.
 */
package app.indicator;

public abstract class StyleAttributes {
    public static final int[] attributes = new int[]{2130968924, 2130968930, 2130968931, 2130968935, 2130968958, 2130969003, 2130969040,
            2130969045, 2130969046, 2130969092, 2130969094, 2130969095, 2130969382, 2130969383, 2130969386, 2130969387,
            2130969388, 2130969519, 2130969637, 2130969642, 2130969650};
}
