/*
 * Creates PrintRemote objects: get() runs the no-argument constructor and passes the result
 * through the stored members injector, which sets its injected fields before the object is
 * returned; create() just wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintRemote_Factory implements Factory<PrintRemote> {
  private final MembersInjector<PrintRemote> printRemoteMembersInjector;

  public PrintRemote_Factory(MembersInjector<PrintRemote> printRemoteMembersInjector) {
    // Checked only when assertions are enabled.
    assert printRemoteMembersInjector != null;
    this.printRemoteMembersInjector = printRemoteMembersInjector;
  }

  @Override
  public PrintRemote get() {
    return MembersInjectors.injectMembers(printRemoteMembersInjector, new PrintRemote());
  }

  public static Factory<PrintRemote> create(MembersInjector<PrintRemote> printRemoteMembersInjector) {
    return new PrintRemote_Factory(printRemoteMembersInjector);
  }
}
