package com.sankuai.sjst.rms.ls.odc.msg;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see com.sankuai.sjst.rms.ls.odc.msg.WaiterMsgHandler
 */
public final class WaiterMsgHandler_MembersInjector implements MembersInjector<WaiterMsgHandler> {
  private final Provider<MsgSendHelper> msgSendHelperProvider;

  public WaiterMsgHandler_MembersInjector(Provider<MsgSendHelper> msgSendHelperProvider) {
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
  }

  public static MembersInjector<WaiterMsgHandler> create(Provider<MsgSendHelper> msgSendHelperProvider) {
    return new WaiterMsgHandler_MembersInjector(msgSendHelperProvider);
  }

  @Override
  public void injectMembers(WaiterMsgHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.msgSendHelper = msgSendHelperProvider.get();
  }
}
