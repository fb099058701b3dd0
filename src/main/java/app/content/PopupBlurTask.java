/*
 * Runnable that stacks three captures from top to bottom: firstView, cut to its top cropHeight
 * rows when cropHeight is positive, then secondView, then the helper's nested scroll view 0. It
 * shares the result, recycles it, and when targetView is a RecyclerView, restores it from the
 * helper's entry 0 and clears the helper state. Any capture or share exception goes to
 * handleError, which skips the restore.
 */
package app.content;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PopupBlurTask implements Runnable {
   public final ScreenshotHelper blurHelper;
   public final View firstView;
   public final View secondView;
   public final int cropHeight;
   public final View overlayView;
   public final Activity activity;
   public final View targetView;

   public PopupBlurTask(ScreenshotHelper blurHelper2, View firstView2, View secondView2, int cropHeight2, View overlayView2, Activity activity2, View targetView2) {
      this.blurHelper = blurHelper2;
      this.firstView = firstView2;
      this.secondView = secondView2;
      this.cropHeight = cropHeight2;
      this.overlayView = overlayView2;
      this.activity = activity2;
      this.targetView = targetView2;
   }

   @Override
    public final void run() {
      ScreenshotHelper blurHelper2 = this.blurHelper;
      View firstView2 = this.firstView;
      View secondView2 = this.secondView;
      int cropHeight2 = this.cropHeight;
      View overlayView2 = this.overlayView;
      Activity activity2 = this.activity;
      View targetView2 = this.targetView;

      try {
         View scrollView = blurHelper2.nestedScrollViews.get(0);
         Bitmap firstBitmap = blurHelper2.takeScreenshot(firstView2, 0);
         if (cropHeight2 > 0) {
            // Keeps full width and the top cropHeight rows; a value larger than the screenshot
            // height makes createBitmap throw, which goes to handleError.
            firstBitmap = Bitmap.createBitmap(firstBitmap, 0, 0, firstBitmap.getWidth(), cropHeight2);
         }

         Bitmap secondBitmap = blurHelper2.takeScreenshot(secondView2, 0);
         Bitmap scrollBitmap = blurHelper2.captureScrollView(scrollView);
         Bitmap finalBitmap = blurHelper2.stackVertically(blurHelper2.stackVertically(firstBitmap, secondBitmap), scrollBitmap);

         try {
            // Overlay and dialog are updated before sharing, and failures there are ignored.
            overlayView2.setVisibility(View.VISIBLE);
            blurHelper2.progressDialog.dismiss();
         } catch (Exception ex) {

         }

         blurHelper2.shareBitmap(activity2, finalBitmap, 0);

         try {
            if (!finalBitmap.isRecycled()) {
               finalBitmap.recycle();
            }
         } catch (Exception ex) {

         }

         try {
            // Restore failures are swallowed so System.gc still runs.
            if (targetView2 instanceof RecyclerView) {
               blurHelper2.restoreView(targetView2, blurHelper2.nestedScrollViews.get(0), blurHelper2.parentViews.get(0), blurHelper2.originalLayoutParams.get(0), blurHelper2.originalIndices.get(0));
               blurHelper2.clearState();
            }
         } catch (Exception ex) {

         }

         System.gc();
      } catch (Exception e) {
         blurHelper2.handleError(e);
      }

   }
}
