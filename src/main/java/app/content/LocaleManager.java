/*
 * Chooses between Arabic and English for the app and applies that choice: the saved
 * SelectedLanguage preference wins, and an empty preference falls back to the device language.
 * changeLanguage saves a new choice and restarts the app through MainActivity, which must be the
 * activity passed in. wrapContext builds a context whose configuration carries the chosen locale
 * and layout direction.
 */
package app.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.Locale;

import app.firebase.AppPreferences;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class LocaleManager {
    public Context context;
    public AppPreferences prefs;

   public LocaleManager(Context context, AppPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public String getLanguageCode() {
        // Any language other than Arabic maps to "en", so only these two codes are returned.
        return isArabic() ? "ar" : "en";
    }

    public String getSystemLanguage() {
       // Takes the first locale of the system-wide configuration rather than the app's own
       // resources.
       return androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
    }

    /**
     * Right-to-left layout direction, which follows the Arabic language setting.
     */
    public boolean isRtl() {
        return isArabic();
    }

    public boolean isArabic() {
        // An empty saved value means no choice was made; for example, an empty preference on a
        // device set to Arabic returns true.
        if (prefs.getSelectedLanguage().equals("")) {
            return getSystemLanguage().equals("ar");
        }else {
            return prefs.getSelectedLanguage().equals("ar");
        }
    }

    public void restartApp(Activity activity1) {
        // The later cast to MainActivity throws for other activities before finishAffinity runs,
        // which sends changeLanguage to its fallback.
        Intent i = activity1.getPackageManager().getLaunchIntentForPackage(activity1.getPackageName());
        i.putExtra("extra_destination_id", 5);
        ((MainActivity) activity1).setOpenSubFragment(true);
        activity1.finishAffinity();
        activity1.startActivity(i);
        System.exit(0);

    }

    public void applyLayoutDirection(View view) {
        view.setLayoutDirection(isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void changeLanguage(String languageCode, Activity activity) {

        // Returns when the requested code already applies, either as the saved choice or as the
        // device language with nothing saved; for example, nothing saved on an English device with
        // "en" requested does nothing.
        if (prefs.getSelectedLanguage().equals(languageCode)||(prefs.getSelectedLanguage().equals("")&&getSystemLanguage().equals(languageCode))) {
            return;
        }

        // Save the selected language to SharedPreferences
        AppPreferences prefs = this.prefs;
        prefs.editor.putString("SelectedLanguage", languageCode);
        // commit writes synchronously, so the choice is stored before restartApp ends the process.
        prefs.editor.commit();

        try {
            // A visible tutorial overlay sets a preference flag before the restart.
            if(((MainActivity) activity).tutorialContainer!=null&&((MainActivity) activity).tutorialContainer.getVisibility()==View.VISIBLE){
              this.prefs.setShouldDisplaySettingTutorial(true);
            }
        }
        catch (Exception ignored){


        }
        try {
            restartApp(activity);
        }catch (Exception e){



            try{
                // Fallback if the restart throws: starts MainActivity in a new, cleared task with
                // the same destination extra and a fade animation.
                Intent i = new Intent(context, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pass the destination ID of the fragment you want to navigate to
                i.putExtra("extra_destination_id", 5);
                ((MainActivity) activity).setOpenSubFragment(true);
                Bundle options = androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                // Start the MainActivity with the provided Intent and options
                context.startActivity(i, options);

            }catch (Exception e2){


            }

        }




    }

    public Context wrapContext(Context context) {
        String languageCode = getLanguageCode();
        Locale locale = new Locale(languageCode);
        // Sets the JVM default locale as well as the configuration, so locale-dependent formatting
        // follows the chosen language too.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
