// Stand-in for the Stfalcon image viewer's loader (com.stfalcon.imageviewer.loader) in this project, not the real library.
// The app supplies one to put an image of type T into the viewer's ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {

    void loadImage(ImageView imageView, T image);
}
