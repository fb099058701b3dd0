/*
 * Stand-in for the IAB Open Measurement SDK's player states, as bundled with the Dailymotion player
 * SDK (not served by any registry). See OMHelper.
 */
package com.iab.omid.library.dailymotion.adsession.media;

public enum PlayerState {
    MINIMIZED, COLLAPSED, NORMAL, EXPANDED, FULLSCREEN
}
