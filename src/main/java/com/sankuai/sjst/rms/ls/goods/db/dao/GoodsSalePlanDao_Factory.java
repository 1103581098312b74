/*
 * Dagger factory for GoodsSalePlanDao: each get() builds a new instance with the no-argument
 * constructor and then runs the stored members injector on it. The static create method just wraps
 * the constructor. The assert rejecting a null injector is checked only when JVM assertions are
 * enabled.
 */
package com.sankuai.sjst.rms.ls.goods.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsSalePlanDao_Factory implements Factory<GoodsSalePlanDao> {
  private final MembersInjector<GoodsSalePlanDao> goodsSalePlanDaoMembersInjector;

  public GoodsSalePlanDao_Factory(MembersInjector<GoodsSalePlanDao> goodsSalePlanDaoMembersInjector) {
    assert goodsSalePlanDaoMembersInjector != null;
    this.goodsSalePlanDaoMembersInjector = goodsSalePlanDaoMembersInjector;
  }

  @Override
  public GoodsSalePlanDao get() {
    return MembersInjectors.injectMembers(goodsSalePlanDaoMembersInjector, new GoodsSalePlanDao());
  }

  public static Factory<GoodsSalePlanDao> create(
      MembersInjector<GoodsSalePlanDao> goodsSalePlanDaoMembersInjector) {
    return new GoodsSalePlanDao_Factory(goodsSalePlanDaoMembersInjector);
  }
}
