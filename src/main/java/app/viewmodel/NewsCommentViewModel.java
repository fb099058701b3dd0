package app.viewmodel;

import app.news.detail.NewsDetailFragment;
import app.feature.news.detail.NewsDetailRepository;
import app.newsdetail.ui.reaction.ReactionController;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

/**
 * Only dataSource is set at construction. Every other field stays null, zero or false until a
 * caller assigns it.
 */
public class NewsCommentViewModel extends x.s.x0 {
    public CommentFragment fragment;
    public NewsDetailRepository dataSource;
    public NewsObject news;
    public NewsDetailFragment repository;
    public int sortIndex;
    public r.o.a.c.c disposable;
    public ReactionController commentsAdapter;
    public boolean isShowing;

    public NewsCommentViewModel(NewsDetailRepository dataSource) {
        this.dataSource = dataSource;
    }

}
