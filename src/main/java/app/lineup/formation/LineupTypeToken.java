package app.lineup.formation;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject;

/**
 * Captures the generic type LineupObject.
 */
public final class LineupTypeToken extends r.i.e.g0.a<LineupObject> {
}
