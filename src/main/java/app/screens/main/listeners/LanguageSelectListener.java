package app.screens.main.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Maps the choice index to a language: 0 is "en" and 1 is "ar". 2 only calls n(false, false), and
 * any other index does nothing.
 */
public final class LanguageSelectListener implements r.c.a.g {
    public final MainActivity activity;
    public final r.c.a.c callback;

    @Override
    public final void a(int which) {
        MainActivity activity = this.activity;
        x.p.c.q callback = this.callback;

        switch (which) {
            case 0:

                // The language changes before n(false, false) is called on the callback.
                activity.settingsHelper.changeLanguage("en", activity);
                callback.n(false, false);

                break;
            case 1:

                activity.settingsHelper.changeLanguage("ar", activity);
                callback.n(false, false);

                break;
            case 2:
                callback.n(false, false);
                break;
        }

    }

    public LanguageSelectListener(MainActivity activity, r.c.a.c callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
