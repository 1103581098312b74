/*
 * Builds DianCaiBaoStartService objects for Dagger. Each get() calls the package-visible
 * no-argument constructor and passes the new object through the members injector, which sets its
 * injected fields before it is returned.
 */
package com.sankuai.sjst.rms.ls.dcb.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DianCaiBaoStartService_Factory implements Factory<DianCaiBaoStartService> {
  private final MembersInjector<DianCaiBaoStartService> dianCaiBaoStartServiceMembersInjector;

  public DianCaiBaoStartService_Factory(
      MembersInjector<DianCaiBaoStartService> dianCaiBaoStartServiceMembersInjector) {
    assert dianCaiBaoStartServiceMembersInjector != null;
    this.dianCaiBaoStartServiceMembersInjector = dianCaiBaoStartServiceMembersInjector;
  }

  @Override
  public DianCaiBaoStartService get() {
    // injectMembers fills the fields and returns the same object. init is not called here, so the
    // returned service does nothing until a caller starts it.
    return MembersInjectors.injectMembers(
        dianCaiBaoStartServiceMembersInjector, new DianCaiBaoStartService());
  }

  // Static entry point that wraps the constructor and exposes the result as a Factory.
  public static Factory<DianCaiBaoStartService> create(
      MembersInjector<DianCaiBaoStartService> dianCaiBaoStartServiceMembersInjector) {
    return new DianCaiBaoStartService_Factory(dianCaiBaoStartServiceMembersInjector);
  }
}
