/*
 * Serves OdcConfigService. get() fetches an OdcConfigServiceImpl from implProvider and returns it
 * through OdcModule.provideOdcConfigServiceImpl, which returns the impl as is.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcConfigServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideOdcConfigServiceImplFactory implements Factory<OdcConfigService> {
  private final Provider<OdcConfigServiceImpl> implProvider;

  public OdcModule_ProvideOdcConfigServiceImplFactory(Provider<OdcConfigServiceImpl> implProvider) {
    assert implProvider != null;
    // The provider is stored, not called; no impl is requested until get().
    this.implProvider = implProvider;
  }

  @Override
  public OdcConfigService get() {
    // The message below is thrown as a NullPointerException if the impl arrives as null.
    return Preconditions.checkNotNull(
        OdcModule.provideOdcConfigServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OdcConfigService> create(Provider<OdcConfigServiceImpl> implProvider) {
    return new OdcModule_ProvideOdcConfigServiceImplFactory(implProvider);
  }
}
