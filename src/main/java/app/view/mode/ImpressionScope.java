/*
 * Enumerates four scope values: outside, anywhere, targetView and selfView.
 */
package app.view.mode;

public enum ImpressionScope {
    outside,
    anywhere,
    targetView,
    selfView
}
