package app.player;

/**
 * Declares no methods; session callbacks get cast straight back to PlayerOverlay.
 */
public interface PlayerCallbacks {
}
