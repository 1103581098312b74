/*
 * Dagger factory for ReceiptServiceImpl: get calls the no-arg constructor, then runs the members
 * injector so configServiceFacade is set before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see ReceiptServiceImpl
 */
public final class ReceiptServiceImpl_Factory implements Factory<ReceiptServiceImpl> {
  private final MembersInjector<ReceiptServiceImpl> receiptServiceImplMembersInjector;

  public ReceiptServiceImpl_Factory(MembersInjector<ReceiptServiceImpl> receiptServiceImplMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored unchecked.
    assert receiptServiceImplMembersInjector != null;
    this.receiptServiceImplMembersInjector = receiptServiceImplMembersInjector;
  }

  @Override
  public ReceiptServiceImpl get() {
    // Each call constructs and injects a new instance.
    return MembersInjectors.injectMembers(receiptServiceImplMembersInjector, new ReceiptServiceImpl());
  }

  public static Factory<ReceiptServiceImpl> create(MembersInjector<ReceiptServiceImpl> receiptServiceImplMembersInjector) {
    return new ReceiptServiceImpl_Factory(receiptServiceImplMembersInjector);
  }
}
