/*
 * A click listener that sends every click to the fragment's shareNews, whichever view was clicked.
 * It behaves the same as RefreshClickListener.
 */
package app.news.detail;

import android.view.View;

    public final class ReloadClickListener
            implements View.OnClickListener
    {
        public final NewsDetailFragment detailsFragment;

        @Override
        public final void onClick(View view)
        {
            this.detailsFragment.shareNews();
        }

        public ReloadClickListener(NewsDetailFragment detailsFragment)
        {
            this.detailsFragment = detailsFragment;
        }
    }
