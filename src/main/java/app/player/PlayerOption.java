/*
 * Each constant's name serves as a key in the player's options bundle, so renaming one changes the
 * key, and PlayerOverlay.PlayerOption must be changed to match.
 */
package app.player;

/**
 * Keys of the options bundle handed to the video player (as the enum constant names). The same
 * constants as PlayerOverlay.PlayerOption, which stays out of the build with the rest of the
 * player internals.
 */
public enum PlayerOption {
    VIDEO_SOURCE,
    USE_WATCH_CACHE,
    VIDEO_AUTO_PLAY,
    VIDEO_PLAY_MUTE,
    DISPLAY_BACK_BUTTON,
    DISPLAY_QUALITY_SETTING,
    DISPLAY_REPEAT,
    DISPLAY_SHUFFLE,
    DISPLAY_SUBTITLE,
    DISPLAY_PREV_NEXT,
    VIDEO_RESIZE_MODE,
    VIDEO_SCALE_MODE
}
