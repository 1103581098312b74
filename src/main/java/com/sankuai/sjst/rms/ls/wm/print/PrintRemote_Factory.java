/*
 * Creates PrintRemote instances: each get call constructs a new object with the no-argument
 * constructor and passes it through the stored members injector, so both injected fields are set
 * before it is returned.
 */
package com.sankuai.sjst.rms.ls.wm.print;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrintRemote_Factory implements Factory<PrintRemote> {

  private final MembersInjector<PrintRemote> printRemoteMembersInjector;

  public PrintRemote_Factory(MembersInjector<PrintRemote> printRemoteMembersInjector) {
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
