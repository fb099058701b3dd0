/*
 * Gesture callbacks for a SwipeTouchListener that close the image viewer on a horizontal fling.
 * onDown returns true, so onTouch reports the down event as handled and the rest of the gesture
 * arrives. onFling reads and stamps the owner's lastSwipeTime to debounce swipes, and casts the
 * owner to ImageViewerHelper to reach its binder. The remaining overrides only log or defer to the
 * base class.
 */
package app.content;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.news.imageviewer.ImageViewerHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final SwipeTouchListener touchListener;



        public SwipeGestureListener(SwipeTouchListener swipeTouchListener, GestureListenerBase listenerBase) {
            super();
            this.touchListener = swipeTouchListener;
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            boolean onContextClick= super.onContextClick(e);

            return onContextClick;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            timber.log.Timber.d("STATEINGEST: onDown: "+e);

            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            boolean isSwiping= false;
            // Swipes are debounced: a fling arriving 450 ms or less after the last accepted swipe
            // returns false without being examined.
            long now=System.currentTimeMillis();
            // Flings within 450 ms of the previous swipe are ignored
            if(( now-this.touchListener.lastSwipeTime)>450) {

                try {

                    float difY = e2.getY() - e1.getY();
                    float difX = e2.getX() - e1.getX();

                    timber.log.Timber.d("DIFINSWIP: " + Math.abs(difX));
                    timber.log.Timber.d("DIFINSWIP2: " + Math.abs(difY));
                    timber.log.Timber.d("DIFINSWIP3: " + Math.abs(velocityX));
                    // A fling counts only when it is mostly horizontal: more than 200 px sideways,
                    // under 100 px vertically, and faster than 10 px/s horizontally. A move of dx
                    // 250, dy 40 qualifies; dx 250, dy 120 does not.
                    if (Math.abs(difX) > Math.abs(difY) && Math.abs(difX) > 200 && Math.abs(velocityX)>10&&  Math.abs( difY) < 100 ) {
                        // A horizontal swipe in either direction closes the image viewer
                        if (difX > 0) {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                                ImageViewActivity.finishActivity(((ImageViewerHelper)this.touchListener).binder);
                            } else {
                                ImageViewActivity.finishActivity(((ImageViewerHelper)this.touchListener).binder);
                            }


                        } else {
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                                ImageViewActivity.finishActivity(((ImageViewerHelper)this.touchListener).binder);
                            } else {
                                ImageViewActivity.finishActivity(((ImageViewerHelper)this.touchListener).binder);
                            }
                        }

                        // The time is stamped after the viewer is closed, so the next 450 ms
                        // window starts from this swipe.
                        this.touchListener.lastSwipeTime=System.currentTimeMillis();
                        isSwiping = true;
                    }
                }catch (Exception e){
                // A failure here, such as the ImageViewerHelper cast, is printed, and the fling is
                // reported as not handled.
                e.printStackTrace();}
            }
            return isSwiping;
        }



        @Override
        public void onLongPress(MotionEvent e) {
            timber.log.Timber.d("STATEINGEST: onLongPress");

            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e,MotionEvent numofmatches,float distanceX,float distanceY) {
            return super.onScroll(e,numofmatches, distanceX,distanceY);
        }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        timber.log.Timber.d("STATEINGEST: onSingleTapConfirmed");
        return super.onSingleTapConfirmed(e);
    }




}
