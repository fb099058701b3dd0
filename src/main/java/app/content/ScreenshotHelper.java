/*
 * Builds shareable screenshots of a screen whose list may extend beyond its visible height. A
 * capture starts with startDelayedCapture or startDelayedCaptureSimple, which store the activity,
 * show a blocking progress dialog, reset the per-capture lists and hide the top view. A
 * RecyclerView is swapped into a new NestedScrollView so its full content can be drawn, and a task
 * posted with a five-second delay continues the capture. The drawing helpers render views and
 * scroll content onto bitmaps and join bitmaps vertically or side by side. shareBitmap pads the
 * result to screen height, stores it in the media store and opens a share chooser.
 */
package app.content;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.kaopiz.kprogresshud.KProgressHUD;

import melvitro.shoot.yalla.com.melvitro.R;

public class ScreenshotHelper {
    /**
     * Bound to the looper of the constructing thread; the delayed capture tasks are posted through
     * it.
     */
    public Handler handler = new Handler();
    public AppUtils appUtils;
    public LocaleManager localeManager;
    /**
     * Set by each capture start. The drawing helpers read colors from it, so they need a capture
     * started first.
     */
    public Activity activity;

    /**
     * Scroll views for the current capture: either wrappers created by wrapInScrollView or a
     * NestedScrollView passed in directly.
     */
    public List<NestedScrollView> nestedScrollViews = new ArrayList<>();
    /**
     * parentViews, originalLayoutParams and originalIndices are appended together in
     * wrapInScrollView, so position i in each describes the same wrapped view.
     */
    public List<ViewGroup> parentViews = new ArrayList<>();
    public List<ViewGroup.LayoutParams> originalLayoutParams = new ArrayList<>();
    public List<Integer> originalIndices = new ArrayList<>();

    /**
     * Set by showProgressDialog. It stays unset if creating the dialog failed, and handleError
     * absorbs that through its catch.
     */
    public KProgressHUD progressDialog;

    /**
     * Only the utilities and the locale manager are kept; the activity arrives later with each
     * capture call.
     */
    public ScreenshotHelper(AppUtils appUtils, ReservedHolder2 reservedHolder2, LocaleManager localeManager) {
        this.appUtils = appUtils;
        this.localeManager = localeManager;
    }

    /**
     * Joins two bitmaps top over bottom. The result has top's width and the sum of both heights;
     * for example, 1080x200 over 1080x1600 gives 1080x1800. A null top, or any failure such as a
     * null bottom, yields null.
     */
    public final Bitmap stackVertically(Bitmap top, Bitmap bottom) {
        if (top == null)
            return null;
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(top.getWidth(), top.getHeight() + bottom.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(top, new Matrix(), null);
            canvas.drawBitmap(bottom, 0, top.getHeight(), null);

        } catch (Exception e) {
            return null;
        }
        return result;
    }

