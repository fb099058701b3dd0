/*
 * A Gson type token that carries the NewsObject type for deserialization and adds no members.
 */
package app.news.detail;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;

public class NewsObjectStore extends com.google.gson.reflect.TypeToken<NewsObject>
{
    // r.i.e.g0.a<NewsObject> sınıfından türetilmiş.
}
