/*
 * Produces PrintConfigService instances for Dagger: create stores a members injector, and get
 * builds a service with the no-argument constructor, injects its members, and returns it.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintConfigService_Factory implements Factory<PrintConfigService> {
  private final MembersInjector<PrintConfigService> printConfigServiceMembersInjector;

  public PrintConfigService_Factory(MembersInjector<PrintConfigService> printConfigServiceMembersInjector) {
    // Evaluated only under assertions.
    assert printConfigServiceMembersInjector != null;
    this.printConfigServiceMembersInjector = printConfigServiceMembersInjector;
  }

  @Override
  public PrintConfigService get() {
    // No caching, so two calls return two distinct services.
    return MembersInjectors.injectMembers(printConfigServiceMembersInjector, new PrintConfigService());
  }

  public static Factory<PrintConfigService> create(MembersInjector<PrintConfigService> printConfigServiceMembersInjector) {
    return new PrintConfigService_Factory(printConfigServiceMembersInjector);
  }
}
