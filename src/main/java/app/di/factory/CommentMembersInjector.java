/*
 * Fills a CommentFragment's injectable fields from the AppComponent. After the shared base fields,
 * it builds a CommentsViewModel from preferences, the API repository, the team repository and
 * methods, and wraps it with connectivity in a CommentViewModel behind a SingleInstanceFactory.
 * The remaining fields reuse the same methods, connectivity and common-helper providers under
 * other field names.
 */
package app.di.factory;

import app.match.comments.CommentsModule;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.content.SingleInstanceFactory;
import app.match.comments.CommentsViewModel;
import app.viewmodel.CommentViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

public final class CommentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Stored from the factory's new CommentsModule but never read in this class.
     */
    public final CommentsModule commentHelper;

    public CommentMembersInjector(AppComponent component, CommentsModule commentHelper, CommentFragment commentFragment) {
        this.component = component;
        this.commentHelper = commentHelper;
    }

    @Override
    public void inject(Object baseActivity) {
        injectBaseActivity((CommentFragment) baseActivity);
    }

    /**
     * Writes only public fields of the fragment and returns the same instance, which inject
     * ignores.
     */
    private CommentFragment injectBaseActivity(CommentFragment baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();
        // The inner CommentsViewModel gets the data sources and the outer CommentViewModel adds
        // connectivity, and a new pair is built on every injection.
        baseActivity.factory = new SingleInstanceFactory<>(new CommentViewModel(
                new CommentsViewModel(component.appPreferencesProvider.get(), component.apiRepositoryProvider.get(), component.teamRepositoryProvider.get(), component.methodsProvider.get()), component.connectivityProvider.get()));
        baseActivity.methods = component.methodsProvider.get();
        baseActivity.preferences = component.appPreferencesProvider.get();
        // config and settings come from the same methods and connectivity providers as the fields
        // above them, each through its own get call.
        baseActivity.config = component.methodsProvider.get();
        baseActivity.settings = component.connectivityProvider.get();
        baseActivity.commentRepository = component.commonHelperProvider.get();
        return baseActivity;
    }
}
