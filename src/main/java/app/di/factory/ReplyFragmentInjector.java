/*
 * Injects a FavoriteSearchFragment through an ActivityComponent: the child injector map and the
 * view model factory come from the ActivityComponent itself, while every helper is read from the
 * AppComponent it exposes as component.
 */
package app.di.factory;

import app.favorite.teams.ui.FavoriteSearchFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class ReplyFragmentInjector implements AndroidInjector {

    public final ActivityComponent subcomponent;

    public ReplyFragmentInjector(
            ActivityComponent subcomponent,
            FavoriteSearchFragment fThis) {

        this.subcomponent = subcomponent;
    }

    @Override
    public void inject(Object paramBaseFragment) {
        final FavoriteSearchFragment param = (FavoriteSearchFragment) paramBaseFragment;

        // Unlike the AppComponent-based injectors, the fragment's Android injector comes from
        // createInjectorMap on the ActivityComponent, so nested fragments are injected through the
        // ActivityComponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(param, subcomponent.createInjectorMap());
        param.adsHelper = subcomponent.component.adsHelper.get();
        param.dataHelper = subcomponent.component.dataHelper.get();
        param.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(subcomponent.component);
        param.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(subcomponent.component);
        param.connectionMonitor = subcomponent.component.connectionMonitor.get();
        // The ActivityComponent supplies the view model factory, so this injector builds no view
        // model itself.
        param.factory = subcomponent.createSessionViewModel();
        param.methods = subcomponent.component.appUtils.get();
        param.preferences = subcomponent.component.preferences.get();
        param.navigator = subcomponent.component.navigator();
        param.settings = subcomponent.component.appUtils.get();
        param.imageLoader = subcomponent.component.dataHelper.get();
    }
}
