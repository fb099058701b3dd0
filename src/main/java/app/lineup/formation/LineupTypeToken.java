package app.lineup.formation;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject;

/**
 * Captures the generic type LineupObject.
 */
public final class LineupTypeToken extends com.google.gson.reflect.TypeToken<LineupObject> {
}
