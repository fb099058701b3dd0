package app.news.imageviewer;


import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;

/**
 * The constructor discards the activity argument, so instances keep no state.
 */
public class ImageViewerBinder extends com.bogdwellers.pinchtozoom.ImageMatrixCorrector
{
    // Yapıcı, ImageViewActivity sınıfından bir nesne alıyor.
    // r.d.a.g arayüzünü uygulayan sınıf.
    public ImageViewerBinder(ImageViewActivity binder)
    {
    }
}
