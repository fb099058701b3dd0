package app.news.detail;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;

/**
 * The constructor neither stores nor uses the activity, so the class adds nothing to its
 * superclass.
 */
public class NewsObjectHolder extends com.google.gson.reflect.TypeToken<NewsObject>
{
    // r.i.e.g0.a<NewsObject> sınıfından türetilmiş.
    // Yapıcı, NewDetailActivity sınıfından bir nesne alıyor.
    public NewsObjectHolder(NewDetailActivity binder)
    {
    }
}
