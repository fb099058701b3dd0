/*
 * Gson type token capturing List<? extends StatisticsObject>, so lists deserialize with their
 * element type.
 */
package app.matches.statistics;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;

public final class StatisticsObjectListToken extends com.google.gson.reflect.TypeToken<List<? extends StatisticsObject>> {
}
