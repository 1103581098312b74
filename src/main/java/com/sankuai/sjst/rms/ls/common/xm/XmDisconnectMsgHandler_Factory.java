/*
 * Supplies XmDisconnectMsgHandler instances. It creates each one with the no-argument constructor
 * and then sets its xmClient through the supplied MembersInjector.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class XmDisconnectMsgHandler_Factory implements Factory<XmDisconnectMsgHandler> {
  private final MembersInjector<XmDisconnectMsgHandler> xmDisconnectMsgHandlerMembersInjector;

  public XmDisconnectMsgHandler_Factory(
      MembersInjector<XmDisconnectMsgHandler> xmDisconnectMsgHandlerMembersInjector) {
    this.xmDisconnectMsgHandlerMembersInjector = xmDisconnectMsgHandlerMembersInjector;
  }

  @Override
  public XmDisconnectMsgHandler get() {
    // Injection happens after construction, so xmClient is null until injectMembers returns; each
    // get() call builds a new handler.
    return MembersInjectors.injectMembers(xmDisconnectMsgHandlerMembersInjector, new XmDisconnectMsgHandler());
  }

  public static Factory<XmDisconnectMsgHandler> create(
      MembersInjector<XmDisconnectMsgHandler> xmDisconnectMsgHandlerMembersInjector) {
    return new XmDisconnectMsgHandler_Factory(xmDisconnectMsgHandlerMembersInjector);
  }
}
