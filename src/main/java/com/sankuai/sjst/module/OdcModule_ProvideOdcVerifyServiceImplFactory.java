/*
 * Supplies OdcVerifyService by taking an OdcVerifyServiceImpl from the injected provider and
 * passing it through OdcModule.provideOdcVerifyServiceImpl.
 */
package com.sankuai.sjst.module;

import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcVerifyServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdcModule_ProvideOdcVerifyServiceImplFactory implements Factory<OdcVerifyService> {
  private final Provider<OdcVerifyServiceImpl> implProvider;

  public OdcModule_ProvideOdcVerifyServiceImplFactory(Provider<OdcVerifyServiceImpl> implProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider fails on
    // the first get().
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public OdcVerifyService get() {
    // Asks implProvider again on every call and caches nothing; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(OdcModule.provideOdcVerifyServiceImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OdcVerifyService> create(Provider<OdcVerifyServiceImpl> implProvider) {
    return new OdcModule_ProvideOdcVerifyServiceImplFactory(implProvider);
  }
}
