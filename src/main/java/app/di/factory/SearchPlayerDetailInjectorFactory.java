/*
 * Creates the members injector for a SearchSelectedPlayerDetailFragment, pairing the shared
 * AppComponent with a new Placeholder each time.
 */
package app.di.factory;

import java.util.Objects;
import app.search.results.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;
import dagger.android.AndroidInjector;

public final class SearchPlayerDetailInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SearchPlayerDetailInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        final SearchSelectedPlayerDetailFragment instance = (SearchSelectedPlayerDetailFragment) arg;
        // A null fragment fails here with NullPointerException, and an object of another class has
        // already thrown ClassCastException above.
        Objects.requireNonNull(instance);
        return new SearchPlayerDetailMembersInjector(component, new Placeholder(), instance);
    }
}
