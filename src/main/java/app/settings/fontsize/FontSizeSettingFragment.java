/*
 * Settings screen with two sliders, one for the app-wide text scale and one for the news text
 * scale, each paired with a preview text. onViewCreated binds the views and gives both sliders
 * label formatters. When a view model exists, it sizes both previews from the stored scales and
 * moves each slider to scale × 10, clamped to the slider's range, and only then attaches the
 * slider and back listeners. The listeners map slider values back to scales through
 * formatFontValue and call applyAppFontSize or applyNewsFontSize, which multiply a lazily read
 * base dimension by the scale.
 */
package app.settings.fontsize;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Locale;

import app.content.AppUtils;
import app.ui.R;
import app.ui.base.BaseFragment;
import app.viewmodel.FontSizeViewModel;

import unnamed.AxisLabelFormatter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewStaticFontSize;

public final class FontSizeSettingFragment extends BaseFragment {

    /**
     * The Companion field is null and its class is empty.
     */
    public static final Companion Companion = null;
    public static final String TAG;
    /**
     * Null until createViewModel runs; every reader here checks for null and skips restoring or
     * saving when it is missing.
     */
    public FontSizeViewModel viewModel;
    public Slider appSlider;
    public Slider newsSlider;
    public FrameLayout backLayout;
    public TextViewStaticFontSize appPreviewText;
    public TextViewStaticFontSize newsPreviewText;
    /**
     * Both apply methods resize their preview only when this is non-null.
     */
    public AppUtils previewHelper;

    /**
     * Base text size in pixels from a dimension resource, computed on first use. If the fragment
     * has no context at that moment the result is null, and Kotlin's lazy keeps that null for
     * every later call as well.
     */
    public final kotlin.Lazy baseTextSize;

    private final class BaseTextSizeSupplier extends Lambda implements kotlin.jvm.functions.Function0 {

        BaseTextSizeSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = FontSizeSettingFragment.this.getContext();
            if (context == null) {
                return null;
            }
            Resources res = context.getResources();
            if (res == null) {
                return null;
            }
            return res.getDimension(2131166034);
        }
    }

    public FontSizeSettingFragment() {
        this.baseTextSize = kotlin.LazyKt.lazy(new BaseTextSizeSupplier());
    }

    /**
     * Divides by ten and formats with one decimal in the US locale, so the separator is always
     * '.', which the listeners' Float.parseFloat needs; a comma from another locale would make the
     * parse fail. Examples: 12.0 gives "1.2", and 13.46 gives "1.3".
     */
    public static final String formatFontValue(FontSizeSettingFragment fontSizeSettingFragment, float value) {
        String format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value / 10)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }

    /**
     * Sets the app preview to base × scale in raw pixels, since unit 0 is
     * TypedValue.COMPLEX_UNIT_PX; a 16 px base at scale 1.2 gives 19.2 px. It returns silently
     * when the base is unavailable and throws if previewHelper is set but the preview view was
     * never bound.
     */
    public final void applyAppFontSize(float appFontSize) {
        Float f = (Float) baseTextSize.getValue();
        if (f == null) {
            return;
        }
        float textBase = f * appFontSize;
        if (previewHelper != null) {
            TextViewStaticFontSize textView = appPreviewText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtviewAppPreview");
                throw null;
            }
            textView.setTextSize(0, textBase);
        }
    }

    /**
     * Same calculation as applyAppFontSize, applied to the news preview, with the same early
     * return when there is no base size and the same exception when the view is unbound.
     */
    public final void applyNewsFontSize(float newsFontSize) {
        Float f = (Float) baseTextSize.getValue();
        if (f == null) {
            return;
        }
        float textBase = f * newsFontSize;
        if (previewHelper != null) {
            TextViewStaticFontSize textView = newsPreviewText;
            if (textView != null) {
                textView.setTextSize(0, textBase);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txtviewNewsPreview");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558532, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without a context no view is bound and no listener is attached, so the screen stays
        // inert.
        if (getContext() == null) {
            return;
        }
        int first = app.ui.R.id.app_slider;
        View fSlider = view.findViewById(first);
        Intrinsics.checkNotNullExpressionValue(fSlider, "view.findViewById(R.id.app_slider)");
        appSlider = (com.google.android.material.slider.Slider) fSlider;
        View nSlider = view.findViewById(app.ui.R.id.news_slider);
        Intrinsics.checkNotNullExpressionValue(nSlider, "view.findViewById(R.id.news_slider)");
        newsSlider = (com.google.android.material.slider.Slider) nSlider;
        backLayout = view.findViewById(R.id.backpressed_layout);
        // first txtView set up
        int secondCode = app.ui.R.id.txtview_app_preview;
        View appText = view.findViewById(secondCode);
        Intrinsics.checkNotNullExpressionValue(appText, "view.findViewById(R.id.txtview_app_preview)");
        appPreviewText = (TextViewStaticFontSize) appText;
        int firstCode = app.ui.R.id.txtview_news_preview;
        View newsText = view.findViewById(firstCode);
        Intrinsics.checkNotNullExpressionValue(newsText, "view.findViewById(R.id.txtview_news_preview)");
        newsPreviewText = (TextViewStaticFontSize) newsText;
        com.google.android.material.slider.Slider slider = appSlider;
        if (slider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSlider");
            throw null;
        }
        slider.setLabelFormatter(new AxisLabelFormatter(0, this));
        com.google.android.material.slider.Slider slider2 = newsSlider;
        if (slider2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsSlider");
            throw null;
        }
        slider2.setLabelFormatter(new AxisLabelFormatter(1, this));
        FontSizeViewModel vm = viewModel;
        if (vm != null) {
            // The app preview is sized from the view model's font scale, while the news values
            // below are read directly from preferences.
            applyAppFontSize(vm.getFontScale());
            com.google.android.material.slider.Slider slider3 = appSlider;
            if (slider3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSlider");
                throw null;
            }
            // Converts the scale to slider units, for example 1.2 × 10 = 12. Any result outside
            // [valueFrom, valueTo] is pulled to the nearer end, because Slider rejects values
            // outside its range; a stored 2.0 gives 20, which drops to valueTo whenever the range
            // ends below that.
            float appFontValueToScale = vm.getFontScale() * 10;
            com.google.android.material.slider.Slider slider4 = appSlider;
            if (slider4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSlider");
                throw null;
            }
            if (appFontValueToScale > slider4.getValueTo()) {
                com.google.android.material.slider.Slider slider5 = appSlider;
                if (slider5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSlider");
                    throw null;
                }
                appFontValueToScale = slider5.getValueTo();
            } else {
                com.google.android.material.slider.Slider slider6 = appSlider;
                if (slider6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSlider");
                    throw null;
                }
                if (appFontValueToScale < slider6.getValueFrom()) {
                    com.google.android.material.slider.Slider slider7 = appSlider;
                    if (slider7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appSlider");
                        throw null;
                    }
                    appFontValueToScale = slider7.getValueFrom();
                }
            }
            slider3.setValue(appFontValueToScale);
            // A default of 1.1 applies when nothing has been saved, which puts the news slider at
            // 11 before clamping.
            applyNewsFontSize(vm.repository.sharedPreferencesHelper.prefs.getFloat("newsFontValue", 1.1F));
            com.google.android.material.slider.Slider slider8 = newsSlider;
            if (slider8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newsSlider");
                throw null;
            }
            float newsFontValueToScale = vm.repository.sharedPreferencesHelper.prefs.getFloat("newsFontValue", 1.1F) * 10f;
            com.google.android.material.slider.Slider slider9 = newsSlider;
            if (slider9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newsSlider");
                throw null;
            }
            if (newsFontValueToScale > slider9.getValueTo()) {
                com.google.android.material.slider.Slider slider10 = newsSlider;
                if (slider10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsSlider");
                    throw null;
                }
                newsFontValueToScale = slider10.getValueTo();
            } else {
                com.google.android.material.slider.Slider slider11 = newsSlider;
                if (slider11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsSlider");
                    throw null;
                }
                if (newsFontValueToScale < slider11.getValueFrom()) {
                    com.google.android.material.slider.Slider slider12 = newsSlider;
                    if (slider12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newsSlider");
                        throw null;
                    }
                    newsFontValueToScale = slider12.getValueFrom();
                }
            }
            slider8.setValue(newsFontValueToScale);
        }
        // Listeners are attached only after the initial setValue calls, so restoring the saved
        // positions neither writes preferences nor posts an event.
        if (getContext() != null && getActivity() != null) {
            com.google.android.material.slider.Slider slider13 = appSlider;
            if (slider13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSlider");
                throw null;
            }
            slider13.addOnChangeListener(new AppFontSliderListener(this));
            com.google.android.material.slider.Slider slider14 = newsSlider;
            if (slider14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newsSlider");
                throw null;
            }
            slider14.addOnChangeListener(new NewsFontSliderListener(this));
            android.widget.FrameLayout frameLayout = backLayout;
            // Throws a NullPointerException if the layout has no back view.
            Intrinsics.checkNotNull(frameLayout);
            frameLayout.setOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    public ViewModel createViewModel() {
        // Built once from the base fragment's factory and cached in the field, so later calls
        // return the same object.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, getFactory()).get(FontSizeViewModel.class);
        }
        return viewModel;
    }

    public abstract static class Companion {}

    static {
        // TAG is the class's simple name, set once when the class loads.
        String simpleName = FontSizeSettingFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "FontSizeSettingFragment::class.java.simpleName");
        TAG = simpleName;
    }
}
