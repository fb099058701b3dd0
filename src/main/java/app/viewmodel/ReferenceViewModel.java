package app.viewmodel;

import app.settings.time.TimeSharedPreferencesHolder;

/**
 * Holds the injected repository only and keeps no state of its own.
 */
public class ReferenceViewModel extends x.s.x0 {
    public TimeSharedPreferencesHolder repository;

    public ReferenceViewModel(TimeSharedPreferencesHolder repository) {
        this.repository = repository;
    }
}
