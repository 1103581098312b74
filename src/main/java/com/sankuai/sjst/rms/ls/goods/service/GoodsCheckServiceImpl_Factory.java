/*
 * Builds GoodsCheckServiceImpl objects for the dependency graph. get() constructs with the
 * no-argument constructor and then lets the members injector set goodsService. Nothing is cached
 * here, so each get() gives a new instance.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.goods.service.GoodsCheckServiceImpl
 *
 */
public final class GoodsCheckServiceImpl_Factory implements Factory<GoodsCheckServiceImpl> {
  private final MembersInjector<GoodsCheckServiceImpl> goodsCheckServiceImplMembersInjector;

  public GoodsCheckServiceImpl_Factory(
      MembersInjector<GoodsCheckServiceImpl> goodsCheckServiceImplMembersInjector) {
    // Checked only when assertions are enabled.
    assert goodsCheckServiceImplMembersInjector != null;
    this.goodsCheckServiceImplMembersInjector = goodsCheckServiceImplMembersInjector;
  }

  @Override
  public GoodsCheckServiceImpl get() {
    // The injector runs after construction, so goodsService is still null inside the constructor.
    return MembersInjectors.injectMembers(
        goodsCheckServiceImplMembersInjector, new GoodsCheckServiceImpl());
  }

  public static Factory<GoodsCheckServiceImpl> create(
      MembersInjector<GoodsCheckServiceImpl> goodsCheckServiceImplMembersInjector) {
    return new GoodsCheckServiceImpl_Factory(goodsCheckServiceImplMembersInjector);
  }
}
