/*
 * Prepares user images. It compresses a file with Luban and reports the result through an
 * ImageCallback, writes bitmaps into the app's private userImage directory, and corrects
 * orientation from EXIF data. getUserImageFile is the shared step that picks a target path and
 * deletes any earlier file there; saveBitmapToTempFile and ImageDownloadTask write to what it
 * returns. Rotation and flipping build a Matrix and copy the bitmap through Bitmap.createBitmap.
 */
package app.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import app.feed.callbacks.ImageCallback;
import app.log.LogHub;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import me.shaohui.advancedluban.Luban;

public class ImageCompressor {

    public Context context;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    /**
     * Compression runs asynchronously; the file reaches listener later through
     * CompressListenerHolder.onSuccess, not as a return value.
     */
    public void compressFile(File file1, ImageCallback listener) {
        LogHub.info(new StringBuilder("CompressFile: ").append(file1.getAbsolutePath()).toString());
        File cacheDir = context.getCacheDir();
        File fileCacheDir = null;
        // fileCacheDir ends up null when the directory can neither be created nor already exists
        // as a directory.
        if (cacheDir != null) {
            fileCacheDir = new File(cacheDir, "luban_disk_cache");
            if (!fileCacheDir.mkdirs() && (!fileCacheDir.exists() || !fileCacheDir.isDirectory())) {
                fileCacheDir = null;
            }
        } else {
            Log.isLoggable("Luban", Log.ERROR);
        }

        CompressListenerHolder owner = new CompressListenerHolder(this, listener);
        try {
            // Limits of 300 are set for size, width and height under Luban's custom gear.
            Luban.compress(context, file1).setMaxSize(300).setMaxWidth(300).setMaxHeight(300).putGear(Luban.CUSTOM_GEAR).launch(owner);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable tr) {
            Exceptions.throwIfFatal(tr);
            RxJavaPlugins.onError(tr);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(tr);
            throw npe;
        }
    }

    /**
     * Encodes bitmap as JPEG quality 60 in memory, then writes it to userImagetemp.jpg. If
     * getUserImageFile returned null, the FileOutputStream constructor throws
     * NullPointerException, the catch absorbs it, and null is returned.
     */
    public File saveBitmapToTempFile(Bitmap bitmap) {
        File filePath = getUserImageFile("temp");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePath);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            // The bitmap is recycled only after a successful write, so the caller must not draw it
            // afterwards; after a failed write it stays usable.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    public Bitmap flipBitmap(Bitmap source, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        // A scale of -1 mirrors an axis; for example (-1, 1) flips left to right. The copy below
        // is made with filtering on.
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Builds files/userImage/userImage<temp>.jpg, so "temp" gives userImagetemp.jpg and
     * "permanent" gives userImagepermanent.jpg. Returns null only when the directory is missing
     * and cannot be made.
     */
    public File getUserImageFile(String temp) {
        String path = context.getFilesDir().getAbsolutePath();
        File file = new File(path + "/" + "userImage");
        if (!file.exists()) {
            if (!file.mkdirs())
                return null;
        }
        String fileName = "userImage" + temp + ".jpg";
        File filePath = new File(file, fileName);
        // An earlier file at the path is deleted so each caller writes a fresh one.
        if (filePath.exists()) {
            filePath.delete();
        }
        return filePath;
    }

    /**
     * Returns bitmap rotated or mirrored to match the image's EXIF orientation. Above API level M
     * the tag is read from the content stream; at or below M it is read from uri.getPath(), which
     * needs a file path. Any failure while reading leaves bitmap unchanged.
     */
    public Bitmap rotateBitmapByExif(Bitmap bitmap, Uri uri) throws IOException {
        Bitmap rotatedBitmap;
        Bitmap flippedBitmap;
        int orientation;
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            ExifInterface ei;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                ei = new ExifInterface(in);
            else ei = new ExifInterface(uri.getPath());
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateBitmap(bitmap, 90);
                    bitmap = rotatedBitmap;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateBitmap(bitmap, 180);
                    bitmap = rotatedBitmap;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:

                    rotatedBitmap = rotateBitmap(bitmap, 270);
                    bitmap = rotatedBitmap;
                    break;

                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flippedBitmap = flipBitmap(bitmap, true, false);
                    // Returning early here gives the same result as breaking to the shared return.
                    return flippedBitmap;

                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flippedBitmap = flipBitmap(bitmap, false, true);
                    bitmap = flippedBitmap;
                    break;

                // Transpose, transverse and undefined orientations also land here, so no
                // correction is applied for them.
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }
        } catch (Exception e) {

        }
        return bitmap;
    }

    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // createBitmap sizes the output to the rotated bounds, so rotating a 400x300 bitmap by 90
        // or 270 yields 300x400.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

}
