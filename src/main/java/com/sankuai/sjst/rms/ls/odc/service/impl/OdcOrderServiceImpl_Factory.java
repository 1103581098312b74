/*
 * Builds OdcOrderServiceImpl instances for Dagger. Each get creates a new object with the
 * no-argument constructor and runs the stored members injector on it, so every field is filled
 * before the object is returned.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OdcOrderServiceImpl_Factory implements Factory<OdcOrderServiceImpl> {
  private final MembersInjector<OdcOrderServiceImpl> odcOrderServiceImplMembersInjector;

  public OdcOrderServiceImpl_Factory(MembersInjector<OdcOrderServiceImpl> odcOrderServiceImplMembersInjector) {
    // This check is active only with -ea; a null injector otherwise fails on the first get.
    assert odcOrderServiceImplMembersInjector != null;
    this.odcOrderServiceImplMembersInjector = odcOrderServiceImplMembersInjector;
  }

  @Override
  public OdcOrderServiceImpl get() {
    return MembersInjectors
        .injectMembers(odcOrderServiceImplMembersInjector, new OdcOrderServiceImpl());
  }

  public static Factory<OdcOrderServiceImpl> create(
      MembersInjector<OdcOrderServiceImpl> odcOrderServiceImplMembersInjector) {
    return new OdcOrderServiceImpl_Factory(odcOrderServiceImplMembersInjector);
  }
}
