/*
 * A single flag in a public field, set at construction, which isVisible simply returns.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

/**
 * Asks the video page to show or hide its banner: false while a player is full screen, true once
 * it leaves full screen.
 */
public class MessageToggleBannerAdsVisibility {

    public boolean visible;

    public MessageToggleBannerAdsVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
