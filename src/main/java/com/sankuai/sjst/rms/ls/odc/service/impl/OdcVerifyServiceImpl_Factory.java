/*
 * Builds OdcVerifyServiceImpl objects for Dagger. Each get() calls the package-private no-arg
 * constructor and then runs the stored members injector, which fills the three service fields
 * before the object is returned. The static create method wraps an injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OdcVerifyServiceImpl_Factory implements Factory<OdcVerifyServiceImpl> {
  private final MembersInjector<OdcVerifyServiceImpl> odcVerifyServiceImplMembersInjector;

  public OdcVerifyServiceImpl_Factory(
      MembersInjector<OdcVerifyServiceImpl> odcVerifyServiceImplMembersInjector) {
    assert odcVerifyServiceImplMembersInjector != null;
    this.odcVerifyServiceImplMembersInjector = odcVerifyServiceImplMembersInjector;
  }

  @Override
  public OdcVerifyServiceImpl get() {
    return MembersInjectors.injectMembers(odcVerifyServiceImplMembersInjector, new OdcVerifyServiceImpl());
  }

  public static Factory<OdcVerifyServiceImpl> create(
      MembersInjector<OdcVerifyServiceImpl> odcVerifyServiceImplMembersInjector) {
    return new OdcVerifyServiceImpl_Factory(odcVerifyServiceImplMembersInjector);
  }
}
