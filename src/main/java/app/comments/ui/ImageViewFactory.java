package app.comments.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final CommentReplyView owner;

    public ImageViewFactory(CommentReplyView commentReplyView) {
        owner = commentReplyView;
    }

    @Override // android.widget.ViewSwitcher.ViewFactory
    public final View makeView() {
        ImageView imageView = new ImageView(owner.activity);
        imageView.setColorFilter(owner.activity.getResources().getColor(2131099738));
        // -1 is MATCH_PARENT for width and height, so each image fills the switcher frame and is
        // fit-centered inside it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return imageView;
    }
}
