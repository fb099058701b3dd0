/*
 * Receives the compressed image file and shows it in the login screen's profile image view through
 * Glide, center-cropped, without animation and sized to that view. It reaches the activity and
 * view through the owning ImageCompressTask. After starting the load it decodes the file again
 * only to log the bitmap's byte count. A null file does nothing, and bitmap results are ignored.
 */
package app.login.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import app.feed.callbacks.ImageCallback;
import app.glide.api.GlideRequest;
import app.log.LogHub;

/**
 * Callback for image compression in ImageCompressTask.
 * Single responsibility: handle compressed file callback (load into ImageView).
 * Uses ImageCompressTask owner to access activity and helper.
 */
public class ImageCompressCallback implements ImageCallback {
    public final ImageCompressTask owner;

    public ImageCompressCallback(ImageCompressTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFile(File feature) {
        if (feature != null) {
            try {
                RequestBuilder<Drawable> request = Glide.with(owner.activity).asDrawable();
                request.load(feature);
                // The override size is read from the view's width and height at the moment this
                // runs, so it matches the view's layout at that time.
                request.skipMemoryCache(false)
                        .centerCrop()
                        .dontAnimate()
                        .apply(((RequestOptions) new RequestOptions()
                                .centerCrop())
                                .override(owner.activity.imgProfile.getWidth(), owner.activity.imgProfile.getHeight()))
                        .into(owner.activity.imgProfile);
                
                LogHub.info("CompressedFile:" + feature);
                LogHub.info("CompressedFilePath:" + feature.getAbsolutePath());
                
                // decodeFile returns null when the file cannot be decoded; getByteCount then
                // throws, and the catch below prints the error.
                android.graphics.Bitmap final_bitmap = BitmapFactory.decodeFile(feature.getAbsolutePath());
                
                LogHub.info("NewImageSize:" + final_bitmap.getByteCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBitmap(Bitmap feature) {
        // This method is not used in this case
    }
}
