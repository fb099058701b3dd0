package app.news.detail;

import android.widget.ImageView;

import app.glide.api.GlideRequest;
import app.glide.api.GlideRequests;

import melvitro.shoot.yalla.com.melvitro.R;

public final class ImageLoader
{
    public final NewsDetailFragment detailsFragment;

    /**
     * Expects url to be a String. Any other type throws ClassCastException, which is caught below.
     */
    public final void loadImage(ImageView view, Object url)
    {
        String localObject = (String)url;
        ImageView localImageView = view;
        try
        {
            timber.log.Timber.d("StfalconImageViewer");

            // T() yükleme adresini aynı builder üzerine yazar; zincir bu builder ile sürer
            r.e.a.p requestBuilder = ((GlideRequests) r.e.a.c.e(this.detailsFragment)).h();
            requestBuilder.T(localObject);
            ((GlideRequest) requestBuilder).c0(false).h().i()
                    .X(((r.e.a.z.h) new r.e.a.z.h().u(R.drawable.new_logo)).k(R.drawable.new_logo))
                    .W(new ImageLoadListener(this.detailsFragment)).N(localImageView);
        } catch (Exception e) {
            // Failures only print a stack trace, so callers get no signal that loading failed.
            e.printStackTrace();
        }
    }

    public ImageLoader(NewsDetailFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }
}
