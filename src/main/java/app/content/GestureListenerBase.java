/*
 * An empty abstract type with no members; SwipeGestureListener's constructor accepts one.
 */
package app.content;

public abstract class GestureListenerBase {

}
