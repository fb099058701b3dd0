/*
 * Captures the HashMap<Integer, Integer> generic type so Gson can read maps of that exact type.
 */
package app.firebase;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class HashMapTypeToken extends TypeToken<HashMap<Integer, Integer>> {

    public HashMapTypeToken(AppPreferences sharedPreferencesHelper) {
    }
}
