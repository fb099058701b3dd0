/*
 * Injects a NewsDetailFragment using a NewDetailActivityInjector: that object supplies the nested
 * injector factory and the view model factory, and its component field supplies the helpers,
 * preferences, screenshot helper and theme helper.
 */
package app.di.factory;

import app.news.detail.NewsDetailFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class ScreenPresenterInjector implements AndroidInjector {

    public final NewDetailActivityInjector subcomponent;

    public ScreenPresenterInjector(
            NewDetailActivityInjector subcomponent,
            NewsDetailFragment fThis) {

        this.subcomponent = subcomponent;
    }

    @Override
    public void inject(Object paramBaseFragment) {
        final NewsDetailFragment param = (NewsDetailFragment) paramBaseFragment;

        // The fragment's Android injector is built by createInjectorFactory on the
        // NewDetailActivityInjector rather than taken from the AppComponent's child injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(param, subcomponent.createInjectorFactory());
        param.adsHelper = subcomponent.component.adsHelper.get();
        param.dataHelper = subcomponent.component.dataHelper.get();
        param.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(subcomponent.component);
        param.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(subcomponent.component);
        param.connectionMonitor = subcomponent.component.connectionMonitor.get();
        param.factory = subcomponent.createViewModelFactory();
        param.methods = subcomponent.component.appUtils.get();
        param.preferences = subcomponent.component.preferences.get();
        // downloader gets the screenshot helper, localeHelper the dataHelper provider and
        // themeHelper the dark mode helper; field names and providers differ, so match by provider
        // when changing them.
        param.downloader = subcomponent.component.screenshotHelper.get();
        param.localeHelper = subcomponent.component.dataHelper.get();
        param.themeHelper = subcomponent.component.darkModeHelper.get();
        param.appUtils = subcomponent.component.appUtils.get();
    }
}
