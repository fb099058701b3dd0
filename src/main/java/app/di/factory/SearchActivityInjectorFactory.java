/*
 * For each SearchActivity, creates a SearchActivityBinder that holds the shared AppComponent and a
 * new app.search.results.Placeholder.
 */
package app.di.factory;

import app.search.results.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity;
import dagger.android.AndroidInjector;

public final class SearchActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SearchActivityInjectorFactory(AppComponent component,AccessMarker dataMappingHolder) {
        this.component=component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        SearchActivity searchActivity = (SearchActivity) instance;
        // Calling getClass on a null activity throws NullPointerException; any other type already
        // failed the cast with ClassCastException.
        searchActivity.getClass();
        // The Placeholder here is the one from app.search.results, not the other Placeholder types
        // used elsewhere in this package.
        return new SearchActivityBinder(component,new Placeholder(), searchActivity);
    }
}
