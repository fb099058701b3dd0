/*
 * Prepares a profile image on a background thread, then hands it to
 * UserDataUploader.uploadUserData. A bitmap decoded straight from imagePath that is at most 300000
 * bytes is uploaded as is. Otherwise an "email" sign-up loads the image through the content
 * resolver, rotates it by its EXIF data and saves it to a temp file. Any other sign-up type
 * downloads imagePath with ImageDownloadTask instead. That file goes to compressor.compressFile,
 * whose CompressionCallback performs the upload. If no file was produced, the uncompressed bitmap,
 * which may be null, is uploaded directly.
 */
package app.firebase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.content.ImageDownloadTask;
import app.feed.callbacks.UserCallback;
import app.log.LogHub;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageCompressTask extends AsyncTask<Void, Void, Bitmap> {
    public final String imagePath;
    public final String username;
    public final String signupType;
    public final UserCallback sendCallback;
    public final int userId;
    public final String email;
    public final UserDataUploader uploader;

    public ImageCompressTask(UserDataUploader uploader, String imagePath, String signupType,
                      int userId, String email, String username, UserCallback sendCallback) {
        this.uploader = uploader;
        this.imagePath = imagePath;
        this.signupType = signupType;
        this.userId = userId;
        this.email = email;
        this.username = username;
        this.sendCallback = sendCallback;
    }

    @Override
    public Bitmap doInBackground(Void... voidValue) {
        try {
            LogHub.info("callTheServerToSendData3: " + imagePath);

            Bitmap result = null;
            try {
                // decodeFile returns null for a path it cannot read, such as a content or http
                // URI. The getByteCount call then throws, the catch absorbs it, and result stays
                // null.
                result = BitmapFactory.decodeFile(imagePath);
                LogHub.info("callTheServerToSendData4: " + result.getByteCount());

            } catch (Exception e) {
                e.printStackTrace();
            }

            Bitmap fileImage = result;
            // getByteCount is the in-memory pixel size, not the file size. A 300x250 ARGB_8888
            // bitmap is exactly 300000 bytes and is uploaded directly. A 400x300 one is 480000
            // bytes and goes on to compression.
            if (result != null && result.getByteCount() <= 300000) {
                LogHub.info("SETIMAGENOW1: " + result.getByteCount());
                uploader.uploadUserData(this.userId, this.signupType, this.email, this.username, result, this.sendCallback);
                return result;
            }

            LogHub.info("callTheServerToSendData5");

            File CreatedFile = null;
            try {
                if (this.signupType.equals("email")) {
                    fileImage = MediaStore.Images.Media.getBitmap(
                            uploader.context.getContentResolver(), Uri.parse(imagePath)
                    );
                    fileImage = uploader.compressor.rotateBitmapByExif(fileImage, Uri.parse(imagePath));
                    CreatedFile = uploader.compressor.saveBitmapToTempFile(fileImage);
                } else {
                    String compressed = null, downloadedSrc = Uri.parse(imagePath).toString();
                        ImageDownloadTask downloadTask = new ImageDownloadTask(uploader.compressor);
                        try {
                            // The get call blocks this background thread until the download
                            // finishes. The download runs on THREAD_POOL_EXECUTOR because the
                            // default serial executor would queue it behind this still-running
                            // task, and get would never return.
                            compressed = downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadedSrc).get();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // A failed or interrupted download leaves compressed null, so this File
                        // constructor throws. The outer catch then leaves CreatedFile null, and
                        // the original decodeFile result is uploaded.
                        CreatedFile = new File(compressed);

                }
                LogHub.info("StartCompressingImage2: " + CreatedFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (CreatedFile == null) {
                // If the email branch threw after getBitmap, fileImage holds the last bitmap
                // assigned before the exception.
                uploader.uploadUserData(this.userId, this.signupType, this.email, this.username, fileImage, this.sendCallback);
            } else {
                uploader.compressor.compressFile(CreatedFile, new CompressionCallback(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The compress path returns null; its upload happens later, in CompressionCallback.
        return null;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
    }
}
