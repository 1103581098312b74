/*
 * Supplies OdcClearServiceImpl instances: get() constructs a new object and hands it to the
 * members injector, which sets the odcOrderBaseDao field before the object is returned. The static
 * create method wraps a supplied injector. The null check on that injector is an assert, active
 * only when assertions are enabled.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class OdcClearServiceImpl_Factory implements Factory<OdcClearServiceImpl> {
  private final MembersInjector<OdcClearServiceImpl> odcClearServiceImplMembersInjector;

  public OdcClearServiceImpl_Factory(
      MembersInjector<OdcClearServiceImpl> odcClearServiceImplMembersInjector) {
    assert odcClearServiceImplMembersInjector != null;
    this.odcClearServiceImplMembersInjector = odcClearServiceImplMembersInjector;
  }

  @Override
  public OdcClearServiceImpl get() {
    return MembersInjectors.injectMembers(
        odcClearServiceImplMembersInjector, new OdcClearServiceImpl());
  }

  public static Factory<OdcClearServiceImpl> create(
      MembersInjector<OdcClearServiceImpl> odcClearServiceImplMembersInjector) {
    return new OdcClearServiceImpl_Factory(odcClearServiceImplMembersInjector);
  }
}
