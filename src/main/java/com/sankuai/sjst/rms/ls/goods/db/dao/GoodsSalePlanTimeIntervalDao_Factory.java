/*
 * Dagger factory for GoodsSalePlanTimeIntervalDao. Each get() call creates a new DAO through its
 * no-argument constructor, then applies the members injector passed at construction before
 * returning it. The static create method is a shortcut for the constructor. The assert rejecting a
 * null injector runs only when JVM assertions are enabled.
 */
package com.sankuai.sjst.rms.ls.goods.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsSalePlanTimeIntervalDao_Factory
    implements Factory<GoodsSalePlanTimeIntervalDao> {
  private final MembersInjector<GoodsSalePlanTimeIntervalDao>
      goodsSalePlanTimeIntervalDaoMembersInjector;

  public GoodsSalePlanTimeIntervalDao_Factory(
      MembersInjector<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoMembersInjector) {
    assert goodsSalePlanTimeIntervalDaoMembersInjector != null;
    this.goodsSalePlanTimeIntervalDaoMembersInjector =
        goodsSalePlanTimeIntervalDaoMembersInjector;
  }

  @Override
  public GoodsSalePlanTimeIntervalDao get() {
    return MembersInjectors.injectMembers(
        goodsSalePlanTimeIntervalDaoMembersInjector, new GoodsSalePlanTimeIntervalDao());
  }

  public static Factory<GoodsSalePlanTimeIntervalDao> create(
      MembersInjector<GoodsSalePlanTimeIntervalDao> goodsSalePlanTimeIntervalDaoMembersInjector) {
    return new GoodsSalePlanTimeIntervalDao_Factory(
        goodsSalePlanTimeIntervalDaoMembersInjector);
  }
}
