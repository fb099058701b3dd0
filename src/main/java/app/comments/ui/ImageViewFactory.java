/*
 * Supplies the child views of a ViewSwitcher on demand. Each view is an ImageView tinted with the
 * scroll_icon_tint color, filling the switcher's frame.
 */
package app.comments.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import melvitro.shoot.yalla.com.melvitro.R;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final CommentReplyView owner;

    public ImageViewFactory(CommentReplyView commentReplyView) {
        owner = commentReplyView;
    }

    @Override // android.widget.ViewSwitcher.ViewFactory
    public final View makeView() {
        ImageView imageView = new ImageView(owner.activity);
        // The color filter tints whatever drawable is later set on this view, so every icon set
        // through setImageResource shows in that color.
        imageView.setColorFilter(owner.activity.getResources().getColor(R.color.scroll_icon_tint));
        // Each image fills the switcher frame and is fit-centered inside it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // ViewSwitcher is a FrameLayout, so FrameLayout params are the ones it reads when laying
        // out this child.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
