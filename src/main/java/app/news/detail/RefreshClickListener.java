/*
 * A click listener whose only action is to call shareNews on the detail fragment. The clicked view
 * is ignored.
 */
package app.news.detail;

import android.view.View;

public final class RefreshClickListener
        implements View.OnClickListener
{
    public final NewsDetailFragment detailsFragment;

    @Override
    public final void onClick(View view)
    {
        this.detailsFragment.shareNews();
    }

    public RefreshClickListener(NewsDetailFragment detailsFragment)
    {
        this.detailsFragment = detailsFragment;
    }
}
