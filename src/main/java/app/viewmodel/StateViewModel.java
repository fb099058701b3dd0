/*
 * Keeps a NightModePreferenceHolder plus offset and count integers, both starting at zero, for
 * callers to use directly.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.setting.nightmode.NightModePreferenceHolder;

public class StateViewModel extends ViewModel {
    public NightModePreferenceHolder repository;
    public int offset = 0, count = 0;

    public StateViewModel(NightModePreferenceHolder repository) {
        this.repository = repository;
    }
}
