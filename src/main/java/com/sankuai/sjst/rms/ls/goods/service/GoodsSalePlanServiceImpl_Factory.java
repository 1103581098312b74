package com.sankuai.sjst.rms.ls.goods.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a GoodsSalePlanServiceImpl with its no-argument constructor and injects its fields.
 */
public final class GoodsSalePlanServiceImpl_Factory implements Factory<GoodsSalePlanServiceImpl> {
  private final MembersInjector<GoodsSalePlanServiceImpl> goodsSalePlanServiceImplMembersInjector;

  public GoodsSalePlanServiceImpl_Factory(MembersInjector<GoodsSalePlanServiceImpl> goodsSalePlanServiceImplMembersInjector) {
    assert goodsSalePlanServiceImplMembersInjector != null;
    this.goodsSalePlanServiceImplMembersInjector = goodsSalePlanServiceImplMembersInjector;
  }

  @Override
  public GoodsSalePlanServiceImpl get() {
    return MembersInjectors.injectMembers(goodsSalePlanServiceImplMembersInjector, new GoodsSalePlanServiceImpl());
  }

  public static Factory<GoodsSalePlanServiceImpl> create(MembersInjector<GoodsSalePlanServiceImpl> goodsSalePlanServiceImplMembersInjector) {
    return new GoodsSalePlanServiceImpl_Factory(goodsSalePlanServiceImplMembersInjector);
  }
}
