/*
 * A click listener that shares the news item's guid as text through the fragment's app utilities,
 * using the hosting activity.
 */
package app.news.detail;

import android.view.View;

public final class ShareClickListener
        implements View.OnClickListener
{
    public final NewsDetailFragment detailsFragment;

    @Override
    public final void onClick(View view) {
        try {
            // An empty guid skips sharing. A null news item or null guid throws and is caught, so
            // the click then does nothing.
            if (!this.detailsFragment.viewModel.news.getGuid().isEmpty()) {
                this.detailsFragment.appUtils.shareText(this.detailsFragment.getActivity(), this.detailsFragment.viewModel.news.getGuid());
            }
        } catch (Exception e) {
        }
    }

    public ShareClickListener(NewsDetailFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }
}
