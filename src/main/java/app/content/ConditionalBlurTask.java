/*
 * Runnable that picks one of three capture paths from its two flags, shares the resulting bitmap
 * and, when recyclerView is a RecyclerView, restores it from the helper's entry 0 and clears the
 * helper state. With useBlur false, only nested scroll view 0 is captured. With useBlur and
 * useCrop, a screenshot of sourceView, cut to cropHeight rows when that is positive, is stacked
 * above that scroll view. With useBlur alone, combineViews receives the views, offsets and
 * cropHeight. Failures in capture, sharing or the error handler all end in handleError.
 */
package app.content;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ConditionalBlurTask implements Runnable {
   public final ScreenshotHelper blurHelper;
   public final boolean useBlur;
   public final boolean useCrop;
   public final View sourceView;
   public final int cropHeight;
   public final View recyclerView;
   public final int offsetX;
   public final int offsetY;
   public final View overlayView;
   public final Activity activity;

   public ConditionalBlurTask(ScreenshotHelper blurHelper2, boolean useBlur2, boolean useCrop2, View sourceView2, int cropHeight2, View recyclerView2, int offsetX2, int offsetY2, View overlayView2, Activity activity2) {
      this.blurHelper = blurHelper2;
      this.useBlur = useBlur2;
      this.useCrop = useCrop2;
      this.sourceView = sourceView2;
      this.cropHeight = cropHeight2;
      this.recyclerView = recyclerView2;
      this.offsetX = offsetX2;
      this.offsetY = offsetY2;
      this.overlayView = overlayView2;
      this.activity = activity2;
   }

   @Override
    public final void run() {
      ScreenshotHelper blurHelper2 = this.blurHelper;
      boolean useBlur2 = this.useBlur;
      boolean useCrop2 = this.useCrop;
      View sourceView2 = this.sourceView;
      int cropHeight2 = this.cropHeight;
      View recyclerView2 = this.recyclerView;
      int offsetX2 = this.offsetX;
      int offsetY2 = this.offsetY;
      View overlayView2 = this.overlayView;
      Activity activity2 = this.activity;

      Bitmap result;
      try {
         if (useBlur2) {
            if (useCrop2) {
               View scrollView = blurHelper2.nestedScrollViews.get(0);
               if (useCrop2) {
                  Bitmap screenshot = blurHelper2.takeScreenshot(sourceView2, 0);
                  if (cropHeight2 > 0) {
                     // Keeps the top cropHeight rows at full width: a 1080x2000 screenshot with
                     // cropHeight 600 becomes 1080x600, and a cropHeight above the screenshot
                     // height makes createBitmap throw, which goes to handleError.
                     screenshot = Bitmap.createBitmap(screenshot, 0, 0, screenshot.getWidth(), cropHeight2);
                  }

                  Bitmap scrollBitmap = blurHelper2.captureScrollView(scrollView);
                  result = blurHelper2.stackVertically(screenshot, scrollBitmap);
               } else {
                  result = blurHelper2.takeScreenshot(sourceView2, 0);
               }
            } else {
               result = blurHelper2.combineViews(sourceView2, recyclerView2, offsetX2, offsetY2, cropHeight2);
            }
         } else {
            result = blurHelper2.captureScrollView(blurHelper2.nestedScrollViews.get(0));
         }

         try {
            overlayView2.setVisibility(View.VISIBLE);
            blurHelper2.progressDialog.dismiss();
         } catch (Exception ex) {
         }
      } catch (Exception captureError) {
         try {
            blurHelper2.handleError(captureError);
         } catch (Exception handlerError) {
            blurHelper2.handleError(handlerError);
            return;
         }
         // With result null, control falls into the no-bitmap branch below, so after a capture
         // failure handleError is called once with the exception and once more with null.
         result = null;
      }

      // Holds the exception from sharing or from handleError(null); it is reported below, and if
      // that report throws, the handler gets the new exception.
      Exception failure;
      if (result != null) {
         try {
            overlayView2.setVisibility(View.VISIBLE);
            blurHelper2.progressDialog.dismiss();
         } catch (Exception ex) {
         }

         try {
            blurHelper2.shareBitmap(activity2, result, 0);

            try {
               // Recycled right after shareBitmap returns, before the view is restored.
               result.recycle();
            } catch (Exception ex) {
            }

            try {
               if (recyclerView2 instanceof RecyclerView) {
                  // The restore and clearState happen only for a RecyclerView, so for other views
                  // the helper keeps its recorded entries.
                  blurHelper2.restoreView(recyclerView2, blurHelper2.nestedScrollViews.get(0), blurHelper2.parentViews.get(0), blurHelper2.originalLayoutParams.get(0), blurHelper2.originalIndices.get(0));
                  blurHelper2.clearState();
               }
            } catch (Exception ex) {
            }

            System.gc();
            return;
         } catch (Exception ex) {
            failure = ex;
         }
      } else {
         // No bitmap was produced: report the failure without an exception
         try {
            blurHelper2.handleError(null);
            return;
         } catch (Exception ex) {
            failure = ex;
         }
      }

      try {
         blurHelper2.handleError(failure);
      } catch (Exception ex) {
         blurHelper2.handleError(ex);
      }

   }
}
