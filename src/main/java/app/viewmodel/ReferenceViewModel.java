/*
 * Only keeps the TimeSharedPreferencesHolder passed to its constructor, in a public field that
 * callers read directly.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.settings.time.TimeSharedPreferencesHolder;

public class ReferenceViewModel extends ViewModel {
    public TimeSharedPreferencesHolder repository;

    public ReferenceViewModel(TimeSharedPreferencesHolder repository) {
        this.repository = repository;
    }
}
