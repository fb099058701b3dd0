package app.video.dailymotion;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import h0.o;
import h0.t.b.l;
import h0.t.c.m;
import h0.t.c.n;

import r.a.a.a.a.n.c0_2;
import r.a.a.a.a.n.e0_2;
import r.a.a.a.a.n.f0_2;
import r.a.a.a.a.n.h;
import r.a.a.a.a.n.k;
import r.a.a.a.a.n.l0_2;
import r.a.a.a.a.n.m0_2;
import r.a.a.a.a.n.p;
import r.a.a.a.a.n.p0_2;
import r.a.a.a.a.n.r_2;

import app.video.player.base.BaseVideoPlayerFragment;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayer;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayerObject;

/**
 * Dispatches Dailymotion player events by type for the owning fragment. Always returns o.a,
 * whatever the event.
 */
public final class PlayerEventHandler extends n implements l {
    @Override
    public Object g(Object event) {
        c0_2 it = (c0_2) event;
        m.e(it, "it");
        if (it instanceof k) {

            timber.log.Timber.d("ApiReadyEvent");
            owner.createViewModel().disposable.d();

        } else if (it instanceof l0_2) {

            timber.log.Timber.d("StartEvent");

        } else if (it instanceof f0_2) {

            BaseTransientBottomBar baseTransientBottomBar =
                    this.owner.errorSnackbar;
            if (baseTransientBottomBar != null)
                baseTransientBottomBar.c(3);

        } else if (it instanceof r.a.a.a.a.n.n) {

            timber.log.Timber.d("DurationChangeEvent");

        } else if (it instanceof m0_2) {
            // nothing to do for this event
        } else if (it instanceof p0_2) {
            timber.log.Timber.d("VideoStartEvent");

        } else if (it instanceof h) {
            // Posts the same message object as the e0_2 branch below.
            m0.b.a.e.b().g(new MessageOpenVideoPlayer(new MessageOpenVideoPlayerObject(null, null, 2,true)));
        } else if (it instanceof e0_2) {
            timber.log.Timber.d("PlayingEvent " + it);
            m0.b.a.e.b().g(new MessageOpenVideoPlayer(new MessageOpenVideoPlayerObject(null, null, 2,true)));
            // disposable.c() is called on play only while the view model reports fullscreen.
            if (owner.createViewModel().isFullscreen) {
                owner.createViewModel().disposable.c();
            }


        } else if (it instanceof r_2) {

            try {
                timber.log.Timber.d("isFullScreenNow: " + owner.createViewModel().isPaused);
                // isPaused picks the direction: true leaves fullscreen and false enters it. In
                // both cases the button state is set before the mode changes.
                if (owner.createViewModel().isPaused) {
                    this.owner.createViewModel().disposable.setFullscreenButton(false);
                    this.owner.exitFullscreen();
                } else {
                    this.owner.createViewModel().disposable.setFullscreenButton(true);
                    this.owner.enterFullscreen();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (it instanceof p) {
            // Errors while showing the message are swallowed by the inner catch. The outer one
            // covers only the lines before it.
            try {

                timber.log.Timber.d("ErrorEvent " + ((p) it).c);
                String it1 = null;
                // Error code DM014 gets the story_private text, and every other code gets
                // no_internet.
                final boolean isDm014Error = m.a(((p) it).c, "DM014");
                try {
                    if (isDm014Error) {
                        Context _it = owner.getContext();
                        if (_it != null) {
                            Resources it11 = _it.getResources();
                            if (it11 != null) {
                                it1 = it11.getString(R.string.story_private);
                            }
                        }
                        if (it1 != null) {


                            DailymotionPlayerFragment youTubeFragment = owner;
                            m.d(it1, "it1");
                            // mask 4: the third argument takes its default value
                            BaseVideoPlayerFragment.showErrorSnackbar(youTubeFragment, true, it1, false, 4, null);
                        }

                    } else {
                        Context _it = owner.getContext();
                        if (_it != null) {
                            Resources it11 = _it.getResources();
                            if (it11 != null) {
                                it1 = it11.getString(R.string.no_internet);
                            }
                        }
                        if (it1 != null) {


                            DailymotionPlayerFragment youTubeFragment = owner;
                            m.d(it1, "it1");
                            BaseVideoPlayerFragment.showErrorSnackbar(youTubeFragment, true, it1, false, 4, null);
                        }

                    }

                } catch (Exception ignored) {
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        return o.a;
    }

    public PlayerEventHandler(DailymotionPlayerFragment owner) {
        super(1);
        this.owner = owner;
    }

    public final DailymotionPlayerFragment owner;
}
