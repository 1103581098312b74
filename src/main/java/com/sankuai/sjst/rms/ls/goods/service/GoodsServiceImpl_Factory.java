/*
 * Supplies GoodsServiceImpl instances: each get() runs the no-argument constructor and then the
 * members injector, so every instance returned has configServiceFacade set; create wraps an
 * injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsServiceImpl_Factory implements Factory<GoodsServiceImpl> {
  private final MembersInjector<GoodsServiceImpl> goodsServiceImplMembersInjector;

  public GoodsServiceImpl_Factory(MembersInjector<GoodsServiceImpl> goodsServiceImplMembersInjector) {
    // The assert only checks when assertions are enabled.
    assert goodsServiceImplMembersInjector != null;
    this.goodsServiceImplMembersInjector = goodsServiceImplMembersInjector;
  }

  @Override
  public GoodsServiceImpl get() {
    return MembersInjectors.injectMembers(goodsServiceImplMembersInjector, new GoodsServiceImpl());
  }

  public static Factory<GoodsServiceImpl> create(
      MembersInjector<GoodsServiceImpl> goodsServiceImplMembersInjector) {
    return new GoodsServiceImpl_Factory(goodsServiceImplMembersInjector);
  }
}
