/*
 * Supplies PrintReceiptConfigService through Dagger: each get call constructs a new service, then
 * hands it to the members injector the factory was built with, and returns that same object.
 */
package com.sankuai.sjst.rms.ls.config.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintReceiptConfigService_Factory implements Factory<PrintReceiptConfigService> {
  private final MembersInjector<PrintReceiptConfigService> printReceiptConfigServiceMembersInjector;

  public PrintReceiptConfigService_Factory(MembersInjector<PrintReceiptConfigService> printReceiptConfigServiceMembersInjector) {
    // Checked only when the JVM has assertions enabled; otherwise null is stored as is.
    assert printReceiptConfigServiceMembersInjector != null;
    this.printReceiptConfigServiceMembersInjector = printReceiptConfigServiceMembersInjector;
  }

  @Override
  public PrintReceiptConfigService get() {
    return MembersInjectors.injectMembers(printReceiptConfigServiceMembersInjector, new PrintReceiptConfigService());
  }

  /**
   * Static entry point equal to the public constructor.
   */
  public static Factory<PrintReceiptConfigService> create(MembersInjector<PrintReceiptConfigService> printReceiptConfigServiceMembersInjector) {
    return new PrintReceiptConfigService_Factory(printReceiptConfigServiceMembersInjector);
  }
}
