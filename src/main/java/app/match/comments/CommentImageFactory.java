/*
 * Supplies the views an image switcher rotates through. Each makeView call builds a new ImageView
 * on the helper's activity, scaled to fit and filling its FrameLayout parent.
 */
package app.match.comments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import melvitro.shoot.yalla.com.melvitro.R;

public final class CommentImageFactory implements ViewSwitcher.ViewFactory {
    public final CommentScrollHint owner;

    public CommentImageFactory(CommentScrollHint owner) {
        this.owner = owner;
    }

    @Override
    public final View makeView() {
        ImageView imageView = new ImageView(this.owner.helper.activity);
        // The color filter tints every drawable later set on this view, so any image set on the
        // switcher shows in white whatever its own colors.
        imageView.setColorFilter(imageView.getResources().getColor(R.color.white));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
