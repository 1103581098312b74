/*
 * Creates PrinterExtraServiceImpl instances: get calls the no-arg constructor and passes the new
 * object to the stored members injector, which sets its DAO fields before the object is returned.
 * create is a static shortcut to the constructor.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrinterExtraServiceImpl_Factory implements Factory<PrinterExtraServiceImpl> {
  private final MembersInjector<PrinterExtraServiceImpl> printerExtraServiceImplMembersInjector;

  public PrinterExtraServiceImpl_Factory(MembersInjector<PrinterExtraServiceImpl> printerExtraServiceImplMembersInjector) {
    assert printerExtraServiceImplMembersInjector != null;
    this.printerExtraServiceImplMembersInjector = printerExtraServiceImplMembersInjector;
  }

  @Override
  public PrinterExtraServiceImpl get() {
    // Each call to get constructs and injects a new object.
    return MembersInjectors.injectMembers(printerExtraServiceImplMembersInjector, new PrinterExtraServiceImpl());
  }

  public static Factory<PrinterExtraServiceImpl> create(
      MembersInjector<PrinterExtraServiceImpl> printerExtraServiceImplMembersInjector) {
    return new PrinterExtraServiceImpl_Factory(printerExtraServiceImplMembersInjector);
  }
}
