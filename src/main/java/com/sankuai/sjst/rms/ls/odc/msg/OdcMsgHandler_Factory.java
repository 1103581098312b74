package com.sankuai.sjst.rms.ls.odc.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.odc.msg.OdcMsgHandler
 */
public final class OdcMsgHandler_Factory implements Factory<OdcMsgHandler> {
  private final MembersInjector<OdcMsgHandler> odcMsgHandlerMembersInjector;

  public OdcMsgHandler_Factory(MembersInjector<OdcMsgHandler> odcMsgHandlerMembersInjector) {
    assert odcMsgHandlerMembersInjector != null;
    this.odcMsgHandlerMembersInjector = odcMsgHandlerMembersInjector;
  }

  @Override
  public OdcMsgHandler get() {
    return MembersInjectors.injectMembers(odcMsgHandlerMembersInjector, new OdcMsgHandler());
  }

  public static Factory<OdcMsgHandler> create(MembersInjector<OdcMsgHandler> odcMsgHandlerMembersInjector) {
    return new OdcMsgHandler_Factory(odcMsgHandlerMembersInjector);
  }
}
