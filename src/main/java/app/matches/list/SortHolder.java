/*
 * An immutable bundle of the four values that one status-filter pass needs, so they travel as a
 * single object; every field is fixed at construction and holds exactly what the caller passed.
 */
package app.matches.list;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

/**
 * The arguments of one status-filter pass of the matches list (fragment, popup anchor, attach view
 * and duration), built by MatchesFragment.showWithAds.
 */
public final class SortHolder {
    public final MatchesFragment fragment;
    public final View anchorView;
    public final View attachView;
    public final int duration;

    public SortHolder(MatchesFragment fragment, View anchorView, View attachView, int duration) {
        this.fragment = fragment;
        this.anchorView = anchorView;
        this.attachView = attachView;
        this.duration = duration;
    }
}
