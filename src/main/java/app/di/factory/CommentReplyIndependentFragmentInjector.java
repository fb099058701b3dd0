/*
 * Fills the dependency fields of a CommentReplyIndependentFragment from an AppComponent. The
 * constructor keeps the component and module, and inject works only on the object it is passed,
 * casting it first. Shared services come from the component's providers, and the Android injector
 * comes from component2.createAndroidInjector(). The view model factory is assembled inline from
 * four component providers plus the locale manager.
 */
package app.di.factory;

import app.match.comments.CommentsPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.content.SingleInstanceFactory;
import app.match.comments.CommentsViewModel;
import app.viewmodel.CommentViewModel;

public final class CommentReplyIndependentFragmentInjector implements AndroidInjector {
    public final AppComponent component2;

    public final CommentsPlaceholder module2;

    public CommentReplyIndependentFragmentInjector(final AppComponent component,
                                                   final CommentsPlaceholder module, final CommentReplyIndependentFragment instance) {
        component2 = component;
        module2 = module;
    }

    @Override
    public void inject(Object instance) {
        // Any object other than a CommentReplyIndependentFragment makes this cast throw
        // ClassCastException before any field is set.
        CommentReplyIndependentFragment injectedInstance = (CommentReplyIndependentFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(injectedInstance, component2.createAndroidInjector());
        injectedInstance.adsHelper = component2.adManager.get();
        injectedInstance.dataHelper = component2.localeManager.get();
        injectedInstance.retryConnectionHelper = AppComponent.toastConnectionLiveData(component2);
        injectedInstance.retryConnectionHelperWithSnackBar = AppComponent.snackbarConnectionLiveData(component2);
        injectedInstance.connectionMonitor = component2.connectionMonitor.get();

        CommentsPlaceholder module = module2;
        // Built anew on every inject: CommentsViewModel gets the preferences, API repository, team
        // repository and utils. It is wrapped in a CommentViewModel with the locale manager, and
        // then held by a SingleInstanceFactory.
        injectedInstance.factory = new SingleInstanceFactory<>(new CommentViewModel(new CommentsViewModel(component2.appPreferences.get(), component2.apiRepository.get(), component2.teamRepository.get(), component2.appUtils.get()), component2.localeManager.get()));

        injectedInstance.methods = component2.appUtilsProvider.get();
        injectedInstance.preferences = component2.appPreferencesProvider.get();
        injectedInstance.appUtils = component2.appUtilsProvider.get();

        injectedInstance.localeManager = component2.localeManager.get();
        injectedInstance.retrofitFactory = component2.retrofitFactory.get();
    }
}
