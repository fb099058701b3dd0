package app.viewmodel;

import app.matchinfo.listeners.MatchInfoState;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;

/**
 * Lifecycle-scoped holder of the MatchInfoState repository given at construction and a match that
 * callers set later. It has no logic.
 */
public class MatchDetailViewModel extends androidx.lifecycle.ViewModel {
    public MatchInfoState repository;
    public MatchObject match;

    public MatchDetailViewModel(MatchInfoState repository) {
        this.repository = repository;
    }
}
