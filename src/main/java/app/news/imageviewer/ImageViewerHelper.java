package app.news.imageviewer;

import android.content.Context;

import app.content.SwipeTouchListener;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;

public class ImageViewerHelper extends SwipeTouchListener
{
    // SwipeTouchListener sınıfından türetilmiş.

    public final ImageViewActivity binder; // ImageViewActivity nesnesi.

    // Yapıcı, ImageViewActivity ve bir bağlam (Context) nesnesi alıyor; bağlamı üst sınıfa, ImageViewActivity nesnesini sınıf değişkenine veriyor.
    public ImageViewerHelper(ImageViewActivity binder, Context context)
    {
        // Must come first, because Java requires the superclass constructor to run before the
        // final field is assigned.
        super(context); // Üst sınıfın (SwipeTouchListener) yapıcısını çağırır.
        // Because the field is final, the activity reference is fixed for the helper's lifetime.
        this.binder = binder; // ImageViewActivity nesnesini sınıf değişkenine atar.
    }
}
