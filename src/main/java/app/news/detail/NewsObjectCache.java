package app.news.detail;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public class NewsObjectCache extends com.google.gson.reflect.TypeToken<NewsObject>
{
    /**
     * The fragment argument is neither stored nor used.
     */
    public NewsObjectCache(NewsDetailFragment binder)
    {
        // NewsDetailFragment sınıfından bir nesne alır.
        // r.i.e.g0.a<NewsObject> sınıfından türetilmiştir.
    }
}
