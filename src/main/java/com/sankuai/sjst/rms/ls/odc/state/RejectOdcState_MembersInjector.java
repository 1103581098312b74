/*
 * Fills the four fields that RejectOdcState inherits from OdcState, which are all it needs, from
 * one provider each. The constructor and create only store the providers. injectMembers rejects a
 * null target, then calls every provider on each injection and assigns the results.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectOdcState_MembersInjector implements MembersInjector<RejectOdcState> {
  private final Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider;
  private final Provider<OdcOrderService> odcOrderServiceProvider;
  private final Provider<MsgSendHelper> msgSendHelperProvider;
  private final Provider<MsgCenterSender> msgCenterSenderProvider;

  /**
   * Providers are stored unchanged; nothing is resolved until injectMembers runs.
   */
  public RejectOdcState_MembersInjector(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider, 
      Provider<OdcOrderService> odcOrderServiceProvider, 
      Provider<MsgSendHelper> msgSendHelperProvider, 
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails later, on injection.
    assert acceptOrderCenterServiceProvider != null;
    this.acceptOrderCenterServiceProvider = acceptOrderCenterServiceProvider;
    assert odcOrderServiceProvider != null;
    this.odcOrderServiceProvider = odcOrderServiceProvider;
    assert msgSendHelperProvider != null;
    this.msgSendHelperProvider = msgSendHelperProvider;
    assert msgCenterSenderProvider != null;
    this.msgCenterSenderProvider = msgCenterSenderProvider;
  }

  public static MembersInjector<RejectOdcState> create(
      Provider<AcceptOrderCenterService> acceptOrderCenterServiceProvider, 
      Provider<OdcOrderService> odcOrderServiceProvider, 
      Provider<MsgSendHelper> msgSendHelperProvider, 
      Provider<MsgCenterSender> msgCenterSenderProvider) {
    return new RejectOdcState_MembersInjector(
        acceptOrderCenterServiceProvider, 
        odcOrderServiceProvider, 
        msgSendHelperProvider, 
        msgCenterSenderProvider);
  }

  @Override
  public void injectMembers(RejectOdcState instance) {
    // A null target throws NullPointerException with an explicit message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // acceptOrderCenterService sends the reject acknowledgement, odcOrderService saves the
    // finished task and msgCenterSender removes the queued message.
    instance.acceptOrderCenterService = acceptOrderCenterServiceProvider.get();
    instance.odcOrderService = odcOrderServiceProvider.get();
    instance.msgSendHelper = msgSendHelperProvider.get();
    instance.msgCenterSender = msgCenterSenderProvider.get();
  }
}
