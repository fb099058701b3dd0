package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;
import app.content.ReservedHolder;
import app.firebase.AppPreferences;

public class AppModule {
    /**
     * Opens the private "melviTro" preferences file. Renaming it would leave previously stored
     * values unread.
     */
    public static AppPreferences providePrefs(Context context, ReservedHolder _private) {
        SharedPreferences rawSp = context.getSharedPreferences("melviTro", Context.MODE_PRIVATE);
        return new AppPreferences(rawSp, rawSp.edit(), _private, context);
    }
}
