/*
 * Bundles a Fragment, a View, an int type and a progress flag into one mutable object. The three
 * TYPE_ constants give the values 1 to 3 for the type, but neither the constructor nor setType
 * limits it, so any int is accepted. Each value can be changed later through its public field or
 * setter.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

import android.view.View;

import androidx.fragment.app.Fragment;

public class MessageOpenVideoPlayerObject {
    public Fragment fragment;
    public View view;
    public int type;

    public static final int TYPE_SHOW_VIDEO = 1;
    public static final int TYPE_JUST_HIDE_PROGRESS = 2;
    public static final int TYPE_JUST_SHOW_ERROR_LOGO_AND_HIDE_PROGRESS = 3;
    /**
     * This is an independent flag, set alongside the type in the constructor.
     */
    public boolean hideProgressWhenShowVideo;

    public MessageOpenVideoPlayerObject(Fragment fragment, View view, int type, boolean hideProgressWhenShowVideo) {
        this.fragment = fragment;
        this.view = view;
        this.type= type;
        this.hideProgressWhenShowVideo = hideProgressWhenShowVideo;
    }

    public boolean isHideProgressWhenShowVideo() {
        return hideProgressWhenShowVideo;
    }

    public void setHideProgressWhenShowVideo(boolean hideProgressWhenShowVideo) {
        this.hideProgressWhenShowVideo = hideProgressWhenShowVideo;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
