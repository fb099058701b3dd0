/*
 * A Gson TypeToken subclass capturing MatchObject as its generic type.
 */
package app.match.predict;

import com.google.gson.reflect.TypeToken;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;

public class MatchTypeToken extends TypeToken<MatchObject> {
}
