package app.news.detail;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener
{
    /**
     * Stored but never read, since onClick does nothing.
     */
    public final NewsDetailFragment detailsFragment;

    // herhangi bir işlem yapmadan OnClickListener'ı uygulayan basit bir sınıf.
    @Override
    public final void onClick(View view)
    {
    }

    public NoOpClickListener(NewsDetailFragment detailsFragment)
    {
        this.detailsFragment = detailsFragment;
    }
}
