/*
 * Dagger factory for MsgSendHelper: each get() creates a new instance with the no-arg constructor,
 * then runs the members injector on it so pushSender is set before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.table.helper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MsgSendHelper_Factory implements Factory<MsgSendHelper> {
  private final MembersInjector<MsgSendHelper> msgSendHelperMembersInjector;

  public MsgSendHelper_Factory(MembersInjector<MsgSendHelper> msgSendHelperMembersInjector) {
    assert msgSendHelperMembersInjector != null;
    this.msgSendHelperMembersInjector = msgSendHelperMembersInjector;
  }

  @Override
  public MsgSendHelper get() {
    return MembersInjectors.injectMembers(msgSendHelperMembersInjector, new MsgSendHelper());
  }

  public static Factory<MsgSendHelper> create(MembersInjector<MsgSendHelper> msgSendHelperMembersInjector) {
    return new MsgSendHelper_Factory(msgSendHelperMembersInjector);
  }
}
