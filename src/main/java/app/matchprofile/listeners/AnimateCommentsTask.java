/*
 * Posts an event on the default EventBus asking subscribers to animate the comments, packaged as a
 * stateless Runnable that can be posted to a handler.
 */
package app.matchprofile.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateComments;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageAnimateCommentsObject;

public final class AnimateCommentsTask
        implements Runnable {
    /**
     * Single shared instance; the task holds no state, so one object serves every post.
     */
    public static final AnimateCommentsTask INSTANCE = new AnimateCommentsTask();

    @Override
    public final void run() {
        String TAG = MatchProfileActivity.TAG;
        // Each run posts a new message wrapping a flag set to true; only subscribers registered at
        // that moment receive it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageAnimateComments(new MessageAnimateCommentsObject(true)));
    }
}
