package app.di.factory;

import app.match.comments.CommentsPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment;

/**
 * Fills the fields of one CommentReplyIndependentFragment from the shared component providers and
 * the CommentsPlaceholder module.
 */
public final class CommentReplyIndependentFragmentInjector implements a0.a.c {
    public final AppComponent component2;

    public final CommentsPlaceholder module2;

    public CommentReplyIndependentFragmentInjector(final AppComponent component,
                                                   final CommentsPlaceholder module, final CommentReplyIndependentFragment instance) {
        component2 = component;
        module2 = module;
    }

    @Override
    public void a(Object instance) {
        CommentReplyIndependentFragment injectedInstance = (CommentReplyIndependentFragment) instance;
        // Uses the component-wide injector map, not one built by this class.
        injectedInstance.androidInjector = component2.createAndroidInjector();
        injectedInstance.screenService = component2.screenServiceProvider.get();
        injectedInstance.baseImageLoader = component2.imageLoaderProvider.get();
        injectedInstance.baseHelper = AppComponent.createBaseHelper(component2);
        injectedInstance.baseController = AppComponent.createBaseController(component2);
        injectedInstance.screenHelper = component2.screenHelperProvider.get();

        CommentsPlaceholder module = module2;
        // The calls run innermost first. The four providers are read before imageLoaderProvider,
        // and every step goes through the same module instance.
        injectedInstance.viewModelFactory = a0.a.a.M(module, a0.a.a.F(module, a0.a.a.E(module, component2.firebaseHelperProvider.get(), component2.appPreferencesProvider.get(), component2.apiRepositoryProvider.get(), component2.appUtilsProvider.get()), component2.imageLoaderProvider.get()));

        injectedInstance.baseAppUtils = component2.appUtilsProvider.get();
        injectedInstance.basePreferences = component2.appPreferencesProvider.get();
        // replyAppUtils and baseAppUtils each take their own get() call on the same provider.
        injectedInstance.replyAppUtils = component2.appUtilsProvider.get();

        injectedInstance.replyImageLoader = component2.imageLoaderProvider.get();
        injectedInstance.commentHelper = component2.commentHelperProvider.get();
    }
}
