/*
 * Image loader for the Stfalcon full-screen viewer. Each call loads the given URL into the
 * viewer's ImageView through Glide, tied to the detail fragment, and shows the app logo as
 * placeholder and on error.
 */
package app.news.detail;

import com.bumptech.glide.Glide;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import melvitro.shoot.yalla.com.melvitro.R;

public final class ImageLoader implements com.stfalcon.imageviewer.loader.ImageLoader<String>
{
    public final NewsDetailFragment detailsFragment;

    public final void loadImage(ImageView view, String url)
    {
        String localObject = (String)url;
        ImageView localImageView = view;
        try
        {
            timber.log.Timber.d("StfalconImageViewer");

            // T() yükleme adresini aynı builder üzerine yazar; zincir bu builder ile sürer
            RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(this.detailsFragment).asDrawable();
            requestBuilder.load(localObject);
            // The options, listener and target are set on the same builder that received the URL.
            // The listener returns false, so the logo still appears on failure.
            requestBuilder.skipMemoryCache(false).centerCrop().dontAnimate()
                    .apply(new RequestOptions().placeholder(R.drawable.new_logo).error(R.drawable.new_logo))
                    .listener(new ImageLoadListener(this.detailsFragment)).into(localImageView);
        } catch (Exception e) {
            // If building the request throws, the trace is printed and no load is started for that
            // view.
            e.printStackTrace();
        }
    }

    public ImageLoader(NewsDetailFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }
}
