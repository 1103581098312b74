package com.sankuai.sjst.rms.ls.odc.msg;

import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.odc.msg.OdcMsgHandler
 */
public final class OdcMsgHandler_MembersInjector implements MembersInjector<OdcMsgHandler> {
  private final Provider<OdcManager> odcManagerProvider;

  public OdcMsgHandler_MembersInjector(Provider<OdcManager> odcManagerProvider) {
    assert odcManagerProvider != null;
    this.odcManagerProvider = odcManagerProvider;
  }

  public static MembersInjector<OdcMsgHandler> create(Provider<OdcManager> odcManagerProvider) {
    return new OdcMsgHandler_MembersInjector(odcManagerProvider);
  }

  @Override
  public void injectMembers(OdcMsgHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.odcManager = odcManagerProvider.get();
  }
}
