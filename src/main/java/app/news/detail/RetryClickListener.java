/*
 * A click listener that opens the fragment's share dialog through showShareDialog. Any exception
 * thrown while showing it is caught and dropped.
 */
package app.news.detail;

import android.view.View;

public final class RetryClickListener
        implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        try
        {
            this.detailsFragment.showShareDialog();
        }catch (Exception localException){}
    }

    public RetryClickListener(NewsDetailFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    public final NewsDetailFragment detailsFragment;

}
