/*
 * Builds MnsMsgTransmitHandler instances for Dagger: each get() call constructs a new handler with
 * the no-argument constructor, then runs the members injector so pushSender is filled before the
 * instance is returned.
 */
package com.sankuai.sjst.rms.ls.push.handle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MnsMsgTransmitHandler_Factory implements Factory<MnsMsgTransmitHandler> {

  private final MembersInjector<MnsMsgTransmitHandler> mnsMsgTransmitHandlerMembersInjector;

  public MnsMsgTransmitHandler_Factory(
          MembersInjector<MnsMsgTransmitHandler> mnsMsgTransmitHandlerMembersInjector) {
    this.mnsMsgTransmitHandlerMembersInjector = mnsMsgTransmitHandlerMembersInjector;
  }

  @Override
  public MnsMsgTransmitHandler get() {
    return MembersInjectors.injectMembers(mnsMsgTransmitHandlerMembersInjector, new MnsMsgTransmitHandler());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<MnsMsgTransmitHandler> create(
          MembersInjector<MnsMsgTransmitHandler> mnsMsgTransmitHandlerMembersInjector) {
    return new MnsMsgTransmitHandler_Factory(mnsMsgTransmitHandlerMembersInjector);
  }
}
