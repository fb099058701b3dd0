package app.player;

/**
 * Declares no methods; the overlay casts implementations to TwitterPlayerFragment.
 */
public interface FullScreenCallbacks {
}
