/*
 * Builds GoodsQuantityChangeServiceImpl objects for the dependency graph. get() calls the
 * no-argument constructor and then lets the members injector set eventService and pushSender. No
 * instance is kept, so each get() returns a new object.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.goods.service.GoodsQuantityChangeServiceImpl
 *
 */
public final class GoodsQuantityChangeServiceImpl_Factory
    implements Factory<GoodsQuantityChangeServiceImpl> {
  private final MembersInjector<GoodsQuantityChangeServiceImpl>
      goodsQuantityChangeServiceImplMembersInjector;

  public GoodsQuantityChangeServiceImpl_Factory(
      MembersInjector<GoodsQuantityChangeServiceImpl>
          goodsQuantityChangeServiceImplMembersInjector) {
    // This check is active only when assertions are enabled. Without them, a null injector fails
    // later, in get().
    assert goodsQuantityChangeServiceImplMembersInjector != null;
    this.goodsQuantityChangeServiceImplMembersInjector =
        goodsQuantityChangeServiceImplMembersInjector;
  }

  @Override
  public GoodsQuantityChangeServiceImpl get() {
    // Injection follows construction, so the fields are null while the constructor runs.
    return MembersInjectors.injectMembers(
        goodsQuantityChangeServiceImplMembersInjector, new GoodsQuantityChangeServiceImpl());
  }

  public static Factory<GoodsQuantityChangeServiceImpl> create(
      MembersInjector<GoodsQuantityChangeServiceImpl>
          goodsQuantityChangeServiceImplMembersInjector) {
    return new GoodsQuantityChangeServiceImpl_Factory(goodsQuantityChangeServiceImplMembersInjector);
  }
}
