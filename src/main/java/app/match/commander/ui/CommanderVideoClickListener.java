/*
 * Attached by CommanderObserver to the watch button, together with the commander whose video URL
 * was checked to be non-empty. On tap, it plays that URL through the fragment and dismisses the
 * dialog, but only while the fragment still has a context.
 */
package app.match.commander.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchCommanderObject;

/**
 * Click listener for the commander's video button. Opens the video
 * and dismisses the dialog.
 */
public final class CommanderVideoClickListener implements View.OnClickListener {
    public final CommanderFragment fragment;
    public final MatchCommanderObject commander;

    public CommanderVideoClickListener(
            CommanderFragment fragment,
            MatchCommanderObject commander) {

        this.fragment = fragment;
        this.commander = commander;
    }

    @Override
    public final void onClick(View view) {

        CommanderFragment fragment = this.fragment;
        MatchCommanderObject commander = this.commander;

        if (fragment.getContext() != null) {

            String videoUrl = commander.getVideoUrl();

            commander.getCommImage();

            // playVideo swallows its own errors, so dismiss still runs when the video cannot be
            // opened.
            fragment.playVideo(videoUrl);
            fragment.dismiss();
        }
    }
}
