/*
 * Gson type token that captures MatchObject as the target type for deserialization.
 */
package app.matches.list;

import com.google.gson.reflect.TypeToken;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;

public class MatchItem extends TypeToken<MatchObject> {

    /**
     * The adapter argument is not used.
     */
    public MatchItem(MatchesAdapter matchesAdapter) {
    }
}
