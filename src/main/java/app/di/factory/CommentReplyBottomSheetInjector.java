package app.di.factory;

import app.match.comments.CommentsPlaceholder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment;

public final class CommentReplyBottomSheetInjector implements a0.a.c {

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
    public void a(Object paramBaseBottomSheet) {
        // The cast fails with ClassCastException unless the object is a
        // CommentReplyBottomSheetFragment.
        final CommentReplyBottomSheetFragment param = (CommentReplyBottomSheetFragment) paramBaseBottomSheet;

        param.androidInjector = component.childInjector();
        param.adsHelper = component.adsHelper.get();
        param.dataHelper = component.dataHelper.get();
        // Both retry helpers come from static component methods rather than provider fields, so
        // each injection calls them afresh.
        param.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(component);
        param.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(component);
        param.connectionMonitor = component.connectionMonitor.get();
        // The nested calls run innermost first. E gets the comments repository, preferences,
        // apiRepository and appUtils. Its result goes to F together with dataHelper, and F's
        // result goes to M. Every call receives the same commentReplyModule.
        param.factory = a0.a.a.M(commentReplyModule,
                a0.a.a.F(commentReplyModule,
                        a0.a.a.E(commentReplyModule,
                                component.commentsRepository.get(),
                                component.preferences.get(),
                                component.apiRepository.get(),
                                component.appUtils.get()),
                        component.dataHelper.get()));
        param.methods = component.appUtils.get();
        param.preferences = component.preferences.get();
        // commentsFactory, eventsConfig, replyAdapterHolder, readArguments, replyConfig and
        // viewModelFactory take the same sources as fields above. Changing one source does not
        // update the others.
        param.commentsFactory = component.appUtils.get();
        param.eventsConfig = component.connectionMonitor.get();
        param.replyAdapterHolder = AppComponent.provideRetryConnectionHelper(component);
        param.readArguments = component.adsHelper.get();
        param.replyConfig = component.userInfo.get();
        param.viewModelFactory = component.dataHelper.get();
    }
}
