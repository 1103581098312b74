/*
 * Builds GoodsSalePlanListener objects for the dependency graph. get() calls the no-argument
 * constructor and then passes the new object to the members injector, which sets its @Inject
 * fields. This class caches nothing, so every get() returns a fresh instance.
 */
package com.sankuai.sjst.rms.ls.goods.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.goods.listener.GoodsSalePlanListener
 *
 */
public final class GoodsSalePlanListener_Factory implements Factory<GoodsSalePlanListener> {
  private final MembersInjector<GoodsSalePlanListener> goodsSalePlanListenerMembersInjector;

  public GoodsSalePlanListener_Factory(
      MembersInjector<GoodsSalePlanListener> goodsSalePlanListenerMembersInjector) {
    // A null injector is caught here only when assertions are enabled; otherwise it surfaces
    // later, in get().
    assert goodsSalePlanListenerMembersInjector != null;
    this.goodsSalePlanListenerMembersInjector = goodsSalePlanListenerMembersInjector;
  }

  @Override
  public GoodsSalePlanListener get() {
    // Construction comes before injection, so the constructor must not use the injected fields.
    return MembersInjectors.injectMembers(
        goodsSalePlanListenerMembersInjector, new GoodsSalePlanListener());
  }

  public static Factory<GoodsSalePlanListener> create(
      MembersInjector<GoodsSalePlanListener> goodsSalePlanListenerMembersInjector) {
    return new GoodsSalePlanListener_Factory(goodsSalePlanListenerMembersInjector);
  }
}
