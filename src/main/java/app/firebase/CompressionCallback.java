/*
 * Receives the file produced by ImageCompressor.compressFile and decodes it to a Bitmap. It then
 * passes that bitmap, along with the user fields saved on the ImageCompressTask, to
 * uploadUserData. onBitmap does nothing.
 */
package app.firebase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.feed.callbacks.ImageCallback;
import app.log.LogHub;

import java.io.File;

public class CompressionCallback implements ImageCallback {
    public final ImageCompressTask task;

    public CompressionCallback(ImageCompressTask task){
        this.task = task;
    }

    @Override
    public void onFile(File file) {

        Bitmap newFileImage = null;
        try {
            if(file!=null){
                LogHub.info("CompressedFile2:"+file);
                LogHub.info("CompressedFilePath2:"+file.getAbsolutePath());
                // When decodeFile returns null, getByteCount throws and the catch leaves
                // newFileImage null.
                LogHub.info("NewImageSize2:"+BitmapFactory.decodeFile(file.getAbsolutePath()).getByteCount());
                newFileImage = BitmapFactory.decodeFile(file.getAbsolutePath());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload runs even when the file is null or decoding failed. uploadUserData then sends
        // the request without attaching an image.
        task.uploader.uploadUserData(task.userId, task.signupType, task.email, task.username, newFileImage, task.sendCallback);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
    }
}
