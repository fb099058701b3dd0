// Stand-in for AdvancedLuban (me.shaohui.advancedluban) in this project, not the real library.
// Shrinks one image to a JPEG within the set width, height and size (KB), with BitmapFactory and Bitmap.compress, off the main thread.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Luban {

    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;
    public static final int CUSTOM_GEAR = 4;

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    private final File cacheDir;
    private File file;
    private int gear = THIRD_GEAR;
    private int maxSize;
    private int maxWidth;
    private int maxHeight;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban compress(Context context, File file) {
        Luban luban = new Luban(getPhotoCacheDir(context));
        luban.file = file;
        return luban;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /** Largest size of the result, in KB. */
    public Luban setMaxSize(int size) {
        this.maxSize = size;
        return this;
    }

    public Luban setMaxWidth(int width) {
        this.maxWidth = width;
        return this;
    }

    public Luban setMaxHeight(int height) {
        this.maxHeight = height;
        return this;
    }

    /** Compresses on a computation thread; onStart comes at once, onSuccess/onError on the main thread. */
    public void launch(final OnCompressListener listener) {
        Observable.fromCallable(() -> compressOne(file))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> listener.onStart())
                .subscribe(listener::onSuccess, listener::onError);
    }

    private File compressOne(File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot read image " + source);
        }

        int limitWidth = maxWidth;
        int limitHeight = maxHeight;
        // FIRST_GEAR and THIRD_GEAR get the same 1280 by 1280 bound here and, below, the same 200
        // KB target, unlike AdvancedLuban, where each gear runs its own compression.
        if (gear != CUSTOM_GEAR) {
            // the fixed gears keep pictures near phone-screen size
            limitWidth = 1280;
            limitHeight = 1280;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, limitWidth, limitHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }
        bitmap = fitInside(bitmap, limitWidth, limitHeight);

        int limitBytes = (gear == CUSTOM_GEAR ? maxSize : 200) * 1024;
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (limitBytes > 0 && out.size() > limitBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();

        File dir = cacheDir != null ? cacheDir : source.getParentFile();
        File result = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(result)) {
            out.writeTo(fos);
        }
        return result;
    }

    private static int sampleSize(int width, int height, int limitWidth, int limitHeight) {
        int sample = 1;
        if (limitWidth <= 0 || limitHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= limitWidth && height / (sample * 2) >= limitHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap fitInside(Bitmap bitmap, int limitWidth, int limitHeight) {
        if (limitWidth <= 0 || limitHeight <= 0) {
            return bitmap;
        }
        float scale = Math.min((float) limitWidth / bitmap.getWidth(), (float) limitHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static File getPhotoCacheDir(Context context) {
        File cache = context.getCacheDir();
        if (cache == null) {
            return null;
        }
        File dir = new File(cache, DEFAULT_DISK_CACHE_DIR);
        if (!dir.mkdirs() && (!dir.exists() || !dir.isDirectory())) {
            return null;
        }
        return dir;
    }
}
