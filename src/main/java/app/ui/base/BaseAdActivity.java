package app.ui.base;

import a0.a.f;
import a0.a.g;

import android.content.Context;
import android.os.Bundle;

import app.content.DarkModeHelper;
import app.content.LocaleManager;
import app.content.ReservedHolder;
import app.di.providers.AppModule;
import app.firebase.AppPreferences;
import app.log.LogHub;
import app.viewmodel.MatchesStateViewModel;

import d0.a.a.a.k;

import javax.inject.Inject;

import x.b.c.t;
import x.s.x0;
import x.s.z0;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Base activity that applies the stored language and dark mode to its context and injects its
 * dependencies before calling super.onCreate().
 */
public abstract class BaseAdActivity extends t implements g {


    @Inject
    public f<Object> androidInjector;
    @Inject
    public z0.a viewModelFactory;

    public x0 viewModel;

    /**
     * Preferences come from the raw base context, because the activity's own context isn't
     * attached yet.
     */
    @Override
    public void attachBaseContext(Context base) {

        //set language

        AppPreferences appPreferences = AppModule. providePrefs(base, new ReservedHolder());
        LocaleManager localeManager = new LocaleManager(base, appPreferences);
        // The locale is applied first, so the dark mode helper gets the localized context.
        Context localizedContext = localeManager.wrapContext(base);

        //set theme
        DarkModeHelper darkModeHelper = new DarkModeHelper(localizedContext, appPreferences);
        boolean darkModeEnabled = darkModeHelper.isDarkModeEnabled();
        darkModeHelper.setDarkMode(darkModeEnabled,false);

        super.attachBaseContext(new k(localizedContext, null));
    }

    @Override
    public a0.a.c c() {
        return androidInjector;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so fields are set before restored fragments
        // attach.
        a0.a.a.u(this);

        super.onCreate(savedInstanceState);

        if (this.viewModel == null) {

            // Every subclass must be MainActivity; any other throws ClassCastException here.
            MainActivity m = (MainActivity) this;

            LogHub.info("MAINACTIVITYVIEWMODEL: " + m.mainViewModel);


            // Reuses an existing mainViewModel and creates one from the factory only when it is
            // null.
            if (m.mainViewModel == null)
                m.mainViewModel = new z0(m, m.viewModelFactory).a(MatchesStateViewModel.class);

            this.viewModel = m.mainViewModel;

        }
    }

}
