package app.news.detail;

import android.view.View;

public final class VisibilityRunnable implements Runnable
{
    /**
     * The fragment is reached through the holder rather than stored directly.
     */
    public final NewsDetailFragment.DetailsHolder holder; // DetailsHolder nesnesi, NewsDetailFragment sınıfından bir örneği içerir.

    // Runnable arayüzünden run() metodunu uygulayan metot
    @Override
    public final void run()
    {
        // If any layout reference throws, for example after the view is destroyed, the exception
        // is swallowed and the remaining layouts stay unchanged.
        try
        {
            // NewsDetailFragment görünümlerini görünür yap
            this.holder.fragment.contentLayout.setVisibility(View.VISIBLE);
            this.holder.fragment.infoLayout.setVisibility(View.VISIBLE);
            this.holder.fragment.footerLayout.setVisibility(View.VISIBLE);
            this.holder.fragment.bottomBar.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {
        }
    }

    // Sınıfın yapıcısı, bir DetailsHolder nesnesi alır ve bu nesneyi sınıf içindeki "holder" değişkenine atar.
    public VisibilityRunnable(NewsDetailFragment.DetailsHolder holder)
    {
        this.holder = holder;
    }
}
