/*
 * Builds GoodsSalePlanCheckServiceImpl objects for the dependency graph. get() calls the
 * no-argument constructor and then passes the object to the members injector, which sets its
 * injected fields. Nothing is cached here, so each get() returns a new instance.
 */
package com.sankuai.sjst.rms.ls.goods.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.goods.service.GoodsSalePlanCheckServiceImpl
 *
 */
public final class GoodsSalePlanCheckServiceImpl_Factory
    implements Factory<GoodsSalePlanCheckServiceImpl> {
  private final MembersInjector<GoodsSalePlanCheckServiceImpl>
      goodsSalePlanCheckServiceImplMembersInjector;

  public GoodsSalePlanCheckServiceImpl_Factory(
      MembersInjector<GoodsSalePlanCheckServiceImpl> goodsSalePlanCheckServiceImplMembersInjector) {
    // Active only with assertions enabled; otherwise a null injector surfaces in get().
    assert goodsSalePlanCheckServiceImplMembersInjector != null;
    this.goodsSalePlanCheckServiceImplMembersInjector =
        goodsSalePlanCheckServiceImplMembersInjector;
  }

  @Override
  public GoodsSalePlanCheckServiceImpl get() {
    // The object is built before injection, so its constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        goodsSalePlanCheckServiceImplMembersInjector,
        new GoodsSalePlanCheckServiceImpl());
  }

  public static Factory<GoodsSalePlanCheckServiceImpl> create(
      MembersInjector<GoodsSalePlanCheckServiceImpl> goodsSalePlanCheckServiceImplMembersInjector) {
    return new GoodsSalePlanCheckServiceImpl_Factory(goodsSalePlanCheckServiceImplMembersInjector);
  }
}
