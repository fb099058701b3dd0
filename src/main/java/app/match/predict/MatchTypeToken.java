package app.match.predict;

import r.i.e.g0.TypeToken;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;

/**
 * The subclass records MatchObject as its supertype's type argument, readable at runtime.
 */
public class MatchTypeToken extends TypeToken<MatchObject> {
}