    /**
     * Places two bitmaps side by side on the header background color. In Arabic locale the right
     * bitmap is drawn first at the left edge, so the pair reads right to left. Width is the sum of
     * both widths and height is taken from the right bitmap, so a taller left bitmap is clipped;
     * for example, 300x100 and 700x100 give 1000x100.
     */
    public final Bitmap stackHorizontally(Bitmap left, Bitmap right) {
        if (left == null)
            return null;
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(left.getWidth() + right.getWidth(), right.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            canvas.drawColor(activity.getResources().getColor(R.color.top_float_header_background));
            if (localeManager.isArabic()) {
                canvas.drawBitmap(right, new Matrix(), null);
                canvas.drawBitmap(left, right.getWidth(), 0, null);
            } else {
                canvas.drawBitmap(left, new Matrix(), null);
                canvas.drawBitmap(right, left.getWidth(), 0, null);
            }
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    /**
     * Shows a non-cancellable spinner labeled with the progress message and keeps it in
     * progressDialog so handleError can dismiss it; creation failures are swallowed.
     */
    public final void showProgressDialog(Activity activity) {
        try {
            KProgressHUD dialog = KProgressHUD.create(activity);
            dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            String message = activity.getResources().getString(R.string.progress_dialog_message);
            dialog.setLabel(message);
            dialog.setDetailsLabel(null);
            dialog.setCancellable(false);
            dialog.setAnimationSpeed(2);
            dialog.show();
            progressDialog = dialog;
        } catch (Exception e) {
        }

    }

    /**
     * Scrolls the RecyclerView to its first item, then replaces it in its parent with a new
     * NestedScrollView at the same index with the same layout params. It moves the list inside the
     * wrapper so the whole list can be drawn. The parent, params and index are recorded for
     * restoreView.
     */
    public final void wrapInScrollView(View viewToWrap) {
        ((RecyclerView) viewToWrap).scrollToPosition(0);
        ViewGroup originalParent = (ViewGroup) viewToWrap.getParent();
        ViewGroup.LayoutParams params = viewToWrap.getLayoutParams();
        timber.log.Timber.d("params.width: " + params.width);
        timber.log.Timber.d("params.height: " + params.height);
        parentViews.add(originalParent);
        originalLayoutParams.add(params);

        NestedScrollView scrollView = new NestedScrollView(activity, null);
        scrollView.setLayoutParams(params);
        // The list's background is copied so the wrapper looks the same while it holds the list.
        Drawable backgroundDrawable = viewToWrap.getBackground();

        if (backgroundDrawable != null) {
            scrollView.setBackground(backgroundDrawable);
        }

        // The index is read before removeView; after removal it would no longer identify the slot.
        int index = originalParent.indexOfChild(viewToWrap);
        originalIndices.add(index);

        timber.log.Timber.d("recyclerviewIndex: " + index);
        originalParent.removeView(viewToWrap);
        originalParent.addView(scrollView, index, params);

        // -1 is MATCH_PARENT in both dimensions, so the list fills the wrapper.
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(-1, -1);
        viewToWrap.setLayoutParams(p);

        scrollView.addView(viewToWrap, p);
        nestedScrollViews.add(scrollView);
    }

    /**
     * Undoes wrapInScrollView for one view: takes it out of the wrapper, removes the wrapper, and
     * reinserts the view at its old index with its old params. Passing the entries recorded at one
     * position of the four lists restores that view.
     */
    public final void restoreView(View viewToRestore, NestedScrollView nestedScrollView, ViewGroup originalParent, ViewGroup.LayoutParams params, int index) {
        nestedScrollView.removeView(viewToRestore);
        originalParent.removeView(nestedScrollView);
        originalParent.addView(viewToRestore, index, params);
    }


    /**
     * Runs at the start of each capture, so entries from an earlier capture cannot be paired with
     * new views.
     */
    public final void clearState() {
        parentViews.clear();
        nestedScrollViews.clear();
        originalLayoutParams.clear();
        originalIndices.clear();
    }

    /**
     * Logs the error, dismisses the progress dialog and shows an error toast. The outer catch
     * absorbs an unset dialog or activity, so reporting the error cannot throw.
     */
    public final void handleError(Exception e) {
        try {
            timber.log.Timber.d("THEERRORINSCREENSHOT: " + e.getMessage());
            try {
                e.printStackTrace();
            } catch (Exception e22) {
            }
            progressDialog.dismiss();
            Toast.makeText(activity, activity.getResources().getString(R.string.error_screenshot), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
        }
    }

    /**
     * A bitmap shorter than the screen is redrawn at the top of a screen-height canvas. The canvas
     * is filled with the given color, or with the settings list background when that color is 0.
     * Example: a 1920 screen and a 1500-high bitmap give remainingHeight 420 and a 1920-high
     * result.
     */
    public final void shareBitmap(Activity activity, Bitmap bitmap, int backgroundColor) {
        int screenHeight = appUtils.getScreenHeight(activity);
        timber.log.Timber.d("HHHHHHHHHHHHHH_1: " + screenHeight);
        timber.log.Timber.d("HHHHHHHHHHHHHH_1: " + bitmap.getHeight());
        if (screenHeight > bitmap.getHeight()) {
            try {
                int remainingHeight = screenHeight - bitmap.getHeight();
                Bitmap temp = Bitmap.createBitmap(bitmap.getWidth(), remainingHeight, Bitmap.Config.ARGB_8888);
                Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), screenHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                if (backgroundColor != 0) {
                    canvas.drawColor(backgroundColor);
                } else {
                    canvas.drawColor(activity.getResources().getColor(R.color.settings_list_background));
                }
                canvas.drawBitmap(bitmap, new Matrix(), null);
                // temp is a fresh transparent bitmap, so drawing it leaves the background fill
                // visible below the content.
                canvas.drawBitmap(temp, 0, remainingHeight, null);
                bitmap = result;
            } catch (Exception e) {
            }
        }
        try {
            // Creates a folder under the cache directory; the image itself is written through the
            // media store below.
            File mediaPath = activity.getCacheDir();
            if (mediaPath != null) {
                File imagesFolder = new File(mediaPath, "DCIM/Camera");
                if (!imagesFolder.exists()) {
                    imagesFolder.mkdirs();
                }
            }

            String shareMessage = activity.getResources().getString(R.string.share_message_text) + "\n http://share.example/app";
            // insertImage stores the bitmap in the shared image collection and returns a content
            // URI string, which becomes the share stream. The title includes the current time so
            // repeated shares get distinct names; any failure here ends in the error toast.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "ScreenShot ScoreApp" + System.currentTimeMillis() + ".png", shareMessage);
            Uri bmpUri = Uri.parse(path);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, bmpUri);
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(Intent.createChooser(share, shareMessage));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.error_sharing_screenshot), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The activity is stored first because every drawing helper reads resources from it. The
     * second show call is guarded in case the dialog was never created. After the scroll view is
     * prepared, the capture task is posted five seconds later, so it runs after the swapped layout
     * has had time to lay out; a setup failure goes to handleError.
     */
    public void startDelayedCapture(Activity activity, View topView, View topContent, boolean showTime, View listView, int timeOffset, int headerHeight, boolean showServer, int bgColor) {
        this.activity = activity;
        showProgressDialog(activity);
        clearState();
        try {
            progressDialog.show();
        } catch (Exception e) {
        }
        topView.setVisibility(View.GONE);
        try {
            // A RecyclerView is wrapped, and a NestedScrollView is used as it is. Any other view
            // adds nothing to nestedScrollViews.
            if (listView instanceof RecyclerView) {
                wrapInScrollView(listView);
            } else if (listView instanceof NestedScrollView) {
                nestedScrollViews.add((NestedScrollView) listView);
            }
            this.handler.postDelayed(new ConditionalBlurTask(this, showServer, showTime, topContent, bgColor, listView, timeOffset, headerHeight, topView, activity), 5000);
        } catch (Exception e2) {
            e2.printStackTrace();
            handleError(e2);
        }
    }

    /**
     * Same sequence as startDelayedCapture, except that any non-RecyclerView is cast to
     * NestedScrollView. Another view type therefore throws ClassCastException, which goes to
     * handleError.
     */
    public void startDelayedCaptureSimple(Activity activity, View topView, View timeView,
                                          View serverView, View scrollView, int bgColor) {
        this.activity = activity;
        showProgressDialog(activity);
        clearState();
        topView.setVisibility(View.GONE);
        try {
            if (scrollView instanceof RecyclerView) {
                wrapInScrollView(scrollView);
            } else {
                nestedScrollViews.add((NestedScrollView) scrollView);
            }
            this.handler.postDelayed(new PopupBlurTask(this, timeView, serverView, bgColor, topView, activity, scrollView), 5000);
        } catch (Exception e2) {
            handleError(e2);
        }
    }

    //takes a screenshot of the entire view
    public final Bitmap takeScreenshot(View view, int backgroundColor) {
        // Draws the view at its current size onto a new bitmap. The background is the given color
        // when nonzero, else the view's own background drawable, else the settings list
        // background. Returns null on failure; a view with zero width or height fails because
        // createBitmap rejects that size.
        try {
            view.setDrawingCacheEnabled(false);
            Bitmap testBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(testBitmap);
            Drawable bgDrawable = view.getBackground();
            if (backgroundColor != 0) {
                timber.log.Timber.d("takeScreenShotOfView: " + backgroundColor);
                mCanvas.drawColor(backgroundColor);
            } else if (bgDrawable != null) {
                bgDrawable.draw(mCanvas);
            } else {
                mCanvas.drawColor(activity.getResources().getColor(R.color.settings_list_background));
            }
            view.draw(mCanvas);
            return testBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    //stacks the top view's screenshot over the bottom view's, which is drawn offset on a larger canvas
    public final Bitmap combineViews(View topView, View bottomView, int topHeight, int topWidth, int topViewHalfHeight) {
        // A positive topViewHalfHeight keeps only that many rows from the top of the top capture.
        // The bottom capture sits on a canvas enlarged by topWidth and topHeight, leaving a
        // background margin left and above. For example, a 1080x1500 bottom with offsets 0 and 40
        // gives a 1080x1540 canvas, and stackVertically takes the width of the result from the top
        // bitmap.
        Bitmap topViewBitmap = takeScreenshot(topView, 0);

        if (topViewHalfHeight > 0) {
            topViewBitmap = Bitmap.createBitmap(topViewBitmap, 0, 0,
                    topViewBitmap.getWidth(), topViewHalfHeight);
        }

        Bitmap bottomViewBitmap = takeScreenshot(bottomView, 0);
        Bitmap bitmap = Bitmap.createBitmap(bottomViewBitmap.getWidth() + topWidth,
                bottomViewBitmap.getHeight() + topHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(activity.getResources().getColor(R.color.settings_list_background));
        canvas.drawBitmap(bottomViewBitmap, topWidth, topHeight, null);
        Bitmap bigBitmap = stackVertically(topViewBitmap, bitmap);
        return bigBitmap;
    }

    //takes a screenshot of the entire view
    public final Bitmap captureScrollView(View view) {
        // Renders all of a NestedScrollView's or ScrollView's content, not only the visible part,
        // by sizing the bitmap from the first child plus 8 rows. With any other view type both
        // references stay null, and the ScrollView branch throws.
        Bitmap bitmap = null;
        NestedScrollView nestedScrollView = null;
        ScrollView scrollView = null;


        if (view instanceof NestedScrollView) {
            nestedScrollView = (NestedScrollView) view;
        } else if (view instanceof ScrollView) {
            scrollView = (ScrollView) view;
        }

        if (nestedScrollView != null) {
            nestedScrollView.setDrawingCacheEnabled(false);
            nestedScrollView.invalidate();
            nestedScrollView.getChildAt(0).setDrawingCacheEnabled(false);
            nestedScrollView.getChildAt(0).invalidate();
            // The height comes from the child, which holds all rows: a 3000-pixel child gives a
            // 3008-pixel bitmap even if only 1200 pixels are on screen.
            bitmap = Bitmap.createBitmap(nestedScrollView.getChildAt(0).getWidth(), nestedScrollView.getChildAt(0).getHeight() + 8, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(activity.getResources().getColor(R.color.settings_list_background));
            nestedScrollView.draw(canvas);
        } else {
            try {
                scrollView.setDrawingCacheEnabled(false);
                scrollView.invalidate();
            } catch (Exception e) {
            }
            scrollView.getChildAt(0).setDrawingCacheEnabled(false);
            scrollView.getChildAt(0).invalidate();
            bitmap = Bitmap.createBitmap(scrollView.getChildAt(0).getWidth(), scrollView.getChildAt(0).getHeight() + 8, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(activity.getResources().getColor(R.color.settings_list_background));
            scrollView.draw(canvas);
        }

        return bitmap;

    }

}
