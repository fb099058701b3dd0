/*
 * Creates a KeyboardAwarePopup for the helper's activity and, when the frame container exists,
 * posts KeyboardObserverTask onto it so the popup is shown on a later pass of the UI thread. Does
 * nothing without an activity.
 */
package app.match.comments;

import app.content.KeyboardAwarePopup;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class KeyboardSetupTask implements Runnable {

    public final CommentFragmentHelper helper;

    public KeyboardSetupTask(CommentFragmentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.activity == null) return;
        helper.retryHelper = new KeyboardAwarePopup(helper.activity);
        if (helper.frameContainer != null) {
            helper.frameContainer.post(new KeyboardObserverTask(this));
        }
    }
}
