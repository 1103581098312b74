/*
 * Builds DianCaiBaoService objects for Dagger. Each get() constructs a new instance with the
 * no-argument constructor and passes it through the members injector, so every field is filled
 * before the object is returned.
 */
package com.sankuai.sjst.rms.ls.dcb.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DianCaiBaoService_Factory implements Factory<DianCaiBaoService> {
  private final MembersInjector<DianCaiBaoService> dianCaiBaoServiceMembersInjector;

  public DianCaiBaoService_Factory(MembersInjector<DianCaiBaoService> dianCaiBaoServiceMembersInjector) {
    assert dianCaiBaoServiceMembersInjector != null;
    this.dianCaiBaoServiceMembersInjector = dianCaiBaoServiceMembersInjector;
  }

  @Override
  public DianCaiBaoService get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        dianCaiBaoServiceMembersInjector, new DianCaiBaoService());
  }

  // Static entry point that wraps the constructor and exposes the result as a Factory.
  public static Factory<DianCaiBaoService> create(
      MembersInjector<DianCaiBaoService> dianCaiBaoServiceMembersInjector) {
    return new DianCaiBaoService_Factory(dianCaiBaoServiceMembersInjector);
  }
}
