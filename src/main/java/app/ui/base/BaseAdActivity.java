/*
 * Builds preferences in attachBaseContext, wraps the base context with the stored locale and
 * applies the stored dark mode. It then hands the framework a ViewPump-wrapped copy of that
 * localized context. onCreate injects fields before super.onCreate, then casts itself to
 * MainActivity. It reuses that activity's MatchesStateViewModel, or creates one through the
 * injected factory, and keeps it in viewModel.
 */
package app.ui.base;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import android.content.Context;
import android.os.Bundle;

import app.content.DarkModeHelper;
import app.content.LocaleManager;
import app.content.ReservedHolder;
import app.di.providers.AppModule;
import app.firebase.AppPreferences;
import app.log.LogHub;
import app.viewmodel.MatchesStateViewModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Base activity that applies the stored language and dark mode to its context and injects its
 * dependencies before calling super.onCreate().
 */
public abstract class BaseAdActivity<T extends ViewModel> extends AppCompatActivity implements HasAndroidInjector {


    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ViewModel viewModel;

    @Override
    public void attachBaseContext(Context base) {

        //set language

        AppPreferences appPreferences = AppModule. providePrefs(base, new ReservedHolder());
        LocaleManager localeManager = new LocaleManager(base, appPreferences);
        Context localizedContext = localeManager.wrapContext(base);

        //set theme
        DarkModeHelper darkModeHelper = new DarkModeHelper(localizedContext, appPreferences);
        boolean darkModeEnabled = darkModeHelper.isDarkModeEnabled();
        darkModeHelper.setDarkMode(darkModeEnabled,false);

        // The ViewPump wrapper encloses the localized context, so the activity's base context
        // carries both the locale and ViewPump's inflation hooks.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(localizedContext));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection must come before super.onCreate, so androidInjector and viewModelFactory are
        // set before fragments restored there ask for an injector.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        if (this.viewModel == null) {

            // This cast succeeds only when the concrete activity is MainActivity; any other
            // subclass throws ClassCastException here.
            MainActivity m = (MainActivity) this;

            LogHub.info("MAINACTIVITYVIEWMODEL: " + m.viewModel2);


            // Reusing an existing viewModel2 keeps one instance per activity, and
            // ViewModelProvider also returns the same instance across configuration changes.
            if (m.viewModel2 == null)
                m.viewModel2 = new ViewModelProvider(m, m.viewModelFactory).get(MatchesStateViewModel.class);

            this.viewModel = m.viewModel2;

        }
    }

}
