/*
 * Stand-in for PinchToZoom's ImageMatrixCorrector (com.bogdwellers:pinchtozoom, not served by any
 * registry): the base of the object that keeps an image inside its view while it is zoomed. Here
 * it holds no rules of its own; ImageMatrixTouchHandler keeps the scale between 1x and 5x.
 */
package com.bogdwellers.pinchtozoom;

public abstract class ImageMatrixCorrector {
}
