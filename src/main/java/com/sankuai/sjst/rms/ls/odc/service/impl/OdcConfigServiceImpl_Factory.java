/*
 * Builds OdcConfigServiceImpl instances for Dagger. Each get() creates a new object with the
 * no-arg constructor, then passes it to the stored members injector, which fills the cloudApi and
 * odcConfigDao fields.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OdcConfigServiceImpl_Factory implements Factory<OdcConfigServiceImpl> {
  private final MembersInjector<OdcConfigServiceImpl> odcConfigServiceImplMembersInjector;

  public OdcConfigServiceImpl_Factory(
      MembersInjector<OdcConfigServiceImpl> odcConfigServiceImplMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert odcConfigServiceImplMembersInjector != null;
    this.odcConfigServiceImplMembersInjector = odcConfigServiceImplMembersInjector;
  }

  @Override
  public OdcConfigServiceImpl get() {
    return MembersInjectors.injectMembers(
        odcConfigServiceImplMembersInjector, new OdcConfigServiceImpl());
  }

  public static Factory<OdcConfigServiceImpl> create(
      MembersInjector<OdcConfigServiceImpl> odcConfigServiceImplMembersInjector) {
    return new OdcConfigServiceImpl_Factory(odcConfigServiceImplMembersInjector);
  }
}
