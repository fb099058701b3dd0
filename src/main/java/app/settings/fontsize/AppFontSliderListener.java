package app.settings.fontsize;

import com.google.android.material.slider.Slider;

import h0.t.c.m;

import app.firebase.AppPreferences;
import app.viewmodel.FontSizeViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventFontSizeChanged;

/**
 * On each app slider change, saves the scale under "appFontValue", posts a change event and
 * resizes the app preview.
 */
public final class AppFontSliderListener implements r.i.b.e.v.a {
    public final FontSizeSettingFragment fragment;

    public AppFontSliderListener(FontSizeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object source, float newValue, boolean fromUser) {
        Slider slider = (Slider) source;
        m.e(slider, "slider");

        String message = "NewValue " + newValue;
        timber.log.Timber.d(r.c.c.a.a.O(message, new Object[0], "NewValue ").append(slider.getValue()).toString());
        // Round trip through formatFontValue stores one decimal. For example, slider 13 gives 1.3.
        float appFontScale = Float.parseFloat(FontSizeSettingFragment.formatFontValue(fragment, newValue));

        final FontSizeViewModel vm = fragment.viewModel;
        if (vm != null) {
            // The event reports whether the new scale differs from the view model's fontScale.
            boolean scaleChanged = vm.fontScale != appFontScale;
            AppPreferences sp = vm.repository.sharedPreferencesHelper;
            sp.editor.putFloat("appFontValue", appFontScale);
            // commit writes synchronously, before the event is posted.
            sp.editor.commit();

            m0.b.a.e.b().g(new MessageEventFontSizeChanged(scaleChanged));
        }
        fragment.applyAppFontSize(appFontScale);

    }
}
