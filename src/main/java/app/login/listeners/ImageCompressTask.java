/*
 * Turns the view model's photo draft into a compressed file on a background thread. It parses the
 * draft as a URI, reads the bitmap through the content resolver, rotates it by its EXIF data and
 * saves it to a temp file, using the activity's helper for both steps. It then passes the file to
 * compressFile with an ImageCompressCallback. The task always returns null, and a failure at any
 * step is printed and ends the chain.
 */
package app.login.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;

/**
 * AsyncTask for image compression in LoginActivity.
 * Single responsibility: compress image in background thread.
 */
public class ImageCompressTask extends AsyncTask {
    public final LoginActivity activity;

    public ImageCompressTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground(Object[] nArr) {
        try {
            // photoDraft is parsed as the image URI.
            Uri uri = Uri.parse(activity.viewModel.photoDraft);
            LogHub.info("StartCompressingImage1: " + uri.toString());
            Bitmap thumbnail = MediaStore.Images.Media.getBitmap(activity.getContext().getContentResolver(), uri);
            // The draft is parsed again for the rotation, so the bitmap read and the EXIF lookup
            // use the same URI string.
            Bitmap rotatedBitmap = activity.helper.rotateBitmapByExif(thumbnail, Uri.parse(activity.viewModel.photoDraft));
            File newFile = activity.helper.saveBitmapToTempFile(rotatedBitmap);
            LogHub.info("StartCompressingImage2: " + newFile);
            activity.helper.compressFile(newFile, new ImageCompressCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Object obj) {
        super.onPostExecute((Bitmap) obj);
    }
}
