/*
 * Fills a CommentReplyBottomSheetFragment's fields from the AppComponent after its factory has
 * created this injector. The inject call casts the target, installs the child Android injector
 * first, then assigns helpers, repositories and a view model factory that wraps a freshly built
 * comment view model.
 */
package app.di.factory;

import app.match.comments.CommentsPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.content.SingleInstanceFactory;
import app.match.comments.CommentsViewModel;
import app.viewmodel.CommentViewModel;

public final class CommentReplyBottomSheetInjector implements AndroidInjector {

    public final AppComponent component;

    public final CommentsPlaceholder commentReplyModule;

    public CommentReplyBottomSheetInjector(
            AppComponent component,
            CommentsPlaceholder commentReplyModule,
            CommentReplyBottomSheetFragment fThis) {

        this.component = component;
        this.commentReplyModule = commentReplyModule;
    }

    @Override
    public void inject(Object paramBaseBottomSheet) {
        // Throws ClassCastException if inject receives anything other than the reply bottom sheet.
        final CommentReplyBottomSheetFragment param = (CommentReplyBottomSheetFragment) paramBaseBottomSheet;

        // Sets the fragment's Android injector to the component's child injector so that fragments
        // nested inside this sheet can be injected in turn.
        DaggerFragment_MembersInjector.injectAndroidInjector(param, component.childInjector());
        param.adsHelper = component.adsHelper.get();
        param.dataHelper = component.dataHelper.get();
        param.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(component);
        param.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(component);
        param.connectionMonitor = component.connectionMonitor.get();
        // Every inject call builds a new CommentsViewModel from preferences, the API and team
        // repositories and appUtils, wraps it with dataHelper in a CommentViewModel, and hands
        // that one instance to SingleInstanceFactory.
        param.factory = new SingleInstanceFactory<>(new CommentViewModel(
                new CommentsViewModel(
                                component.preferences.get(),
                                component.apiRepository.get(),
                                component.teamRepository.get(),
                                component.appUtils.get()),
                        component.dataHelper.get()));
        param.methods = component.appUtils.get();
        param.preferences = component.preferences.get();
        param.appUtils = component.appUtils.get();
        // The sheet-prefixed fields take the same providers as the base fields above; whether they
        // end up holding the same objects depends on those providers.
        param.sheetConnectionMonitor = component.connectionMonitor.get();
        param.sheetRetryConnectionHelper = AppComponent.provideRetryConnectionHelper(component);
        param.sheetAdsHelper = component.adsHelper.get();
        param.retrofitFactory = component.retrofitFactory.get();
        param.localeManager = component.dataHelper.get();
    }
}
