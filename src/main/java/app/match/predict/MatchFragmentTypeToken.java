/*
 * A Gson TypeToken subclass that captures MatchObject as its type argument and is constructed with
 * a predictions fragment.
 */
package app.match.predict;

import com.google.gson.reflect.TypeToken;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class MatchFragmentTypeToken extends TypeToken<MatchObject> {
    public MatchFragmentTypeToken(MatchPredictions2Fragment fragment) {
    }
}
