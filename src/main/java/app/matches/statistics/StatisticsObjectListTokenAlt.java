/*
 * A second Gson type token for the same List<? extends StatisticsObject> type.
 */
package app.matches.statistics;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;

public final class StatisticsObjectListTokenAlt extends com.google.gson.reflect.TypeToken<List<? extends StatisticsObject>> {
}
