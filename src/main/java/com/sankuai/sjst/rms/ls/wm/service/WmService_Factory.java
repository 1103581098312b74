/*
 * Supplies WmService instances to dagger: get() builds one with the no-argument constructor, then
 * has the members injector fill its fields, so every instance comes back fully wired.
 */
package com.sankuai.sjst.rms.ls.wm.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WmService_Factory implements Factory<WmService> {
  private final MembersInjector<WmService> wmServiceMembersInjector;

  public WmService_Factory(MembersInjector<WmService> wmServiceMembersInjector) {
    assert wmServiceMembersInjector != null;
    this.wmServiceMembersInjector = wmServiceMembersInjector;
  }

  @Override
  public WmService get() {
    // Injection happens after construction, which is why the WmService constructor itself is
    // empty.
    return MembersInjectors.injectMembers(wmServiceMembersInjector, new WmService());
  }

  public static Factory<WmService> create(MembersInjector<WmService> wmServiceMembersInjector) {
    return new WmService_Factory(wmServiceMembersInjector);
  }
}
