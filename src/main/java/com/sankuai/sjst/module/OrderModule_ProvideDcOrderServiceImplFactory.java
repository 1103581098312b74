/*
 * Supplies DcOrderService.Iface by taking a DcOrderServiceImpl from the injected provider and
 * passing it through OrderModule.provideDcOrderServiceImpl.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.order.service.DcOrderService;
import com.sankuai.sjst.rms.ls.order.service.DcOrderServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideDcOrderServiceImplFactory implements Factory<DcOrderService.Iface> {
  private final Provider<DcOrderServiceImpl> implProvider;

  public OrderModule_ProvideDcOrderServiceImplFactory(Provider<DcOrderServiceImpl> implProvider) {
    // This check is active only when assertions are enabled.
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public DcOrderService.Iface get() {
    // Queries implProvider on every call and keeps nothing; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(OrderModule.provideDcOrderServiceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DcOrderService.Iface> create(Provider<DcOrderServiceImpl> implProvider) {
    return new OrderModule_ProvideDcOrderServiceImplFactory(implProvider);
  }
}
