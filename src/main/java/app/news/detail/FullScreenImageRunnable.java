/*
 * Opens an image full screen by calling shareImage on the fragment held in the bridge. On API 21
 * and up with useSharedTransition set, it passes the thumbnail and a transition name for a
 * shared-element animation. The name is the thumbnail's existing transition name, or a random one
 * when none is set, and it is assigned to the thumbnail first. In every other case, including any
 * exception, shareImage gets a null view and name, so the image still opens without the animation.
 */
package app.news.detail;

import android.os.Build;

import java.util.Random;

import app.log.LogHub;

public class FullScreenImageRunnable implements Runnable {

    public final NewsDetailFragment.ImageBridge fragmentHolder;
    public final boolean useSharedTransition;
    public final String imageUrl;


    public FullScreenImageRunnable(NewsDetailFragment.ImageBridge fragmentHolder,
                                   boolean useSharedTransition,
                                   String imageUrl) {

        this.fragmentHolder = fragmentHolder;
        this.useSharedTransition = useSharedTransition;
        this.imageUrl = imageUrl;
    }


    @Override
    public void run() {

        LogHub.info("openFullScreenImage-interface");
        // Transition names exist only from Lollipop, so older devices always take the plain path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try{
                if (useSharedTransition) {

                    // Fallback name, e.g. nextInt returning -42 gives "sharedImageNews-42". The
                    // value is replaced when the thumbnail already has a name.
                    String sharedIMageNews =  "sharedImageNews"+ new Random().nextInt();
                    try {
                        //keep the existing transition name if set
                        if(fragmentHolder.fragment.thumbnailView.getTransitionName()!=null){
                            sharedIMageNews = fragmentHolder.fragment.thumbnailView.getTransitionName();
                        }
                    }catch (Exception e){
                    }

                    LogHub.info("THESHARED: " + sharedIMageNews);
                    fragmentHolder.fragment.thumbnailView.setTransitionName(sharedIMageNews);

                    fragmentHolder.fragment.shareImage(imageUrl,
                            fragmentHolder.fragment.thumbnailView, sharedIMageNews);
                } else {
                    fragmentHolder.fragment.shareImage(imageUrl,
                            null, null);
                }
            }catch (Exception e){
                fragmentHolder.fragment.shareImage(imageUrl,
                        null, null);
            }
        } else {
            fragmentHolder.fragment.shareImage(imageUrl,
                    null, null);
        }
    }
}
