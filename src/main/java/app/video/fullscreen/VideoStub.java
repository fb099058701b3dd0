/*
 * Empty class with no fields or methods.
 */
package app.video.fullscreen;

public class VideoStub {
}
