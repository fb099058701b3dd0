/*
 * Sets up a TimelineFragment from the AppComponent: child injector, ads and connection helpers, a
 * timeline view model factory, then appUtils and preferences. Unlike the other fragment injectors
 * here, it assigns no fields beyond methods and preferences after the factory.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.matches.timeline.TimelinePlaceholder;
import app.matches.timeline.TimelineState;
import app.viewmodel.TimelineViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class TimelineFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public final TimelinePlaceholder timelineModule;

    public TimelineFragmentInjector(
            AppComponent component,
            TimelinePlaceholder timelineModule,
            TimelineFragment fThis) {

        this.component = component;
        this.timelineModule = timelineModule;
    }

    @Override
    public void inject(Object paramBaseFragment) {
        final TimelineFragment param = (TimelineFragment) paramBaseFragment;

        // Installed first so child fragments of the timeline can be injected through the
        // component's child injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(param, component.childInjector());
        param.adsHelper = component.adsHelper.get();
        param.dataHelper = component.dataHelper.get();
        param.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(component);
        param.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(component);
        param.connectionMonitor = component.connectionMonitor.get();
        // A new TimelineState built from preferences and the API repository backs a fresh
        // TimelineViewModel on each inject call, which SingleInstanceFactory then wraps.
        param.factory = new SingleInstanceFactory<TimelineViewModel>(new TimelineViewModel(
                new TimelineState(
                        component.preferences.get(),
                        component.apiRepository.get())));
        param.methods = component.appUtils.get();
        param.preferences = component.preferences.get();
    }
}
