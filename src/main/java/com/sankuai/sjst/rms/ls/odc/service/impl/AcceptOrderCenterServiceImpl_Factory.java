/*
 * Supplies AcceptOrderCenterServiceImpl instances for the Dagger graph: get() builds the object
 * with its no-argument constructor and passes it through the members injector, which fills the
 * cloudApi field. create is the static entry point that wraps a given injector. The constructor's
 * null check is an assert, so it only takes effect when assertions are enabled.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class AcceptOrderCenterServiceImpl_Factory implements Factory<AcceptOrderCenterServiceImpl> {
  private final MembersInjector<AcceptOrderCenterServiceImpl> acceptOrderCenterServiceImplMembersInjector;

  public AcceptOrderCenterServiceImpl_Factory(
      MembersInjector<AcceptOrderCenterServiceImpl> acceptOrderCenterServiceImplMembersInjector) {
    assert acceptOrderCenterServiceImplMembersInjector != null;
    this.acceptOrderCenterServiceImplMembersInjector = acceptOrderCenterServiceImplMembersInjector;
  }

  @Override
  public AcceptOrderCenterServiceImpl get() {
    // Returns a new object on every call, because this factory itself caches nothing.
    return MembersInjectors.injectMembers(
        acceptOrderCenterServiceImplMembersInjector, new AcceptOrderCenterServiceImpl());
  }

  public static Factory<AcceptOrderCenterServiceImpl> create(
      MembersInjector<AcceptOrderCenterServiceImpl> acceptOrderCenterServiceImplMembersInjector) {
    return new AcceptOrderCenterServiceImpl_Factory(acceptOrderCenterServiceImplMembersInjector);
  }
}
