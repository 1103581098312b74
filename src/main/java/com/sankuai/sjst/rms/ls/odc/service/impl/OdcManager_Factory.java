/*
 * Supplies OdcManager instances. Each get() builds a new one with the no-arg constructor and
 * passes it through the stored members injector, so its injected fields are set before it is
 * returned.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OdcManager_Factory implements Factory<OdcManager> {
  private final MembersInjector<OdcManager> odcManagerMembersInjector;

  public OdcManager_Factory(MembersInjector<OdcManager> odcManagerMembersInjector) {
    assert odcManagerMembersInjector != null;
    this.odcManagerMembersInjector = odcManagerMembersInjector;
  }

  @Override
  public OdcManager get() {
    return MembersInjectors.injectMembers(
        odcManagerMembersInjector, new OdcManager());
  }

  public static Factory<OdcManager> create(MembersInjector<OdcManager> odcManagerMembersInjector) {
    return new OdcManager_Factory(odcManagerMembersInjector);
  }
}
