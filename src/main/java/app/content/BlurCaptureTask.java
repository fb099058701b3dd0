/*
 * Runnable that builds one composite bitmap from a root layout, a content layout and the helper's
 * first two nested scroll views, shares it, then returns the two recycler views to where the
 * helper recorded them. The helper's lists nestedScrollViews, parentViews, originalLayoutParams
 * and originalIndices must each hold at least two entries: index 0 belongs to recyclerView and
 * index 1 to secondaryRecycler. A shorter list throws inside the try, so the run ends at
 * handleError before anything is shared or restored.
 */
package app.content;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BlurCaptureTask implements Runnable {
   public final ScreenshotHelper blurHelper;
   public final ConstraintLayout rootLayout;
   public final LinearLayout contentLayout;
   public final RecyclerView recyclerView;
   public final View overlayView;
   public final Activity activity;
   public final RecyclerView secondaryRecycler;

   public BlurCaptureTask(ScreenshotHelper blurHelper2, ConstraintLayout rootLayout2, LinearLayout contentLayout2, RecyclerView recyclerView2, View overlayView2, Activity activity2, RecyclerView secondaryRecycler2) {
      this.blurHelper = blurHelper2;
      this.rootLayout = rootLayout2;
      this.contentLayout = contentLayout2;
      this.recyclerView = recyclerView2;
      this.overlayView = overlayView2;
      this.activity = activity2;
      this.secondaryRecycler = secondaryRecycler2;
   }

   @Override
    public final void run() {
      ScreenshotHelper blurHelper2 = this.blurHelper;
      ConstraintLayout rootLayout2 = this.rootLayout;
      LinearLayout contentLayout2 = this.contentLayout;
      RecyclerView recyclerView2 = this.recyclerView;
      View overlayView2 = this.overlayView;
      Activity activity2 = this.activity;
      RecyclerView secondaryRecycler2 = this.secondaryRecycler;

      try {
         Bitmap rootBitmap = blurHelper2.takeScreenshot(rootLayout2, 0);
         Bitmap contentBitmap = blurHelper2.takeScreenshot(contentLayout2, 0);
         Bitmap firstScrollBitmap = blurHelper2.captureScrollView(blurHelper2.nestedScrollViews.get(0));
         Bitmap secondScrollBitmap = blurHelper2.captureScrollView(blurHelper2.nestedScrollViews.get(1));
         blurHelper2.nestedScrollViews.get(1);
         // Resulting layout: the root capture on top; below it, firstScrollBitmap sits side by
         // side with a column made of the content capture over the second scroll capture.
         Bitmap contentWithScroll = blurHelper2.stackVertically(contentBitmap, secondScrollBitmap);
         Bitmap combinedScroll = blurHelper2.stackHorizontally(firstScrollBitmap, contentWithScroll);
         Bitmap finalBitmap = blurHelper2.stackVertically(rootBitmap, combinedScroll);

         try {
            // The overlay is shown and the dialog dismissed before sharing, and a failure here is
            // ignored so sharing still runs.
            overlayView2.setVisibility(View.VISIBLE);
            blurHelper2.progressDialog.dismiss();
         } catch (Exception ex) {

         }

         blurHelper2.shareBitmap(activity2, finalBitmap, 0);
         blurHelper2.restoreView(recyclerView2, blurHelper2.nestedScrollViews.get(0), blurHelper2.parentViews.get(0), blurHelper2.originalLayoutParams.get(0), blurHelper2.originalIndices.get(0));
         blurHelper2.restoreView(secondaryRecycler2, blurHelper2.nestedScrollViews.get(1), blurHelper2.parentViews.get(1), blurHelper2.originalLayoutParams.get(1), blurHelper2.originalIndices.get(1));
         // clearState runs only after both restores, because both restore calls read the helper's
         // lists by index.
         blurHelper2.clearState();

         try {
            // All seven bitmaps are recycled only after shareBitmap and the restores return; an
            // exception in one recycle skips the rest, but the gc call still runs.
            if (!finalBitmap.isRecycled()) {
               finalBitmap.recycle();
            }

            if (!rootBitmap.isRecycled()) {
               rootBitmap.recycle();
            }

            if (!contentBitmap.isRecycled()) {
               contentBitmap.recycle();
            }

            if (!firstScrollBitmap.isRecycled()) {
               firstScrollBitmap.recycle();
            }

            if (!secondScrollBitmap.isRecycled()) {
               secondScrollBitmap.recycle();
            }

            if (!contentWithScroll.isRecycled()) {
               contentWithScroll.recycle();
            }

            if (!combinedScroll.isRecycled()) {
               combinedScroll.recycle();
            }
         } catch (Exception ex) {

         }

         System.gc();
      } catch (Exception e) {
         blurHelper2.handleError(e);
      }

   }
}
