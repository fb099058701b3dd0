/*
 * Supplies OrderLeagueDetailsActivityViewModel instances: create() returns one shared factory kept
 * in a nested holder class that the JVM initialises on first access, and each get() builds a new
 * view model through newInstance().
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import l.a.a;

public final class OrderLeagueDetailsActivityViewModel_Factory implements a {
  @Override
  public OrderLeagueDetailsActivityViewModel get() {
    // Nothing is cached, so every call yields a distinct view model.
    return newInstance();
  }

  public static OrderLeagueDetailsActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderLeagueDetailsActivityViewModel newInstance() {
    return new OrderLeagueDetailsActivityViewModel();
  }

  public static final class InstanceHolder {
    private static final OrderLeagueDetailsActivityViewModel_Factory INSTANCE = new OrderLeagueDetailsActivityViewModel_Factory();

    private InstanceHolder() {}
  }
}
