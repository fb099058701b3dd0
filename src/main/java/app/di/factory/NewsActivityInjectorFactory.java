/*
 * Creates a NewsActivityInjector for a NewsActivity from the stored AppComponent, a new
 * Placeholder on each call, and null as the fourth argument.
 */
package app.di.factory;

import app.feed.adapter.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity;
import dagger.android.AndroidInjector;

public final class NewsActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component2;

    public NewsActivityInjectorFactory(final AppComponent component,  ServiceProvider10 holder) {
        this.component2 = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        NewsActivity holder = (NewsActivity) instance;
        // Throws NullPointerException on a null instance before any injector is built.
        holder.getClass();
        return new NewsActivityInjector(component2, new Placeholder(), holder,null);

    }


}
