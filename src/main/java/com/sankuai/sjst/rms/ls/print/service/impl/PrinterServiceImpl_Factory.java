/*
 * Creates PrinterServiceImpl objects: get builds one with the no-arg constructor, lets the stored
 * members injector fill its fields, and returns it. create only forwards to the constructor.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrinterServiceImpl_Factory implements Factory<PrinterServiceImpl> {
  private final MembersInjector<PrinterServiceImpl> printerServiceImplMembersInjector;

  public PrinterServiceImpl_Factory(MembersInjector<PrinterServiceImpl> printerServiceImplMembersInjector) {
    // This assert checks only when assertions are enabled; otherwise a null injector goes
    // unnoticed until get runs.
    assert printerServiceImplMembersInjector != null;
    this.printerServiceImplMembersInjector = printerServiceImplMembersInjector;
  }

  @Override
  public PrinterServiceImpl get() {
    return MembersInjectors.injectMembers(printerServiceImplMembersInjector, new PrinterServiceImpl());
  }

  public static Factory<PrinterServiceImpl> create(
      MembersInjector<PrinterServiceImpl> printerServiceImplMembersInjector) {
    return new PrinterServiceImpl_Factory(printerServiceImplMembersInjector);
  }
}
