/*
 * Runnable that captures sourceView as a bitmap, passing the theme's primary color to
 * takeScreenshot and shareBitmap, then dismisses the helper's progress dialog, shares the bitmap
 * and recycles it. Capture or share exceptions go to handleError, while failures in dismissing or
 * recycling are swallowed so they don't stop the share.
 */
package app.content;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import melvitro.shoot.yalla.com.melvitro.R;

public final class ActivityBlurTask implements Runnable {
   public final ScreenshotHelper blurHelper;
   public final View sourceView;
   public final Activity activity;

   public ActivityBlurTask(ScreenshotHelper blurHelper2, View sourceView2, Activity activity2) {
      this.blurHelper = blurHelper2;
      this.sourceView = sourceView2;
      this.activity = activity2;
   }

   @Override
    public final void run() {
      ScreenshotHelper blurHelper2 = this.blurHelper;
      View sourceView2 = this.sourceView;
      Activity activity2 = this.activity;

      try {
         Bitmap bitmap = blurHelper2.takeScreenshot(sourceView2, activity2.getResources().getColor(R.color.colorPrimary));

         try {
            blurHelper2.progressDialog.dismiss();
         } catch (Exception ex) {

         }

         blurHelper2.shareBitmap(activity2, bitmap, activity2.getResources().getColor(R.color.colorPrimary));

         try {
            // The bitmap is recycled as soon as shareBitmap returns.
            bitmap.recycle();
         } catch (Exception ex) {

         }

         System.gc();
      } catch (Exception e) {
         blurHelper2.handleError(e);
      }

   }
}
