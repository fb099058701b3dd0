/*
 * Creates the members injector for a SearchSelectedTeamDetailFragment, pairing the shared
 * AppComponent with a new Placeholder on each call.
 */
package app.di.factory;

import java.util.Objects;
import app.search.results.Placeholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import dagger.android.AndroidInjector;

public final class SearchTeamDetailInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SearchTeamDetailInjectorFactory(AppComponent component, MainInjectorFactoryProvider moduleHolder){
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object arg) {
        final SearchSelectedTeamDetailFragment instance = (SearchSelectedTeamDetailFragment) arg;
        // A null fragment is rejected here with NullPointerException, and any other class has
        // already failed with ClassCastException on the cast above.
        Objects.requireNonNull(instance);
        return new SearchTeamDetailMembersInjector(component, new Placeholder(), instance);
    }
}
