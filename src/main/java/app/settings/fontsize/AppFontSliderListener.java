/*
 * Turns each move of the app-font slider into a text scale, saves it under "appFontValue", posts a
 * font-size-changed event on the default EventBus and resizes the fragment's app preview text.
 */
package app.settings.fontsize;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import app.firebase.AppPreferences;
import app.viewmodel.FontSizeViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventFontSizeChanged;

public final class AppFontSliderListener implements Slider.OnChangeListener {
    public final FontSizeSettingFragment fragment;

    public AppFontSliderListener(FontSizeSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider source, float newValue, boolean fromUser) {
        Slider slider = (Slider) source;
        Intrinsics.checkNotNullParameter(slider, "slider");

        String message = "NewValue " + newValue;
        timber.log.Timber.d(message, new Object[0]);
        timber.log.Timber.d(new StringBuilder("NewValue ").append(slider.getValue()).toString());
        // formatFontValue divides the slider value by ten and rounds to one decimal, so a slider
        // value of 12 becomes the string "1.2" and then the scale 1.2f.
        float appFontScale = Float.parseFloat(FontSizeSettingFragment.formatFontValue(fragment, newValue));

        final FontSizeViewModel vm = fragment.viewModel;
        if (vm != null) {
            // The flag sent with the event is true only when the new scale differs from the view
            // model's fontScale field as it stands at this point.
            boolean scaleChanged = vm.fontScale != appFontScale;
            AppPreferences sp = vm.repository.sharedPreferencesHelper;
            sp.editor.putFloat("appFontValue", appFontScale);
            sp.editor.commit();

            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventFontSizeChanged(scaleChanged));
        }
        // Runs even without a view model, so the preview still follows the slider when nothing is
        // saved.
        fragment.applyAppFontSize(appFontScale);

    }
}
