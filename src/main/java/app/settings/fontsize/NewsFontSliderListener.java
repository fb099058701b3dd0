/*
 * Turns each move of the news-font slider into a scale, stores it under "newsFontValue" and
 * resizes the news preview; unlike the app slider, it posts no event.
 */
package app.settings.fontsize;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import app.firebase.AppPreferences;
import app.viewmodel.FontSizeViewModel;

public final class NewsFontSliderListener implements Slider.OnChangeListener {
    public final FontSizeSettingFragment fragment;

    public NewsFontSliderListener(FontSizeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider source, float newValue, boolean fromUser) {
        Intrinsics.checkNotNullParameter((Slider) source, "slider");
        // Uses the same divide-by-ten, one-decimal step as the app slider, so a slider value of 11
        // becomes 1.1f.
        float newsFontScale = Float.parseFloat(FontSizeSettingFragment.formatFontValue(fragment, newValue));

        final FontSizeViewModel vm = fragment.viewModel;
        if (vm != null) {
            AppPreferences sp = vm.repository.sharedPreferencesHelper;
            sp.editor.putFloat("newsFontValue", newsFontScale);
            sp.editor.commit();
        }
        // Applied whether or not a view model exists, so the preview moves even when nothing is
        // saved.
        fragment.applyNewsFontSize(newsFontScale);

    }
}
