/*
 * Posts a NativeAdRunnable for the fragment through a new Handler with zero delay, so the ad
 * binding runs on a later turn of the current thread's message loop rather than inline.
 */
package app.news.detail;

import android.os.Handler;

public final class DelayedPostRunnable implements Runnable
{
    public final NewsDetailFragment detailsFragment;

    @Override
    public final void run()
    {
        try
        {
            // new Handler() needs a Looper on the calling thread; if creating it or posting
            // throws, the ad is skipped without notice.
            new Handler().postDelayed(new NativeAdRunnable(this.detailsFragment), 0L);
        }
        catch (Exception e)
        {
        }
    }

    public DelayedPostRunnable(NewsDetailFragment detailsFragment)
    {
        this.detailsFragment = detailsFragment;
    }
}
