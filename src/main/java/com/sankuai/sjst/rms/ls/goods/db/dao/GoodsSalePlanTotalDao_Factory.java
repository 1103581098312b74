/*
 * Dagger factory for GoodsSalePlanTotalDao that returns a new DAO on each get(), after running the
 * stored members injector on it. The null check on the injector is a Java assert, so it has effect
 * only when assertions are enabled. The static create method simply wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.goods.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsSalePlanTotalDao_Factory implements Factory<GoodsSalePlanTotalDao> {
  private final MembersInjector<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoMembersInjector;

  public GoodsSalePlanTotalDao_Factory(
      MembersInjector<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoMembersInjector) {
    assert goodsSalePlanTotalDaoMembersInjector != null;
    this.goodsSalePlanTotalDaoMembersInjector = goodsSalePlanTotalDaoMembersInjector;
  }

  @Override
  public GoodsSalePlanTotalDao get() {
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        goodsSalePlanTotalDaoMembersInjector, new GoodsSalePlanTotalDao());
  }

  public static Factory<GoodsSalePlanTotalDao> create(
      MembersInjector<GoodsSalePlanTotalDao> goodsSalePlanTotalDaoMembersInjector) {
    return new GoodsSalePlanTotalDao_Factory(goodsSalePlanTotalDaoMembersInjector);
  }
}
