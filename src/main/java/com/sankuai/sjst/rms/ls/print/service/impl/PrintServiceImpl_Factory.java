/*
 * Supplies PrintServiceImpl to Dagger: get builds an instance with the no-argument constructor,
 * then the members injector given at creation fills its injected fields.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintServiceImpl_Factory implements Factory<PrintServiceImpl> {
  private final MembersInjector<PrintServiceImpl> printServiceImplMembersInjector;

  public PrintServiceImpl_Factory(MembersInjector<PrintServiceImpl> printServiceImplMembersInjector) {
    assert printServiceImplMembersInjector != null;
    this.printServiceImplMembersInjector = printServiceImplMembersInjector;
  }

  @Override
  public PrintServiceImpl get() {
    // Each call builds a fresh instance, and its fields are injected before it is returned.
    return MembersInjectors.injectMembers(printServiceImplMembersInjector, new PrintServiceImpl());
  }

  public static Factory<PrintServiceImpl> create(MembersInjector<PrintServiceImpl> printServiceImplMembersInjector) {
    return new PrintServiceImpl_Factory(printServiceImplMembersInjector);
  }
}
