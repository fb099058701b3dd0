/*
 * Downloads the image at the first URL argument on a background thread and saves it as JPEG
 * quality 60 to ImageCompressor's permanent user image file. The task result is that file's
 * absolute path, or null when the download, decoding or write fails or the directory cannot be
 * made.
 */
package app.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, String> {

    public final ImageCompressor owner;

    public ImageDownloadTask(ImageCompressor owner) {
        this.owner = owner;
    }

    @Override
    public String doInBackground(String... urls) {
        String path = null;
        try {
            String src = urls[0];
            URL url = new URL(src);
            // The stream is instrumented by Firebase Performance. decodeStream returns null for
            // undecodable data; the compress call then throws, and the inner catch leaves path
            // null.
            Bitmap bitmap = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(url));
            File permFile = owner.getUserImageFile("permanent");
            if (permFile != null) {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(permFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    fos.flush();
                    fos.close();
                    // path is set only after flush and close succeed.
                    path = permFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
    }
}
