// Stand-in for the Stfalcon image viewer (com.stfalcon.imageviewer) in this project, not the real library.
// Shows the first image full-screen in a plain Dialog, loaded by the app's ImageLoader; no paging or gestures.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {

    private final Context context;
    private final Builder<T> builder;
    private Dialog dialog;

    protected StfalconImageViewer(Context context, Builder<T> builder) {
        this.context = context;
        this.builder = builder;
    }

    public void show() {
        show(true);
    }

    /**
     * The animate flag is ignored and only images.get(0) is shown, whereas the Stfalcon viewer
     * animates its opening and pages through every image in the list.
     */
    public void show(boolean animate) {
        if (builder.images.isEmpty()) {
            Log.w("StfalconImageViewer", "Images list cannot be empty! Viewer ignored.");
            return;
        }
        int theme = builder.hideStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar;
        dialog = new Dialog(context, theme);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundColor);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Here a tap anywhere on the dialog dismisses it; the Stfalcon viewer dismisses only on a
        // vertical swipe of the image.
        if (builder.swipeToDismissAllowed) {
            root.setOnClickListener(v -> dismiss());
        }
        dialog.setContentView(root);

        builder.imageLoader.loadImage(imageView, builder.images.get(0));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int backgroundColor = Color.BLACK;
        private boolean hideStatusBar = true;
        private boolean zoomingAllowed = true;
        private boolean swipeToDismissAllowed = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hideStatusBar = value;
            return this;
        }

        /**
         * Only stored: no zooming is possible here, while the Stfalcon viewer lets the image be
         * zoomed with gestures when this is true.
         */
        public Builder<T> allowZooming(boolean value) {
            zoomingAllowed = value;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean value) {
            swipeToDismissAllowed = value;
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(context, this);
        }

        public StfalconImageViewer<T> show() {
            return show(true);
        }

        public StfalconImageViewer<T> show(boolean animate) {
            StfalconImageViewer<T> viewer = build();
            viewer.show(animate);
            return viewer;
        }
    }
}
