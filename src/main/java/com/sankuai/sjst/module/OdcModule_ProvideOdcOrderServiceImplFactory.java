/*
 * Supplies OdcOrderService. get() takes an OdcOrderServiceImpl from implProvider and returns it
 * via OdcModule.provideOdcOrderServiceImpl, which hands back its argument unchanged.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcOrderServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideOdcOrderServiceImplFactory implements Factory<OdcOrderService> {
  /**
   * The sole field, read on each get(), so how often a new impl appears depends on this provider's
   * binding.
   */
  private final Provider<OdcOrderServiceImpl> implProvider;

  public OdcModule_ProvideOdcOrderServiceImplFactory(Provider<OdcOrderServiceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public OdcOrderService get() {
    // A null impl throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        OdcModule.provideOdcOrderServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OdcOrderService> create(Provider<OdcOrderServiceImpl> implProvider) {
    return new OdcModule_ProvideOdcOrderServiceImplFactory(implProvider);
  }
}
