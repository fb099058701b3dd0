package app.matches.statistics;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;

/**
 * Same type argument as StatisticsObjectListToken, kept readable by reflection.
 */
public final class StatisticsObjectListTokenAlt extends r.i.e.g0.a<List<? extends StatisticsObject>> {
}
