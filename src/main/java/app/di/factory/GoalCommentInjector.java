/*
 * Fills a GoalCommentActivity in one pass. The base fields (dispatcher, ads, data, retry and
 * connection helpers) come from the AppComponent. The view model factory is then built from the
 * preferences and API repository providers. The module passed in at construction is checked for
 * null on every inject call.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.matches.goalcomment.GoalCommentModule;
import app.matches.goalcomment.listeners.GoalCommentLiveDataHolder;
import app.viewmodel.VideoDetailViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

public final class GoalCommentInjector implements AndroidInjector {
    /**
     * Checked for null on every inject call and not read otherwise.
     */
    public final GoalCommentModule goalCommentRepository;
    public final AppComponent component;

    public GoalCommentInjector(AppComponent component, GoalCommentModule goalCommentRepository, GoalCommentActivity goalCommentActivity) {
       this.component=component;
        this.goalCommentRepository=goalCommentRepository;
    }

    @Override
    public void inject(Object instance) {
        GoalCommentActivity target = (GoalCommentActivity) instance;
        // Uses the component-wide dispatcher, so objects injected through this activity are looked
        // up in the AppComponent's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(target, component.dispatchingAndroidInjector());
        target.adsHelper=component.viewModelFactoryProvider.get();
        target.dataHelper=component.dataHelperProvider.get();
        target.retryConnectionHelper=AppComponent.retryConnectionHelper(component);
        target.retryConnectionHelperWithSnackBar=AppComponent.retryConnectionHelperWithSnackBar(component);
        target.connectionMonitor=component.connectionMonitorProvider.get();

        GoalCommentModule commentRepository = goalCommentRepository;
        // Preferences and repository are fetched before the module null check. A null module
        // therefore throws only after both provider calls and after the base fields above are set.
        AppPreferences appPreferences = component.preferencesProvider.get();
        ApiRepository matchesRepository = component.apiRepositoryProvider.get();
        commentRepository.getClass();

        // A new holder and view model are built on each inject call, so each injected activity
        // gets its own VideoDetailViewModel.
        GoalCommentLiveDataHolder output=new GoalCommentLiveDataHolder(appPreferences,matchesRepository);
        VideoDetailViewModel videoDetailViewmodels=new VideoDetailViewModel(output);

        // Wraps the single view model built above, so the activity's factory is tied to that one
        // instance.
        ViewModelProvider.Factory value = new SingleInstanceFactory<>(videoDetailViewmodels);
        target.factory=value;
        target.methods=component.methodsProvider.get();
        // This is a second preferencesProvider.get() call in the same inject; whether it returns
        // the same object as the call above depends on the provider.
        target.preferences=component.preferencesProvider.get();
    }
}
