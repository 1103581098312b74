/*
 * Exposes AcceptOrderCenterService through Dagger's Factory. get() takes an
 * AcceptOrderCenterServiceImpl from implProvider and returns what
 * OdcModule.provideAcceptOrderCenterServiceImpl gives back, which is that same impl.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.impl.AcceptOrderCenterServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideAcceptOrderCenterServiceImplFactory implements Factory<AcceptOrderCenterService> {
  private final Provider<AcceptOrderCenterServiceImpl> implProvider;

  public OdcModule_ProvideAcceptOrderCenterServiceImplFactory(
      Provider<AcceptOrderCenterServiceImpl> implProvider) {
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public AcceptOrderCenterService get() {
    // Because the module method returns its argument, this null check in effect guards against the
    // provider yielding null.
    return Preconditions.checkNotNull(
        OdcModule.provideAcceptOrderCenterServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<AcceptOrderCenterService> create(
      Provider<AcceptOrderCenterServiceImpl> implProvider) {
    return new OdcModule_ProvideAcceptOrderCenterServiceImplFactory(implProvider);
  }
}
