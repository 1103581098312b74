/*
 * Builds GoodsSaleStatusDao instances for Dagger: each get() creates a new DAO with its
 * no-argument constructor, then passes it to the stored members injector, which fills its injected
 * fields before it is returned.
 */
package com.sankuai.sjst.rms.ls.goods.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsSaleStatusDao_Factory implements Factory<GoodsSaleStatusDao> {
  private final MembersInjector<GoodsSaleStatusDao> goodsSaleStatusDaoMembersInjector;

  public GoodsSaleStatusDao_Factory(MembersInjector<GoodsSaleStatusDao> goodsSaleStatusDaoMembersInjector) {
    // The assert only runs when the JVM has assertions enabled, so without them a null injector is
    // accepted here.
    assert goodsSaleStatusDaoMembersInjector != null;
    this.goodsSaleStatusDaoMembersInjector = goodsSaleStatusDaoMembersInjector;
  }

  @Override
  public GoodsSaleStatusDao get() {
    return MembersInjectors.injectMembers(goodsSaleStatusDaoMembersInjector, new GoodsSaleStatusDao());
  }

  public static Factory<GoodsSaleStatusDao> create(MembersInjector<GoodsSaleStatusDao> goodsSaleStatusDaoMembersInjector) {    return new GoodsSaleStatusDao_Factory(goodsSaleStatusDaoMembersInjector);
  }
}
