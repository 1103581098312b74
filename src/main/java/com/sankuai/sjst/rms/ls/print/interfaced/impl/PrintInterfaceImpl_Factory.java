/*
 * Creates PrintInterfaceImpl for Dagger: get builds one with the empty constructor and passes it
 * to the members injector, which fills its service fields before it is returned.
 */
package com.sankuai.sjst.rms.ls.print.interfaced.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintInterfaceImpl_Factory implements Factory<PrintInterfaceImpl> {
  private final MembersInjector<PrintInterfaceImpl> printInterfaceImplMembersInjector;

  public PrintInterfaceImpl_Factory(
      MembersInjector<PrintInterfaceImpl> printInterfaceImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector surfaces later, at get.
    assert printInterfaceImplMembersInjector != null;
    this.printInterfaceImplMembersInjector = printInterfaceImplMembersInjector;
  }

  @Override
  public PrintInterfaceImpl get() {
    return MembersInjectors.injectMembers(
        printInterfaceImplMembersInjector, new PrintInterfaceImpl());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<PrintInterfaceImpl> create(
      MembersInjector<PrintInterfaceImpl> printInterfaceImplMembersInjector) {
    return new PrintInterfaceImpl_Factory(printInterfaceImplMembersInjector);
  }
}
