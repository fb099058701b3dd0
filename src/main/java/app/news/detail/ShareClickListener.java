package app.news.detail;

import android.view.View;

public final class ShareClickListener
        implements View.OnClickListener
{
    public final NewsDetailFragment detailsFragment;

    @Override
    public final void onClick(View view) {
        try {
            // An empty GUID shares nothing. A null news object or GUID throws, and that is
            // silently ignored.
            if (!this.detailsFragment.viewModel.newsObject.getGuid().isEmpty()) {
                this.detailsFragment.newsActions.shareText(this.detailsFragment.viewModel.newsObject.getGuid());
            }
        } catch (Exception e) {
        }
    }

    public ShareClickListener(NewsDetailFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }
}
