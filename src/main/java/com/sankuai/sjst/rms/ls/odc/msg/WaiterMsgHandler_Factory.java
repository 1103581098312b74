package com.sankuai.sjst.rms.ls.odc.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.odc.msg.WaiterMsgHandler
 */
public final class WaiterMsgHandler_Factory implements Factory<WaiterMsgHandler> {
  private final MembersInjector<WaiterMsgHandler> waiterMsgHandlerMembersInjector;

  public WaiterMsgHandler_Factory(MembersInjector<WaiterMsgHandler> waiterMsgHandlerMembersInjector) {
    assert waiterMsgHandlerMembersInjector != null;
    this.waiterMsgHandlerMembersInjector = waiterMsgHandlerMembersInjector;
  }

  @Override
  public WaiterMsgHandler get() {
    return MembersInjectors.injectMembers(waiterMsgHandlerMembersInjector, new WaiterMsgHandler());
  }

  public static Factory<WaiterMsgHandler> create(MembersInjector<WaiterMsgHandler> waiterMsgHandlerMembersInjector) {
    return new WaiterMsgHandler_Factory(waiterMsgHandlerMembersInjector);
  }
}
