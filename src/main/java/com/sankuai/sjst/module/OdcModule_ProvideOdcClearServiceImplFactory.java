/*
 * Provides OdcClearService via Dagger. get() pulls an OdcClearServiceImpl from implProvider and
 * returns it through OdcModule.provideOdcClearServiceImpl, which passes it back unchanged.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.odc.service.OdcClearService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcClearServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideOdcClearServiceImplFactory implements Factory<OdcClearService> {
  private final Provider<OdcClearServiceImpl> implProvider;

  public OdcModule_ProvideOdcClearServiceImplFactory(Provider<OdcClearServiceImpl> implProvider) {
    // Assertion-only check, skipped unless run with -ea.
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public OdcClearService get() {
    // Only a null from the provider can trip this check, since the module method returns its
    // argument.
    return Preconditions.checkNotNull(
        OdcModule.provideOdcClearServiceImpl(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OdcClearService> create(Provider<OdcClearServiceImpl> implProvider) {
    return new OdcModule_ProvideOdcClearServiceImplFactory(implProvider);
  }
}
