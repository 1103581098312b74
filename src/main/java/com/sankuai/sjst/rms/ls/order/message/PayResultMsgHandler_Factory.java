/*
 * Builds PayResultMsgHandler instances: get creates one with the empty constructor, then runs the
 * stored members injector so orderPayManager and orderPayDao are set before it is returned.
 */
package com.sankuai.sjst.rms.ls.order.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayResultMsgHandler_Factory implements Factory<PayResultMsgHandler> {
  private final MembersInjector<PayResultMsgHandler> payResultMsgHandlerMembersInjector;

  public PayResultMsgHandler_Factory(
      MembersInjector<PayResultMsgHandler> payResultMsgHandlerMembersInjector) {
    assert payResultMsgHandlerMembersInjector != null;
    this.payResultMsgHandlerMembersInjector = payResultMsgHandlerMembersInjector;
  }

  @Override
  public PayResultMsgHandler get() {
    // Each call yields a new, fully injected handler.
    return MembersInjectors.injectMembers(
        payResultMsgHandlerMembersInjector, new PayResultMsgHandler());
  }

  public static Factory<PayResultMsgHandler> create(
      MembersInjector<PayResultMsgHandler> payResultMsgHandlerMembersInjector) {
    return new PayResultMsgHandler_Factory(payResultMsgHandlerMembersInjector);
  }
}
